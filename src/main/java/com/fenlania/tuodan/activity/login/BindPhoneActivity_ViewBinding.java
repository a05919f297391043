/*
 * Connects BindPhoneActivity to its layout: finds the two EditTexts and the two TextView buttons
 * by id and stores them in the activity's fields. Both buttons get a debounced click listener that
 * forwards to onViewClicked, which tells them apart by view id. unbind() reverses this by nulling
 * the fields and removing the listeners.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The raw button views are kept here, separate from the activity fields, so unbind can still
   * detach their listeners after it has cleared the activity's references.
   */
  private View btnBindPhoneGetCodeView;

  private View btnBindPhoneCommitView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etBindPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_number, "field 'etBindPhoneNumber'", EditText.class);
    target.etBindPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_code, "field 'etBindPhoneCode'", EditText.class);
    // The button is first found as a plain View for the listener and then cast to TextView for the
    // field; a missing id or a wrong type throws an error that quotes these field and method
    // names.
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_getCode, "field 'btnBindPhoneGetCode' and method 'onViewClicked'");
    target.btnBindPhoneGetCode = Utils.castView(view, R.id.btn_bind_phone_getCode, "field 'btnBindPhoneGetCode'", TextView.class);
    btnBindPhoneGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_commit, "field 'btnBindPhoneCommit' and method 'onViewClicked'");
    target.btnBindPhoneCommit = Utils.castView(view, R.id.btn_bind_phone_commit, "field 'btnBindPhoneCommit'", TextView.class);
    btnBindPhoneCommitView = view;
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
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindPhoneNumber = null;
    target.etBindPhoneCode = null;
    target.btnBindPhoneGetCode = null;
    target.btnBindPhoneCommit = null;

    // Removing the listeners stops later clicks from reaching the activity after unbind.
    btnBindPhoneGetCodeView.setOnClickListener(null);
    btnBindPhoneGetCodeView = null;
    btnBindPhoneCommitView.setOnClickListener(null);
    btnBindPhoneCommitView = null;
  }
}
