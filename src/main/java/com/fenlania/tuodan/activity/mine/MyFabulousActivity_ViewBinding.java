/*
 * Binds MyFabulousActivity's header views and pager to fields, and sends clicks on the back button
 * and both labels to onViewClicked. The one-argument constructor searches the activity window's
 * decor view. The three clickable views are kept so unbind can remove their listeners after
 * clearing the activity's fields. A second unbind throws.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyFabulousActivity_ViewBinding implements Unbinder {
  private MyFabulousActivity target;

  /**
   * These three references exist only so unbind can detach the listeners installed below.
   */
  private View btnFocusBackView;

  private View tvMyFansView;

  private View tvMyFocusView;

  @UiThread
  public MyFabulousActivity_ViewBinding(MyFabulousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFabulousActivity_ViewBinding(final MyFabulousActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a required view, cast for its field, then given a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_focus_back, "field 'btnFocusBack' and method 'onViewClicked'");
    target.btnFocusBack = Utils.castView(view, R.id.btn_focus_back, "field 'btnFocusBack'", ImageView.class);
    btnFocusBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "field 'tvMyFans' and method 'onViewClicked'");
    target.tvMyFans = Utils.castView(view, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
    tvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The underline views are bound as plain View, so no cast is needed.
    target.lineMyFans = Utils.findRequiredView(source, R.id.line_my_fans, "field 'lineMyFans'");
    view = Utils.findRequiredView(source, R.id.tv_my_focus, "field 'tvMyFocus' and method 'onViewClicked'");
    target.tvMyFocus = Utils.castView(view, R.id.tv_my_focus, "field 'tvMyFocus'", TextView.class);
    tvMyFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineMyFocus = Utils.findRequiredView(source, R.id.line_my_focus, "field 'lineMyFocus'");
    // Bound as a field only, with no click handler.
    target.pagerFocus = Utils.findRequiredViewAsType(source, R.id.pager_focus, "field 'pagerFocus'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFabulousActivity target = this.target;
    // target is set to null first, so a repeated call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFocusBack = null;
    target.tvMyFans = null;
    target.lineMyFans = null;
    target.tvMyFocus = null;
    target.lineMyFocus = null;
    target.pagerFocus = null;

    btnFocusBackView.setOnClickListener(null);
    btnFocusBackView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyFocusView.setOnClickListener(null);
    tvMyFocusView = null;
  }
}
