/*
 * Binds MyFocusActivity's back button, two tab labels, their underline views and a ViewPager by id
 * onto the activity's fields. Clicks on the button and both labels go to the activity's
 * onViewClicked. The constructor does every lookup at once and fails at bind time if an id is
 * missing or has the wrong type. unbind reverses this by clearing the fields and detaching the
 * three listeners, and it may run only once.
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

public class MyFocusActivity_ViewBinding implements Unbinder {
  private MyFocusActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View btnFocusBackView;

  private View tvMyFansView;

  private View tvMyFocusView;

  @UiThread
  public MyFocusActivity_ViewBinding(MyFocusActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or every lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_focus_back, "field 'btnFocusBack' and method 'onViewClicked'");
    target.btnFocusBack = Utils.castView(view, R.id.btn_focus_back, "field 'btnFocusBack'", ImageView.class);
    btnFocusBackView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a double tap calls onViewClicked once.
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
    target.pagerFocus = Utils.findRequiredViewAsType(source, R.id.pager_focus, "field 'pagerFocus'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusActivity target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFocusBack = null;
    target.tvMyFans = null;
    target.lineMyFans = null;
    target.tvMyFocus = null;
    target.lineMyFocus = null;
    target.pagerFocus = null;

    // Clearing each listener also drops the anonymous class's captured reference to the activity.
    btnFocusBackView.setOnClickListener(null);
    btnFocusBackView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyFocusView.setOnClickListener(null);
    tvMyFocusView = null;
  }
}
