/*
 * Connects the ten views of a person search row to SearchPersonAdapter.ViewHolder: avatar, name,
 * four badge icons, the label flexbox, intro text, a bottom container and the last-active text.
 * The constructor looks up each id in the row view and casts it to the field's type. A missing id
 * or a wrong type fails at once, with the quoted field name in the message. unbind drops the
 * holder link and then nulls every field, so the holder stops referencing the row's views after
 * release.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.google.android.flexbox.FlexboxLayout;

public class SearchPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchPersonAdapter.ViewHolder target;

    @UiThread
    public SearchPersonAdapter$ViewHolder_ViewBinding(SearchPersonAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'tvNameOne'", TextView.class);
        target.ivRealOne = Utils.findRequiredViewAsType(source, R.id.iv_real_one, "field 'ivRealOne'", ImageView.class);
        target.ivIdOne = Utils.findRequiredViewAsType(source, R.id.iv_id_one, "field 'ivIdOne'", ImageView.class);
        target.ivItemNearPersonHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head_auth, "field 'ivItemNearPersonHeadAuth'", ImageView.class);
        target.ivItemNearPersonEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_education, "field 'ivItemNearPersonEducation'", ImageView.class);
        target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
        target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
        target.lvBottomOne = Utils.findRequiredViewAsType(source, R.id.lv_bottom_one, "field 'lvBottomOne'", LinearLayout.class);
        target.tvItemPeopleLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_people_last_time, "field 'tvItemPeopleLastTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPersonAdapter.ViewHolder target = this.target;
        // The guard, together with the null assignment after it, makes unbind one-shot: the first
        // call clears, and any later call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field is set back to null, so nothing bound in the constructor stays reachable
        // through the holder.
        target.ivImgOne = null;
        target.tvNameOne = null;
        target.ivRealOne = null;
        target.ivIdOne = null;
        target.ivItemNearPersonHeadAuth = null;
        target.ivItemNearPersonEducation = null;
        target.flexLayout = null;
        target.tvContentOne = null;
        target.lvBottomOne = null;
        target.tvItemPeopleLastTime = null;
    }
}
