/*
 * Binds the login screen's views into LoginActivity fields and sends clicks on five of them to the
 * activity's single onClick. The constructor resolves each id under the given root and throws when
 * a required view is absent or has the wrong type. Each clickable view is also kept in a field of
 * this binding, because unbind clears the activity's fields first and still needs a way to remove
 * the listeners. After unbind, neither the activity nor the views keep references through this
 * object.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  private View ivRegistLoginClickView;

  private View ivLoLoginClickView;

  private View ivSelectLoginClickView;

  private View tvXy1LoginClickView;

  private View tvXy2LoginClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window, so this form only works after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Display-only views such as this one and ivMainPic get no listener, so unbind only nulls
    // their fields.
    target.tvNumLogin = Utils.findRequiredViewAsType(source, R.id.tv_num_login, "field 'tvNumLogin'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_regist_login, "field 'ivRegistLogin' and method 'onClick'");
    target.ivRegistLogin = Utils.castView(view, R.id.iv_regist_login, "field 'ivRegistLogin'", ImageView.class);
    ivRegistLoginClickView = view;
    // All five clickable views share target.onClick, so the activity has to tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lo_login, "field 'ivLoLogin' and method 'onClick'");
    target.ivLoLogin = Utils.castView(view, R.id.iv_lo_login, "field 'ivLoLogin'", ImageView.class);
    ivLoLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_login, "field 'ivSelectLogin' and method 'onClick'");
    target.ivSelectLogin = Utils.castView(view, R.id.iv_select_login, "field 'ivSelectLogin'", ImageView.class);
    ivSelectLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy1_login, "field 'tvXy1Login' and method 'onClick'");
    target.tvXy1Login = Utils.castView(view, R.id.tv_xy1_login, "field 'tvXy1Login'", TextView.class);
    tvXy1LoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy2_login, "field 'tvXy2Login' and method 'onClick'");
    target.tvXy2Login = Utils.castView(view, R.id.tv_xy2_login, "field 'tvXy2Login'", TextView.class);
    tvXy2LoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMainPic = Utils.findRequiredViewAsType(source, R.id.iv_main_pic, "field 'ivMainPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumLogin = null;
    target.ivRegistLogin = null;
    target.ivLoLogin = null;
    target.ivSelectLogin = null;
    target.tvXy1Login = null;
    target.tvXy2Login = null;
    target.ivMainPic = null;

    // Listeners are removed through this binding's own saved view references, because the
    // activity's matching fields were set to null just above.
    ivRegistLoginClickView.setOnClickListener(null);
    ivRegistLoginClickView = null;
    ivLoLoginClickView.setOnClickListener(null);
    ivLoLoginClickView = null;
    ivSelectLoginClickView.setOnClickListener(null);
    ivSelectLoginClickView = null;
    tvXy1LoginClickView.setOnClickListener(null);
    tvXy1LoginClickView = null;
    tvXy2LoginClickView.setOnClickListener(null);
    tvXy2LoginClickView = null;
  }
}
