/*
 * Binds VideoC2CActivity's four prompt views to its fields and forwards clicks on cancel and
 * confirm to onViewClicked through debouncing listeners. unbind reverses this: it clears the
 * fields and both listeners, and a second unbind throws because target is already null.
 */
package com.fenlania.tuodan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class VideoC2CActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the only guard against unbinding twice.
   */
  private VideoC2CActivity target;

  private View cancelPromptClickView;
  private View confirmPromptClickView;

  @UiThread
  public VideoC2CActivity_ViewBinding(VideoC2CActivity target) {
    // The default root is the decor view, so ids are looked up in whatever content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoC2CActivity_ViewBinding(final VideoC2CActivity target, View source) {
    this.target = target;

    View view;
    // The title and message views need only a typed lookup because they have no click handling.
    target.tvMsgTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_prompt, "field 'tvMsgTitlePrompt'", TextView.class);
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt' and method 'onViewClicked'");
    target.tvCancelPrompt = Utils.castView(view, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    cancelPromptClickView = view;
    // The debouncing listener drops a click that follows too closely on an earlier one, so a fast
    // double tap on confirm is less likely to send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt' and method 'onViewClicked'");
    target.tvConfirmPrompt = Utils.castView(view, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
    confirmPromptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoC2CActivity target = this.target;
    // Throwing here makes a double unbind fail loudly instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTitlePrompt = null;
    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;

    // Listener removal uses the kept views because the activity's fields were just nulled.
    cancelPromptClickView.setOnClickListener(null);
    cancelPromptClickView = null;
    confirmPromptClickView.setOnClickListener(null);
    confirmPromptClickView = null;
  }
}
