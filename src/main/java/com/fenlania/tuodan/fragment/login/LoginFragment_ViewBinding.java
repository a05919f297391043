/*
 * Connects LoginFragment to its inflated layout. The constructor finds each required view by id,
 * casts it and writes it into the fragment's fields. For the seven clickable views it also
 * installs a listener that forwards to the fragment's onClick. Those views are kept in private
 * fields of their own because unbind nulls the fragment's fields and still needs a reference to
 * remove each listener. unbind may run once per binding, and a second call throws.
 */
package com.fenlania.tuodan.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private LoginFragment target;

  /**
   * Held only so unbind can detach the listener after the fragment's field has been cleared; the
   * six view fields below serve the same purpose for the other clickable views.
   */
  private View view7f0802b3;

  private View view7f080343;

  private View view7f080229;

  private View view7f0802e8;

  private View view7f0802c6;

  private View view7f0802fb;

  private View view7f080371;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from the layout or the view is not an
    // EditText; the quoted text names the field in that message.
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    target.etPswLogin = Utils.findRequiredViewAsType(source, R.id.et_psw_login, "field 'etPswLogin'", EditText.class);
    target.lvPswLogin = Utils.findRequiredViewAsType(source, R.id.lv_psw_login, "field 'lvPswLogin'", LinearLayout.class);
    target.etCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_code_login, "field 'etCodeLogin'", EditText.class);
    // Lookup and cast are split because the same view is needed both for the fragment field and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_type_login, "field 'tvTypeLogin' and method 'onClick'");
    target.tvTypeLogin = Utils.castView(view, R.id.tv_type_login, "field 'tvTypeLogin'", TextView.class);
    view7f0802b3 = view;
    // The debouncing listener suppresses rapid repeated clicks, then passes the view to onClick,
    // which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_psw_login, "field 'tvFindPswLogin' and method 'onClick'");
    target.tvFindPswLogin = Utils.castView(view, R.id.tv_find_psw_login, "field 'tvFindPswLogin'", TextView.class);
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_login, "field 'tvSubmitLogin' and method 'onClick'");
    target.tvSubmitLogin = Utils.castView(view, R.id.tv_submit_login, "field 'tvSubmitLogin'", TextView.class);
    view7f080229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'tvWxLogin' and method 'onClick'");
    target.tvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
    view7f0802e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "field 'tvQqLogin' and method 'onClick'");
    target.tvQqLogin = Utils.castView(view, R.id.tv_qq_login, "field 'tvQqLogin'", TextView.class);
    view7f0802c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yk_login, "field 'tvYkLogin' and method 'onClick'");
    target.tvYkLogin = Utils.castView(view, R.id.tv_yk_login, "field 'tvYkLogin'", TextView.class);
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The code row has no click handler, so it is only cast into the field and not kept
    // separately.
    target.lvCodeLogin = Utils.findRequiredViewAsType(source, R.id.lv_code_login, "field 'lvCodeLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code_login, "field 'tvGetCodeLogin' and method 'onClick'");
    target.tvGetCodeLogin = Utils.castView(view, R.id.tv_get_code_login, "field 'tvGetCodeLogin'", TextView.class);
    view7f080371 = view;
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
    LoginFragment target = this.target;
    // Checking and then nulling target first makes a second unbind fail here instead of running
    // the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references into the view tree; any later use of
    // them, such as initLayout, would throw NullPointerException.
    target.etPhoneLogin = null;
    target.etPswLogin = null;
    target.lvPswLogin = null;
    target.etCodeLogin = null;
    target.tvTypeLogin = null;
    target.tvFindPswLogin = null;
    target.tvSubmitLogin = null;
    target.tvWxLogin = null;
    target.tvQqLogin = null;
    target.tvYkLogin = null;
    target.lvCodeLogin = null;
    target.tvGetCodeLogin = null;

    // Listeners are removed through the held views, since the fragment's fields are already null
    // at this point.
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
    view7f080229.setOnClickListener(null);
    view7f080229 = null;
    view7f0802e8.setOnClickListener(null);
    view7f0802e8 = null;
    view7f0802c6.setOnClickListener(null);
    view7f0802c6 = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f080371.setOnClickListener(null);
    view7f080371 = null;
  }
}
