/*
 * Connects SetLoginPswActivity's annotated fields to views in its layout and routes both button
 * clicks to its onClick. unbind undoes all of it. The constructor must run before the activity
 * reads those fields, and unbind may run only once.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind.
   */
  private SetLoginPswActivity target;

  /**
   * The get-code and submit views are kept so unbind can remove the listeners set on them.
   */
  private View view2131297793;

  private View view2131298079;

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPswActivity_ViewBinding(final SetLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.etPhoneRegist = Utils.findRequiredViewAsType(source, R.id.et_phone_regist, "field 'etPhoneRegist'", EditText.class);
    target.etCodeRegist = Utils.findRequiredViewAsType(source, R.id.et_code_regist, "field 'etCodeRegist'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_regist, "field 'tvGetCodeRegist' and method 'onClick'");
    target.tvGetCodeRegist = Utils.castView(view, R.id.tv_get_code_regist, "field 'tvGetCodeRegist'", TextView.class);
    view2131297793 = view;
    // Both click listeners forward to the same onClick, which branches on the view id;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession.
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
    view2131298079 = view;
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
    SetLoginPswActivity target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneRegist = null;
    target.etCodeRegist = null;
    target.tvGetCodeRegist = null;
    target.etPswRegist = null;
    target.etPsw2Regist = null;
    target.tvSubmitRegist = null;

    // Listeners are removed so the views no longer reach the activity through them.
    view2131297793.setOnClickListener(null);
    view2131297793 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
