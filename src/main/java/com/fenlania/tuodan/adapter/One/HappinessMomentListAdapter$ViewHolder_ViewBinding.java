/*
 * Connects each view field of a HappinessMomentListAdapter.ViewHolder to the view with the
 * matching id inside an inflated row, and later disconnects them. The constructor looks up the
 * seven ids in the source view, checks each view against its expected widget type and stores it in
 * the holder. Unbind releases all of them and may run only once per instance, after the
 * constructor.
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

public class HappinessMomentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept only so unbind can clear it, and it is set to null to
   * record that the bindings are gone.
   */
  private HappinessMomentListAdapter.ViewHolder target;

  @UiThread
  public HappinessMomentListAdapter$ViewHolder_ViewBinding(HappinessMomentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when an id is missing from the
    // layout or has the wrong type.
    target.tvItemHappinessCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_comment_title, "field 'tvItemHappinessCommentTitle'", TextView.class);
    target.tvItemHappinessCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_comment_content, "field 'tvItemHappinessCommentContent'", TextView.class);
    target.tvItemHappinessCommentSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_comment_see_num, "field 'tvItemHappinessCommentSeeNum'", TextView.class);
    target.tvItemHappinessCommentChatNum = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_comment_chat_num, "field 'tvItemHappinessCommentChatNum'", TextView.class);
    target.ivItemHappinessCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_item_happiness_comment_pic, "field 'ivItemHappinessCommentPic'", ImageView.class);
    target.llItemHappinessCommentDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_happiness_comment_detail, "field 'llItemHappinessCommentDetail'", LinearLayout.class);
    target.llItemHappinessMomentBottom = Utils.findRequiredViewAsType(source, R.id.ll_item_happiness_moment_bottom, "field 'llItemHappinessMomentBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappinessMomentListAdapter.ViewHolder target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to this row's views.
    target.tvItemHappinessCommentTitle = null;
    target.tvItemHappinessCommentContent = null;
    target.tvItemHappinessCommentSeeNum = null;
    target.tvItemHappinessCommentChatNum = null;
    target.ivItemHappinessCommentPic = null;
    target.llItemHappinessCommentDetail = null;
    target.llItemHappinessMomentBottom = null;
  }
}
