/*
 * Connects the three prompt text views of an inflated layout to the matching fields of a
 * PwPrompt2, and later disconnects them. The constructor must run before the fields are used.
 * unbind releases the view references and may be called only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwPrompt2_ViewBinding implements Unbinder {
  private PwPrompt2 target;

  @UiThread
  public PwPrompt2_ViewBinding(PwPrompt2 target, View source) {
    this.target = target;

    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPrompt2 target = this.target;
    // Clearing this.target first means any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
