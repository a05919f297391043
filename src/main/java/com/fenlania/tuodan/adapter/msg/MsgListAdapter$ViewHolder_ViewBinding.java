/*
 * Generated view binding for a message-list row holder, linking its fields to the views in the row
 * layout. The constructor looks up every view by resource id in the inflated row and stores it in
 * the matching holder field. unbind later clears those fields and drops the holder, and it may run
 * only once per binding. It is paired with the holder's ButterKnife.bind call, which creates this
 * object for the holder.
 */
package com.fenlania.tuodan.adapter.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and null afterwards, which
   * is how a second unbind is detected.
   */
  private MsgListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view hierarchy of source, the row's root view.
   */
  @UiThread
  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the row or the view is not of the given class. A layout that drops or retypes any of
    // these fifteen views therefore breaks at bind time rather than when the view is first used.
    target.ivItemNearPersonHead = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head, "field 'ivItemNearPersonHead'", RoundImageView.class);
    target.tvItemNearPersonTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_near_person_title, "field 'tvItemNearPersonTitle'", TextView.class);
    target.ivItemNearPersonVip = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_vip, "field 'ivItemNearPersonVip'", ImageView.class);
    target.ivItemNearPersonRealName = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_realName, "field 'ivItemNearPersonRealName'", ImageView.class);
    target.ivItemNearPersonHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head_auth, "field 'ivItemNearPersonHeadAuth'", ImageView.class);
    target.ivItemNearPersonEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_education, "field 'ivItemNearPersonEducation'", ImageView.class);
    target.tvInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_info_one, "field 'tvInfoOne'", TextView.class);
    target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
    target.btnItemActActivityDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_act_activity_detail, "field 'btnItemActActivityDetail'", RelativeLayout.class);
    target.ivChatOne = Utils.findRequiredViewAsType(source, R.id.iv_chat_one, "field 'ivChatOne'", ImageView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
    target.lvBottomOne = Utils.findRequiredViewAsType(source, R.id.lv_bottom_one, "field 'lvBottomOne'", LinearLayout.class);
    target.btnPersonListCall = Utils.findRequiredViewAsType(source, R.id.btn_person_list_call, "field 'btnPersonListCall'", TextView.class);
    target.btnPersonListChat = Utils.findRequiredViewAsType(source, R.id.btn_person_list_chat, "field 'btnPersonListChat'", TextView.class);
    target.btnPersonListDetail = Utils.findRequiredViewAsType(source, R.id.btn_person_list_detail, "field 'btnPersonListDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the holder
    // even though the fields are nulled next.
    this.target = null;

    target.ivItemNearPersonHead = null;
    target.tvItemNearPersonTitle = null;
    target.ivItemNearPersonVip = null;
    target.ivItemNearPersonRealName = null;
    target.ivItemNearPersonHeadAuth = null;
    target.ivItemNearPersonEducation = null;
    target.tvInfoOne = null;
    target.flexLayout = null;
    target.btnItemActActivityDetail = null;
    target.ivChatOne = null;
    target.tvContentOne = null;
    target.lvBottomOne = null;
    target.btnPersonListCall = null;
    target.btnPersonListChat = null;
    target.btnPersonListDetail = null;
  }
}
