/*
 * Wires the password-recovery screen's views into FindPswActivity fields and sends clicks on the
 * get-code and submit text views to its onClick. The two-argument constructor looks up each view
 * under a source root and fails if an id is missing or the view has the wrong type. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind may run only once: it
 * clears the activity's fields and the listeners so the views stop referring to the activity.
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

public class FindPswActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private FindPswActivity target;

  private View tvGetCodeRegistClickView;

  private View tvSubmitRegistClickView;

  @UiThread
  public FindPswActivity_ViewBinding(FindPswActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPswActivity_ViewBinding(final FindPswActivity target, View source) {
    this.target = target;

    target.etPhoneRegist = Utils.findRequiredViewAsType(source, R.id.et_phone_regist, "field 'etPhoneRegist'", EditText.class);
    target.etCodeRegist = Utils.findRequiredViewAsType(source, R.id.et_code_regist, "field 'etCodeRegist'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_code_regist, "field 'tvGetCodeRegist' and method 'onClick'");
    target.tvGetCodeRegist = Utils.castView(view, R.id.tv_get_code_regist, "field 'tvGetCodeRegist'", TextView.class);
    tvGetCodeRegistClickView = view;
    // DebouncingOnClickListener ignores further bound clicks until the main thread has handled the
    // current one, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPswRegist = Utils.findRequiredViewAsType(source, R.id.et_psw_regist, "field 'etPswRegist'", EditText.class);
    target.etPsw2Regist = Utils.findRequiredViewAsType(source, R.id.et_psw2_regist, "field 'etPsw2Regist'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_regist, "field 'tvSubmitRegist' and method 'onClick'");
    target.tvSubmitRegist = Utils.castView(view, R.id.tv_submit_regist, "field 'tvSubmitRegist'", TextView.class);
    tvSubmitRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPswActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneRegist = null;
    target.etCodeRegist = null;
    target.tvGetCodeRegist = null;
    target.etPswRegist = null;
    target.etPsw2Regist = null;
    target.tvSubmitRegist = null;

    tvGetCodeRegistClickView.setOnClickListener(null);
    tvGetCodeRegistClickView = null;
    tvSubmitRegistClickView.setOnClickListener(null);
    tvSubmitRegistClickView = null;
  }
}
