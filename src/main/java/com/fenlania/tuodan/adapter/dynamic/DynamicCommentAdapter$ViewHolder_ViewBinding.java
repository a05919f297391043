/*
 * Binds and releases the six views of one comment row's holder. The constructor looks up each view
 * by layout id in the inflated row and stores it in the matching field of the holder. unbind later
 * clears those fields and may be called only once.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DynamicCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicCommentAdapter.ViewHolder target;

  @UiThread
  public DynamicCommentAdapter$ViewHolder_ViewBinding(DynamicCommentAdapter.ViewHolder target, View source) {
    // Kept so unbind can find and clear the same holder later.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.ivItemDynamicCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_comment_head, "field 'ivItemDynamicCommentHead'", ImageView.class);
    target.tvItemDynamicCommentName = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_comment_name, "field 'tvItemDynamicCommentName'", TextView.class);
    target.btnItemDynamicCommentZan = Utils.findRequiredViewAsType(source, R.id.btn_item_dynamic_comment_zan, "field 'btnItemDynamicCommentZan'", TextView.class);
    target.tvItemDynamicCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_comment_time, "field 'tvItemDynamicCommentTime'", TextView.class);
    target.tvItemDynamicCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_comment_content, "field 'tvItemDynamicCommentContent'", TextView.class);
    target.llItemDynamicComment = Utils.findRequiredViewAsType(source, R.id.ll_item_dynamic_comment, "field 'llItemDynamicComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicCommentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already nulled and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so any later unbind call takes the error path above.
    this.target = null;

    // Dropping each view reference lets the row's views be released along with the holder.
    target.ivItemDynamicCommentHead = null;
    target.tvItemDynamicCommentName = null;
    target.btnItemDynamicCommentZan = null;
    target.tvItemDynamicCommentTime = null;
    target.tvItemDynamicCommentContent = null;
    target.llItemDynamicComment = null;
  }
}
