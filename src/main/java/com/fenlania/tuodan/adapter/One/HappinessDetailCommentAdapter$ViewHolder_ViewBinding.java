/*
 * Finds the head image and the name, time and content text views of a comment row and assigns them
 * to a HappinessDetailCommentAdapter.ViewHolder; unbind later drops them all. Each lookup throws
 * an exception naming the field when the layout lacks that id or the view has a different type. A
 * layout change therefore shows up as soon as the holder is built, not later at bind time.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HappinessDetailCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HappinessDetailCommentAdapter.ViewHolder target;

  @UiThread
  public HappinessDetailCommentAdapter$ViewHolder_ViewBinding(HappinessDetailCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemHappinessDetailCommentHead = Utils.findRequiredViewAsType(source, R.id.iv_item_happiness_detail_comment_head, "field 'ivItemHappinessDetailCommentHead'", ImageView.class);
    target.tvItemHappinessDetailCommentName = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_detail_comment_name, "field 'tvItemHappinessDetailCommentName'", TextView.class);
    target.tvItemHappinessDetailCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_detail_comment_time, "field 'tvItemHappinessDetailCommentTime'", TextView.class);
    target.tvItemHappinessDetailCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_detail_comment_content, "field 'tvItemHappinessDetailCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappinessDetailCommentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemHappinessDetailCommentHead = null;
    target.tvItemHappinessDetailCommentName = null;
    target.tvItemHappinessDetailCommentTime = null;
    target.tvItemHappinessDetailCommentContent = null;
  }
}
