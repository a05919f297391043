/*
 * Binds the login/register host screen's views into LoginRegistActivity fields and sends taps on
 * the back icon and the two tab headers to its onClick. The constructor looks up every view under
 * the given root, casting where a concrete type is needed and throwing if an id is missing. It
 * keeps the three clickable views so unbind can remove their listeners after clearing the
 * activity's fields. unbind is valid once; a later call throws.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class LoginRegistActivity_ViewBinding implements Unbinder {
  private LoginRegistActivity target;

  /**
   * Kept because the activity's ivBaseBack field is nulled during unbind before the listener can
   * be removed.
   */
  private View ivBaseBackClickView;

  private View lvLoginClickView;

  private View lvRegistClickView;

  @UiThread
  public LoginRegistActivity_ViewBinding(LoginRegistActivity target) {
    // Relies on the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegistActivity_ViewBinding(final LoginRegistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_base_login_regist, "field 'ivBaseBack' and method 'onClick'");
    target.ivBaseBack = Utils.castView(view, R.id.iv_base_login_regist, "field 'ivBaseBack'", ImageView.class);
    ivBaseBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator views need no cast or listener, so a plain findRequiredView is enough.
    target.viewLogin = Utils.findRequiredView(source, R.id.view_login, "field 'viewLogin'");
    view = Utils.findRequiredView(source, R.id.lv_login, "field 'lvLogin' and method 'onClick'");
    target.lvLogin = Utils.castView(view, R.id.lv_login, "field 'lvLogin'", LinearLayout.class);
    lvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewRegist = Utils.findRequiredView(source, R.id.view_regist, "field 'viewRegist'");
    view = Utils.findRequiredView(source, R.id.lv_regist, "field 'lvRegist' and method 'onClick'");
    target.lvRegist = Utils.castView(view, R.id.lv_regist, "field 'lvRegist'", LinearLayout.class);
    lvRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpLoginRegist = Utils.findRequiredViewAsType(source, R.id.vp_login_regist, "field 'vpLoginRegist'", ViewPager.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvRegist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tvRegist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginRegistActivity target = this.target;
    // Guards against a second unbind; the target field is the only marker of whether bindings are
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBaseBack = null;
    target.viewLogin = null;
    target.lvLogin = null;
    target.viewRegist = null;
    target.lvRegist = null;
    target.vpLoginRegist = null;
    target.tvLogin = null;
    target.tvRegist = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    ivBaseBackClickView.setOnClickListener(null);
    ivBaseBackClickView = null;
    lvLoginClickView.setOnClickListener(null);
    lvLoginClickView = null;
    lvRegistClickView.setOnClickListener(null);
    lvRegistClickView = null;
  }
}
