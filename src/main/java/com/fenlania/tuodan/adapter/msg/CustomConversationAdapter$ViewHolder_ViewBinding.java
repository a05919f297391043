/*
 * Finds the seven views of one conversation row in the item view and assigns them to the holder.
 * These are the avatar, title, time, content, unread count and its frame, and the detail area. On
 * unbind it nulls them all.
 */
package com.fenlania.tuodan.adapter.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;

public class CustomConversationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomConversationAdapter.ViewHolder target;

  @UiThread
  public CustomConversationAdapter$ViewHolder_ViewBinding(CustomConversationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has another type, so a layout change that drops or retypes one of these views fails
    // here rather than later in the adapter.
    target.ivItemConversationHead = Utils.findRequiredViewAsType(source, R.id.iv_item_conversation_head, "field 'ivItemConversationHead'", RoundImageView.class);
    target.tvItemConversationTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_title, "field 'tvItemConversationTitle'", TextView.class);
    target.tvItemConversationTime = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_time, "field 'tvItemConversationTime'", TextView.class);
    target.tvItemConversationContent = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_content, "field 'tvItemConversationContent'", TextView.class);
    target.tvItemConversationUnReadNum = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_unReadNum, "field 'tvItemConversationUnReadNum'", TextView.class);
    target.flItemConversationUnReadNum = Utils.findRequiredViewAsType(source, R.id.fl_item_conversation_unReadNum, "field 'flItemConversationUnReadNum'", FrameLayout.class);
    // The detail area is a LinearLayout even though its field name begins with btn; the adapter
    // attaches the row's click listener to it.
    target.btnItemConversationDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_conversation_detail, "field 'btnItemConversationDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomConversationAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets the target reference to null before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemConversationHead = null;
    target.tvItemConversationTitle = null;
    target.tvItemConversationTime = null;
    target.tvItemConversationContent = null;
    target.tvItemConversationUnReadNum = null;
    target.flItemConversationUnReadNum = null;
    target.btnItemConversationDetail = null;
  }
}
