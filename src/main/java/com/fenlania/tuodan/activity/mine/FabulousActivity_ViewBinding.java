/*
 * Binds the focus screen's back button, two tab labels with their underline views, and the pager
 * to the activity's fields. Taps on the back button and on both labels go to the activity's
 * onViewClicked. Those three clickable views are also held here, so that unbind can detach their
 * listeners after clearing the activity's fields.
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

public class FabulousActivity_ViewBinding implements Unbinder {
  private FabulousActivity target;

  private View btnFocusBackView;
  private View tvMyFansView;
  private View tvMyFocusView;

  @UiThread
  public FabulousActivity_ViewBinding(FabulousActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabulousActivity_ViewBinding(final FabulousActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_focus_back, "field 'btnFocusBack' and method 'onViewClicked'");
    target.btnFocusBack = Utils.castView(view, R.id.btn_focus_back, "field 'btnFocusBack'", ImageView.class);
    btnFocusBackView = view;
    // Taps arriving in quick succession are collapsed into one call to onViewClicked, which tells
    // the three views apart by id.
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
    // The underlines only need to be plain Views, so they are looked up without a cast; a missing
    // id still throws IllegalStateException.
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
    FabulousActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFocusBack = null;
    target.tvMyFans = null;
    target.lineMyFans = null;
    target.tvMyFocus = null;
    target.lineMyFocus = null;
    target.pagerFocus = null;

    // Detaching the listeners releases their references to the activity.
    btnFocusBackView.setOnClickListener(null);
    btnFocusBackView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyFocusView.setOnClickListener(null);
    tvMyFocusView = null;
  }
}
