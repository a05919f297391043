/*
 * Connects VisitorHistoryActivity's annotated fields to its layout views and sends clicks on the
 * back button and both tab labels to onViewClicked. The constructor looks up each required view,
 * assigns it into the activity, and for the three clickable ones keeps a private reference and
 * installs a debouncing listener. unbind nulls the activity's fields, detaches those listeners and
 * fails if called a second time.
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

public class VisitorHistoryActivity_ViewBinding implements Unbinder {
  private VisitorHistoryActivity target;

  /**
   * These references outlive the activity's fields during unbind, so the listeners can still be
   * removed after the fields are nulled.
   */
  private View btnFocusBackView;
  private View tvMyFansView;
  private View tvMyFocusView;

  @UiThread
  public VisitorHistoryActivity_ViewBinding(VisitorHistoryActivity target) {
    // Looks views up from the window's decor view, so the activity's content must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorHistoryActivity_ViewBinding(final VisitorHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view is reported
    // against each of them.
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
    // The underlines and the pager are plain lookups with no listener; page changes come from the
    // activity's own OnPageChangeListener.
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
    VisitorHistoryActivity target = this.target;
    // Guards against a double unbind, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFocusBack = null;
    target.tvMyFans = null;
    target.lineMyFans = null;
    target.tvMyFocus = null;
    target.lineMyFocus = null;
    target.pagerFocus = null;

    // Detaching listeners removes their references to the activity from views that may outlive it.
    btnFocusBackView.setOnClickListener(null);
    btnFocusBackView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMyFocusView.setOnClickListener(null);
    tvMyFocusView = null;
  }
}
