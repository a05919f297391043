/*
 * Binds the row views of OneAdapter.ViewHolder to the holder's fields and later clears them. The
 * constructor looks up each view by resource id in the inflated row, checks its type, and stores
 * it in the matching holder field. unbind() releases those references and can run only once per
 * binding. The field list here has to match the holder's @BindView fields and the ids in the row
 * layout.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.google.android.flexbox.FlexboxLayout;

public class OneAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being populated; it is set to null by unbind(), which marks the binding as cleared.
     */
    private OneAdapter.ViewHolder target;

    @UiThread
    public OneAdapter$ViewHolder_ViewBinding(OneAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout without any of these ids fails when the holder is built; the quoted field name
        // appears in that error.
        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
        target.ivRealOne = Utils.findRequiredViewAsType(source, R.id.iv_real_one, "field 'ivRealOne'", ImageView.class);
        target.ivIdOne = Utils.findRequiredViewAsType(source, R.id.iv_id_one, "field 'ivIdOne'", ImageView.class);
        target.tvInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_info_one, "field 'tvInfoOne'", TextView.class);
        target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
        target.rvImgOne = Utils.findRequiredViewAsType(source, R.id.rv_img_one, "field 'rvImgOne'", RecyclerView.class);
        target.tvNoOne = Utils.findRequiredViewAsType(source, R.id.tv_no_one, "field 'tvNoOne'", TextView.class);
        target.ivChatOne = Utils.findRequiredViewAsType(source, R.id.iv_chat_one, "field 'ivChatOne'", ImageView.class);
        target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
        target.lvBottomOne = Utils.findRequiredViewAsType(source, R.id.lv_bottom_one, "field 'lvBottomOne'", LinearLayout.class);
        target.ivItemNearPersonHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head_auth, "field 'ivItemNearPersonHeadAuth'", ImageView.class);
        target.ivItemNearPersonEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_education, "field 'ivItemNearPersonEducation'", ImageView.class);
        target.tvItemPeopleLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_people_last_time, "field 'tvItemPeopleLastTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before clearing so the fields can still be nulled after this.target is
        // reset.
        OneAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind() on the same binding reaches here, because the first call left
            // target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.ivImgOne = null;
        target.tvNameOne = null;
        target.ivRealOne = null;
        target.ivIdOne = null;
        target.tvInfoOne = null;
        target.flexLayout = null;
        target.rvImgOne = null;
        target.tvNoOne = null;
        target.ivChatOne = null;
        target.tvContentOne = null;
        target.lvBottomOne = null;
        target.ivItemNearPersonHeadAuth = null;
        target.ivItemNearPersonEducation = null;
        target.tvItemPeopleLastTime = null;
    }
}
