/*
 * Attaches RedLinesActivity's views to its fields, sends clicks on its history and contact buttons
 * to onViewClicked, and detaches all of this in unbind. The one-argument constructor looks views
 * up in the activity's window decor view, so it must run after the content view is set. The
 * two-argument constructor does the lookups. Both clickable views are kept in fields so that
 * unbind can later remove their listeners.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedLinesActivity_ViewBinding implements Unbinder {
  private RedLinesActivity target;

  /**
   * Holds the history button so unbind can clear its click listener; the field below does the same
   * for the contact button.
   */
  private View view2131296654;

  private View view2131296653;

  @UiThread
  public RedLinesActivity_ViewBinding(RedLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedLinesActivity_ViewBinding(final RedLinesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup stops with an exception naming the field if the layout lacks the view,
    // so a missing view fails here rather than leaving the field null.
    target.tvRedLineTime = Utils.findRequiredViewAsType(source, R.id.tv_red_line_time, "field 'tvRedLineTime'", TextView.class);
    target.rvRedLineList = Utils.findRequiredViewAsType(source, R.id.rv_red_line_list, "field 'rvRedLineList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_red_line_history, "field 'btnRedLineHistory' and method 'onViewClicked'");
    target.btnRedLineHistory = Utils.castView(view, R.id.btn_red_line_history, "field 'btnRedLineHistory'", TextView.class);
    view2131296654 = view;
    // Both listeners capture target and pass clicks from either button to the same onViewClicked,
    // which has to tell the two apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_line_contact, "field 'btnRedLineContact' and method 'onViewClicked'");
    target.btnRedLineContact = Utils.castView(view, R.id.btn_red_line_contact, "field 'btnRedLineContact'", TextView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvRedLineNum = Utils.findRequiredViewAsType(source, R.id.tv_red_line_num, "field 'tvRedLineNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedLinesActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedLineTime = null;
    target.rvRedLineList = null;
    target.refresh = null;
    target.btnRedLineHistory = null;
    target.btnRedLineContact = null;
    target.llEmpty = null;
    target.tvRedLineNum = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // the activity, from the views.
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
  }
}
