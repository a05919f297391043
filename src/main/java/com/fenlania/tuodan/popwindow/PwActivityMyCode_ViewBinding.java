/*
 * Connects each view field of a PwActivityMyCode to the view with the matching resource id inside
 * a given root view, and later clears those fields again. The constructor runs the lookups once,
 * in field order. unbind() sets every one of those fields back to null. This binding object is
 * meant to be unbound only once; a second unbind() throws.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwActivityMyCode_ViewBinding implements Unbinder {
  /**
   * Holds the object whose fields were filled in; it is set to null on unbind, and that null marks
   * the binding as released.
   */
  private PwActivityMyCode target;

  @UiThread
  public PwActivityMyCode_ViewBinding(PwActivityMyCode target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view is not the
    // stated class; the quoted text names the field in that error.
    target.ivPwMyCodeLabel = Utils.findRequiredViewAsType(source, R.id.iv_pw_my_code_label, "field 'ivPwMyCodeLabel'", ImageView.class);
    target.btnPwActivityMyCodeClose = Utils.findRequiredViewAsType(source, R.id.btn_pw_activity_my_code_close, "field 'btnPwActivityMyCodeClose'", ImageView.class);
    target.ivPwActivityMyCodeHead = Utils.findRequiredViewAsType(source, R.id.iv_pw_activity_my_code_head, "field 'ivPwActivityMyCodeHead'", ImageView.class);
    target.tvPwActivityMyCodeName = Utils.findRequiredViewAsType(source, R.id.tv_pw_activity_my_code_name, "field 'tvPwActivityMyCodeName'", TextView.class);
    target.tvPwActivityMyCodeCity = Utils.findRequiredViewAsType(source, R.id.tv_pw_activity_my_code_city, "field 'tvPwActivityMyCodeCity'", TextView.class);
    target.ivPwActivityMyCodeQr = Utils.findRequiredViewAsType(source, R.id.iv_pw_activity_my_code_qr, "field 'ivPwActivityMyCodeQr'", ImageView.class);
    target.tvPwActivityMyCodeTime = Utils.findRequiredViewAsType(source, R.id.tv_pw_activity_my_code_time, "field 'tvPwActivityMyCodeTime'", TextView.class);
    target.tvPwActivityMyCodeArea = Utils.findRequiredViewAsType(source, R.id.tv_pw_activity_my_code_area, "field 'tvPwActivityMyCodeArea'", TextView.class);
    target.tvPwActivityMyCodePhone = Utils.findRequiredViewAsType(source, R.id.tv_pw_activity_my_code_phone, "field 'tvPwActivityMyCodePhone'", TextView.class);
    target.rlPwActivityMyCode = Utils.findRequiredViewAsType(source, R.id.rl_pw_activity_my_code, "field 'rlPwActivityMyCode'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call hits the null check and throws instead of running twice.
    PwActivityMyCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPwMyCodeLabel = null;
    target.btnPwActivityMyCodeClose = null;
    target.ivPwActivityMyCodeHead = null;
    target.tvPwActivityMyCodeName = null;
    target.tvPwActivityMyCodeCity = null;
    target.ivPwActivityMyCodeQr = null;
    target.tvPwActivityMyCodeTime = null;
    target.tvPwActivityMyCodeArea = null;
    target.tvPwActivityMyCodePhone = null;
    target.rlPwActivityMyCode = null;
  }
}
