/*
 * Looks up the message, cancel and confirm text views by id and stores them in a PwPrompt's
 * fields, then nulls them on unbind so the target stops holding the views.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwPrompt_ViewBinding implements Unbinder {
  private PwPrompt target;

  @UiThread
  public PwPrompt_ViewBinding(PwPrompt target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the field named
    // in the message.
    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPrompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
