/*
 * Binds RegistFragment to its layout: the constructor fills the fragment's six view fields. For
 * the get-code and submit buttons it also keeps the view and installs a debouncing listener that
 * forwards the click to onClick. unbind clears the fragment's fields, then uses the two held views
 * to remove those listeners; it may run once, and a second call throws.
 */
package com.fenlania.tuodan.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class RegistFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already cleared.
   */
  private RegistFragment target;

  private View view7f080369;

  private View view7f080230;

  @UiThread
  public RegistFragment_ViewBinding(final RegistFragment target, View source) {
    this.target = target;

    View view;
    target.etPhoneRegist = Utils.findRequiredViewAsType(source, R.id.et_phone_regist, "field 'etPhoneRegist'", EditText.class);
    target.etCodeRegist = Utils.findRequiredViewAsType(source, R.id.et_code_regist, "field 'etCodeRegist'", EditText.class);
    // Looked up and cast separately because the same view feeds both the field and the listener
    // below; a missing id throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_get_code_regist, "field 'tvGetCodeRegist' and method 'onClick'");
    target.tvGetCodeRegist = Utils.castView(view, R.id.tv_get_code_regist, "field 'tvGetCodeRegist'", TextView.class);
    view7f080369 = view;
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
    view7f080230 = view;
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
    RegistFragment target = this.target;
    // Nulling target before the fields are reset makes any repeat call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneRegist = null;
    target.etCodeRegist = null;
    target.tvGetCodeRegist = null;
    target.etPswRegist = null;
    target.etPsw2Regist = null;
    target.tvSubmitRegist = null;

    // The held views are used because tvGetCodeRegist and tvSubmitRegist were just nulled on the
    // fragment.
    view7f080369.setOnClickListener(null);
    view7f080369 = null;
    view7f080230.setOnClickListener(null);
    view7f080230 = null;
  }
}
