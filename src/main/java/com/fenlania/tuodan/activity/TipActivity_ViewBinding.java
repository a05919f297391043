/*
 * Wires TipActivity's prompt layout to its fields. The constructor looks up the title and message
 * text views and the cancel and confirm views, stores each on the activity, and routes clicks on
 * the two buttons to onViewClicked through debouncing listeners. The two button views are also
 * kept here so that unbind can detach their listeners. unbind clears the activity's fields and can
 * run only once: a second call finds target null and throws.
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

public class TipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as released.
   */
  private TipActivity target;

  private View cancelPromptClickView;
  private View confirmPromptClickView;

  @UiThread
  public TipActivity_ViewBinding(TipActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipActivity_ViewBinding(final TipActivity target, View source) {
    this.target = target;

    View view;
    target.tvMsgTitlePrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_title_prompt, "field 'tvMsgTitlePrompt'", TextView.class);
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    // The view is found untyped first so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt' and method 'onViewClicked'");
    target.tvCancelPrompt = Utils.castView(view, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    cancelPromptClickView = view;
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
    TipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated unbind throws above instead of running
    // the clearing twice.
    this.target = null;

    target.tvMsgTitlePrompt = null;
    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    cancelPromptClickView.setOnClickListener(null);
    cancelPromptClickView = null;
    confirmPromptClickView.setOnClickListener(null);
    confirmPromptClickView = null;
  }
}
