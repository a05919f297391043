/*
 * Binder that assigns the password field, keyboard and close icon from a source view to a PwPay.
 * unbind nulls them and can be called only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.keyboard.CustomerKeyboard;
import com.fenlania.tuodan.utils.keyboard.PasswordEditText2;

public class PwPay_ViewBinding implements Unbinder {
  private PwPay target;

  @UiThread
  public PwPay_ViewBinding(PwPay target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the popup never sees
    // a missing view.
    target.editextPay = Utils.findRequiredViewAsType(source, R.id.editext_pay, "field 'editextPay'", PasswordEditText2.class);
    target.payPasswordPay = Utils.findRequiredViewAsType(source, R.id.payPassword_pay, "field 'payPasswordPay'", CustomerKeyboard.class);
    target.ivClosePay = Utils.findRequiredViewAsType(source, R.id.iv_close_pay, "field 'ivClosePay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPay target = this.target;
    // A repeat unbind finds the target cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editextPay = null;
    target.payPasswordPay = null;
    target.ivClosePay = null;
  }
}
