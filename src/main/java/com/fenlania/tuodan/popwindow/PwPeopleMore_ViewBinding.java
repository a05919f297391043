/*
 * Binds six views of an inflated layout into the fields of a PwPeopleMore instance, and clears
 * them again later. The constructor looks up each view by id and writes it straight into the
 * target's package-visible fields. unbind nulls those fields and forgets the target, so it may run
 * only once per binding.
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

public class PwPeopleMore_ViewBinding implements Unbinder {
  private PwPeopleMore target;

  @UiThread
  public PwPeopleMore_ViewBinding(PwPeopleMore target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.tvSahrePwPeopleMore = Utils.findRequiredViewAsType(source, R.id.tv_sahre_pw_people_more, "field 'tvSahrePwPeopleMore'", TextView.class);
    target.tvReportPwPeopleMore = Utils.findRequiredViewAsType(source, R.id.tv_report_pw_people_more, "field 'tvReportPwPeopleMore'", TextView.class);
    target.tvBlackPwPeopleMore = Utils.findRequiredViewAsType(source, R.id.tv_black_pw_people_more, "field 'tvBlackPwPeopleMore'", TextView.class);
    target.tvCacelPwPeopleMore = Utils.findRequiredViewAsType(source, R.id.tv_cacel_pw_people_more, "field 'tvCacelPwPeopleMore'", TextView.class);
    target.llUpTipPwPeopleMore = Utils.findRequiredViewAsType(source, R.id.ll_up_tip_pw_people_more, "field 'llUpTipPwPeopleMore'", LinearLayout.class);
    target.tvUpTipPwPeopleMore = Utils.findRequiredViewAsType(source, R.id.tv_up_tip_pw_people_more, "field 'tvUpTipPwPeopleMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwPeopleMore target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSahrePwPeopleMore = null;
    target.tvReportPwPeopleMore = null;
    target.tvBlackPwPeopleMore = null;
    target.tvCacelPwPeopleMore = null;
    target.llUpTipPwPeopleMore = null;
    target.tvUpTipPwPeopleMore = null;
  }
}
