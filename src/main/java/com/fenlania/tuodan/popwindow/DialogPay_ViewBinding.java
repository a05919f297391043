/*
 * Connects DialogPay's fields to views in the layout that the caller passes as source, and routes
 * five views' clicks into DialogPay.onViewClicked. The two option icons are bound as plain fields
 * with no listener. Each listener-bearing view is also kept in its own field, so unbind can remove
 * its listener after clearing the target's references. unbind works once, and a second call
 * throws.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogPay_ViewBinding implements Unbinder {
  private DialogPay target;

  /**
   * Each of the five fields holds the view that received a listener, so unbind can detach it.
   */
  private View llPwPayClickView;

  private View btnPayAliClickView;

  private View btnPayWehcatClickView;

  private View btnPayCancelClickView;

  private View btnPayOkClickView;

  @UiThread
  public DialogPay_ViewBinding(final DialogPay target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent. castView then checks
    // the view against the field's declared type.
    view = Utils.findRequiredView(source, R.id.ll_pw_pay, "field 'llPwPay' and method 'onViewClicked'");
    target.llPwPay = Utils.castView(view, R.id.ll_pw_pay, "field 'llPwPay'", LinearLayout.class);
    llPwPayClickView = view;
    // All five listeners forward to the single onViewClicked, which dispatches on the view id. The
    // debouncing wrapper ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icons get no listener; their selected state changes only through the surrounding option
    // rows.
    target.ivPayAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_ali, "field 'ivPayAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_ali, "field 'btnPayAli' and method 'onViewClicked'");
    target.btnPayAli = Utils.castView(view, R.id.btn_pay_ali, "field 'btnPayAli'", LinearLayout.class);
    btnPayAliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayWehcat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wehcat, "field 'ivPayWehcat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_wehcat, "field 'btnPayWehcat' and method 'onViewClicked'");
    target.btnPayWehcat = Utils.castView(view, R.id.btn_pay_wehcat, "field 'btnPayWehcat'", LinearLayout.class);
    btnPayWehcatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_cancel, "field 'btnPayCancel' and method 'onViewClicked'");
    target.btnPayCancel = Utils.castView(view, R.id.btn_pay_cancel, "field 'btnPayCancel'", TextView.class);
    btnPayCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_ok, "field 'btnPayOk' and method 'onViewClicked'");
    target.btnPayOk = Utils.castView(view, R.id.btn_pay_ok, "field 'btnPayOk'", TextView.class);
    btnPayOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPay target = this.target;
    // A second unbind throws rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields releases its view references.
    target.llPwPay = null;
    target.ivPayAli = null;
    target.btnPayAli = null;
    target.ivPayWehcat = null;
    target.btnPayWehcat = null;
    target.btnPayCancel = null;
    target.btnPayOk = null;

    // Removing each listener drops the anonymous class, which captured target as a final
    // parameter.
    llPwPayClickView.setOnClickListener(null);
    llPwPayClickView = null;
    btnPayAliClickView.setOnClickListener(null);
    btnPayAliClickView = null;
    btnPayWehcatClickView.setOnClickListener(null);
    btnPayWehcatClickView = null;
    btnPayCancelClickView.setOnClickListener(null);
    btnPayCancelClickView = null;
    btnPayOkClickView.setOnClickListener(null);
    btnPayOkClickView = null;
  }
}
