/*
 * Connects CodeLoginActivity to its layout: it looks up five views into the activity's annotated
 * fields and routes clicks on eight ids to onViewClicked. Each clickable view is kept in a field
 * of its own so unbind can remove its listener. The constructor must run on the UI thread after
 * the content view is set, and unbind may run only once.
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

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private CodeLoginActivity target;

  /**
   * Views kept only to detach their click listeners in unbind; the Sina, WeChat, QQ, guest and
   * register views have no activity field and exist only here.
   */
  private View tvGetCodeLoginView;
  private View btnCodeLoginView;
  private View tvSubmitCodeLoginView;
  private View tvSinaLoginView;
  private View tvWxLoginView;
  private View tvQqLoginView;
  private View tvYkLoginView;
  private View btnCodeRegisterView;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Searches the window's decor view, so the layout must already be attached or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is absent from the layout or the view is not of
    // the given type; the string names the field for that error.
    target.etPhoneCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_code_login, "field 'etPhoneCodeLogin'", EditText.class);
    target.etVerificationCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_verification_code_login, "field 'etVerificationCodeLogin'", EditText.class);
    // A view bound to both a field and a click method is looked up once, cast into the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code_login, "field 'tvGetCodeLogin' and method 'onViewClicked'");
    target.tvGetCodeLogin = Utils.castView(view, R.id.tv_get_code_login, "field 'tvGetCodeLogin'", TextView.class);
    tvGetCodeLoginView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap cannot fire two requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_login, "field 'btnCodeLogin' and method 'onViewClicked'");
    target.btnCodeLogin = Utils.castView(view, R.id.btn_code_login, "field 'btnCodeLogin'", TextView.class);
    btnCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_code_login, "field 'tvSubmitCodeLogin' and method 'onViewClicked'");
    target.tvSubmitCodeLogin = Utils.castView(view, R.id.tv_submit_code_login, "field 'tvSubmitCodeLogin'", TextView.class);
    tvSubmitCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five ids have no field in the activity and get only the shared click route.
    view = Utils.findRequiredView(source, R.id.tv_sina_login, "method 'onViewClicked'");
    tvSinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'onViewClicked'");
    tvWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onViewClicked'");
    tvQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yk_login, "method 'onViewClicked'");
    tvYkLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code_register, "method 'onViewClicked'");
    btnCodeRegisterView = view;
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
    // The local copy lets the field be cleared first; a second unbind then finds null and throws
    // instead of nulling already-cleared views.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five annotated activity fields are reset; the activity's other state, such as its
    // timer, is left alone.
    target.etPhoneCodeLogin = null;
    target.etVerificationCodeLogin = null;
    target.tvGetCodeLogin = null;
    target.btnCodeLogin = null;
    target.tvSubmitCodeLogin = null;

    // Each listener is removed before its reference is dropped, so later clicks no longer reach
    // the activity.
    tvGetCodeLoginView.setOnClickListener(null);
    tvGetCodeLoginView = null;
    btnCodeLoginView.setOnClickListener(null);
    btnCodeLoginView = null;
    tvSubmitCodeLoginView.setOnClickListener(null);
    tvSubmitCodeLoginView = null;
    tvSinaLoginView.setOnClickListener(null);
    tvSinaLoginView = null;
    tvWxLoginView.setOnClickListener(null);
    tvWxLoginView = null;
    tvQqLoginView.setOnClickListener(null);
    tvQqLoginView = null;
    tvYkLoginView.setOnClickListener(null);
    tvYkLoginView = null;
    btnCodeRegisterView.setOnClickListener(null);
    btnCodeRegisterView = null;
  }
}
