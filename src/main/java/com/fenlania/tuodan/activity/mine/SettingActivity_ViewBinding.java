/*
 * Connects SettingActivity's annotated fields to views in its layout and sends clicks from ten
 * rows to onViewClicked. The constructor looks up each required view by id, assigns it into the
 * activity's field and, for clickable rows, keeps its own reference and installs a listener.
 * unbind reverses this once: it nulls the activity's fields, removes each listener and drops the
 * kept references. Binding must happen after the layout is inflated, and unbind may be called only
 * one time.
 */
package com.fenlania.tuodan.activity.mine;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Clickable views are also kept here because unbind nulls the activity's fields before detaching
   * listeners and still needs these references.
   */
  private View btnSettingSetLoginView;
  private View btnSettingSetPayView;
  private View btnSettingChangePhoneView;
  private View btnSettingEmailView;
  private View btnSettingStatusView;
  private View btnSettingPushView;
  private View btnSettingClearCacheView;
  private View btnSettingAboutUsView;
  private View btnSettingLogoutView;
  private View btnSettingGreetingView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source view given, lookups search the whole window from its decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup fails with an error that names this description; it does
    // not return null.
    view = Utils.findRequiredView(source, R.id.btn_setting_setLogin, "field 'btnSettingSetLogin' and method 'onViewClicked'");
    target.btnSettingSetLogin = Utils.castView(view, R.id.btn_setting_setLogin, "field 'btnSettingSetLogin'", TextView.class);
    btnSettingSetLoginView = view;
    // The debouncing listener drops a second click that arrives while one is still being handled,
    // across all bound views, so a double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_setPay, "field 'btnSettingSetPay' and method 'onViewClicked'");
    target.btnSettingSetPay = Utils.castView(view, R.id.btn_setting_setPay, "field 'btnSettingSetPay'", TextView.class);
    btnSettingSetPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_changePhone, "field 'btnSettingChangePhone' and method 'onViewClicked'");
    target.btnSettingChangePhone = Utils.castView(view, R.id.btn_setting_changePhone, "field 'btnSettingChangePhone'", TextView.class);
    btnSettingChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_email, "field 'btnSettingEmail' and method 'onViewClicked'");
    target.btnSettingEmail = Utils.castView(view, R.id.btn_setting_email, "field 'btnSettingEmail'", TextView.class);
    btnSettingEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggle icons are bound without listeners; taps reach onViewClicked through the
    // surrounding rows btnSettingStatus and btnSettingPush.
    target.ivSettingStatus = Utils.findRequiredViewAsType(source, R.id.iv_setting_status, "field 'ivSettingStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_status, "field 'btnSettingStatus' and method 'onViewClicked'");
    target.btnSettingStatus = Utils.castView(view, R.id.btn_setting_status, "field 'btnSettingStatus'", LinearLayout.class);
    btnSettingStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSettingPush = Utils.findRequiredViewAsType(source, R.id.iv_setting_push, "field 'ivSettingPush'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_push, "field 'btnSettingPush' and method 'onViewClicked'");
    target.btnSettingPush = Utils.castView(view, R.id.btn_setting_push, "field 'btnSettingPush'", LinearLayout.class);
    btnSettingPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cache label is display only and is rewritten by SettingActivity after a size lookup.
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_clear_cache, "field 'btnSettingClearCache' and method 'onViewClicked'");
    target.btnSettingClearCache = Utils.castView(view, R.id.btn_setting_clear_cache, "field 'btnSettingClearCache'", LinearLayout.class);
    btnSettingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_about_us, "field 'btnSettingAboutUs' and method 'onViewClicked'");
    target.btnSettingAboutUs = Utils.castView(view, R.id.btn_setting_about_us, "field 'btnSettingAboutUs'", TextView.class);
    btnSettingAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onViewClicked'");
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", TextView.class);
    btnSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the activity's use only; this layout has no click handler for it.
    target.llSettingSetLogin = Utils.findRequiredViewAsType(source, R.id.ll_setting_setLogin, "field 'llSettingSetLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_greeting, "field 'btnSettingGreeting' and method 'onViewClicked'");
    target.btnSettingGreeting = Utils.castView(view, R.id.btn_setting_greeting, "field 'btnSettingGreeting'", TextView.class);
    btnSettingGreetingView = view;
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
    SettingActivity target = this.target;
    // A second unbind fails here because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from reaching views after unbind, at the cost of a
    // NullPointerException if it still uses them.
    target.btnSettingSetLogin = null;
    target.btnSettingSetPay = null;
    target.btnSettingChangePhone = null;
    target.btnSettingEmail = null;
    target.ivSettingStatus = null;
    target.btnSettingStatus = null;
    target.ivSettingPush = null;
    target.btnSettingPush = null;
    target.tvSettingCache = null;
    target.btnSettingClearCache = null;
    target.btnSettingAboutUs = null;
    target.btnSettingLogout = null;
    target.llSettingSetLogin = null;
    target.btnSettingGreeting = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the view
    // hierarchy no longer holds it.
    btnSettingSetLoginView.setOnClickListener(null);
    btnSettingSetLoginView = null;
    btnSettingSetPayView.setOnClickListener(null);
    btnSettingSetPayView = null;
    btnSettingChangePhoneView.setOnClickListener(null);
    btnSettingChangePhoneView = null;
    btnSettingEmailView.setOnClickListener(null);
    btnSettingEmailView = null;
    btnSettingStatusView.setOnClickListener(null);
    btnSettingStatusView = null;
    btnSettingPushView.setOnClickListener(null);
    btnSettingPushView = null;
    btnSettingClearCacheView.setOnClickListener(null);
    btnSettingClearCacheView = null;
    btnSettingAboutUsView.setOnClickListener(null);
    btnSettingAboutUsView = null;
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;
    btnSettingGreetingView.setOnClickListener(null);
    btnSettingGreetingView = null;
  }
}
