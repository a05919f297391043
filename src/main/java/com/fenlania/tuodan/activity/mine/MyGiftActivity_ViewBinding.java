/*
 * Binds MyGiftActivity's back button, two label views, two underline views and the ViewPager by id
 * to its fields. Clicks on the button and both labels are sent to onViewClicked. All lookups
 * happen in the constructor and throw immediately if an id is missing or has another type. unbind
 * nulls the fields and detaches the three listeners, and it throws if called twice.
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

public class MyGiftActivity_ViewBinding implements Unbinder {
  private MyGiftActivity target;

  /**
   * These are kept so unbind can detach the click listeners after the activity's fields are
   * cleared.
   */
  private View btnFocusBackView;

  private View tvMyFansView;

  private View tvMyFocusView;

  @UiThread
  public MyGiftActivity_ViewBinding(MyGiftActivity target) {
    // The lookups search the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftActivity_ViewBinding(final MyGiftActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_focus_back, "field 'btnFocusBack' and method 'onViewClicked'");
    target.btnFocusBack = Utils.castView(view, R.id.btn_focus_back, "field 'btnFocusBack'", ImageView.class);
    btnFocusBackView = view;
    // The debouncing listener ignores repeat clicks until the main thread has processed the
    // current one, so onViewClicked fires once per tap.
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
    // castView throws if the view under tv_my_focus is not a TextView, and the message names the
    // field.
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
    MyGiftActivity target = this.target;
    // Binding can be undone only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFocusBack = null;
    target.tvMyFans = null;
    target.lineMyFans = null;
    target.tvMyFocus = null;
    target.lineMyFocus = null;
    target.pagerFocus = null;

    // Detaching the listeners releases the activity that the anonymous listeners captured.
    btnFocusBackView.setOnClickListener(null);
    btnFocusBackView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyFocusView.setOnClickListener(null);
    tvMyFocusView = null;
  }
}
