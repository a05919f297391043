/*
 * Connects the one-key login screen's layout to OneKeyLoginActivity. The constructor looks up two
 * label views and six clickable views in the given root and stores each in a field of the
 * activity. Every clickable view sends its clicks to the activity's single onViewClicked method.
 * It also keeps its own reference to each clickable view, which unbind later uses to remove the
 * listeners and clear the activity's fields. Call unbind exactly once; a second call throws.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards means the bindings are already cleared.
   */
  private OneKeyLoginActivity target;

  /**
   * view2131296581 and the five fields after it keep the clickable views so unbind can remove
   * their listeners without looking them up again.
   */
  private View view2131296581;

  private View view2131296580;

  private View view2131298118;

  private View view2131298031;

  private View view2131298072;

  private View view2131298122;

  @UiThread
  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyLoginActivity_ViewBinding(final OneKeyLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field name if the id is missing or the view has the
    // wrong type, instead of leaving the field null.
    target.tvOnekeyLoginLabel = Utils.findRequiredViewAsType(source, R.id.tv_onekey_login_label, "field 'tvOnekeyLoginLabel'", TextView.class);
    target.tvOnekeyLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_onekey_login_phone, "field 'tvOnekeyLoginPhone'", TextView.class);
    // The view is found once and kept in a local, because it is stored both as the typed field and
    // as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.btn_onekey_login_pwd, "field 'btnOnekeyLoginPwd' and method 'onViewClicked'");
    target.btnOnekeyLoginPwd = Utils.castView(view, R.id.btn_onekey_login_pwd, "field 'btnOnekeyLoginPwd'", TextView.class);
    view2131296581 = view;
    // All six listeners call the same onViewClicked, so that method must tell the buttons apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_onekey_login, "field 'btnOnekeyLogin' and method 'onViewClicked'");
    target.btnOnekeyLogin = Utils.castView(view, R.id.btn_onekey_login, "field 'btnOnekeyLogin'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'tvWxLogin' and method 'onViewClicked'");
    target.tvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
    view2131298118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "field 'tvQqLogin' and method 'onViewClicked'");
    target.tvQqLogin = Utils.castView(view, R.id.tv_qq_login, "field 'tvQqLogin'", TextView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sina_login, "field 'tvSinaLogin' and method 'onViewClicked'");
    target.tvSinaLogin = Utils.castView(view, R.id.tv_sina_login, "field 'tvSinaLogin'", TextView.class);
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yk_login, "field 'tvYkLogin' and method 'onViewClicked'");
    target.tvYkLogin = Utils.castView(view, R.id.tv_yk_login, "field 'tvYkLogin'", TextView.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyLoginActivity target = this.target;
    // Turns a repeated unbind into an IllegalStateException instead of calling setOnClickListener
    // on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching views of a torn-down layout.
    target.tvOnekeyLoginLabel = null;
    target.tvOnekeyLoginPhone = null;
    target.btnOnekeyLoginPwd = null;
    target.btnOnekeyLogin = null;
    target.tvWxLogin = null;
    target.tvQqLogin = null;
    target.tvSinaLogin = null;
    target.tvYkLogin = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer refer to the activity.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131298118.setOnClickListener(null);
    view2131298118 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
  }
}
