/*
 * Binder that assigns the prompt's three views from a source view to a PwOpenVipTip. unbind clears
 * those fields again and may run only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwOpenVipTip_ViewBinding implements Unbinder {
  private PwOpenVipTip target;

  @UiThread
  public PwOpenVipTip_ViewBinding(PwOpenVipTip target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view type differs, so a bad layout fails at
    // bind time.
    target.btnPwOpenVipGiveUp = Utils.findRequiredViewAsType(source, R.id.btn_pw_open_vip_give_up, "field 'btnPwOpenVipGiveUp'", TextView.class);
    target.btnPwOpenVipOpen = Utils.findRequiredViewAsType(source, R.id.btn_pw_open_vip_open, "field 'btnPwOpenVipOpen'", TextView.class);
    target.llPwOpenVip = Utils.findRequiredViewAsType(source, R.id.ll_pw_open_vip, "field 'llPwOpenVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwOpenVipTip target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwOpenVipGiveUp = null;
    target.btnPwOpenVipOpen = null;
    target.llPwOpenVip = null;
  }
}
