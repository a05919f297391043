/*
 * Connects NearActActivity to its layout. The constructor looks up each required view by id, casts
 * it, stores it in the activity's field, and routes the three filter buttons to onViewClicked.
 * unbind reverses this by nulling those fields and clearing the three click listeners, and it
 * throws if called twice.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NearActActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NearActActivity target;

  /**
   * The three button views are kept here so unbind can still clear their listeners after the
   * activity's own fields are nulled.
   */
  private View btnActFilterAreaView;

  private View btnActFilterStatusView;

  private View btnActFilterTypeView;

  @UiThread
  public NearActActivity_ViewBinding(NearActActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearActActivity_ViewBinding(final NearActActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error message.
    target.tvActFilterArea = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_area, "field 'tvActFilterArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_act_filter_area, "field 'btnActFilterArea' and method 'onViewClicked'");
    target.btnActFilterArea = Utils.castView(view, R.id.btn_act_filter_area, "field 'btnActFilterArea'", FrameLayout.class);
    btnActFilterAreaView = view;
    // A debouncing listener drops rapid repeat taps. All three buttons call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActFilterStatus = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_status, "field 'tvActFilterStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_act_filter_status, "field 'btnActFilterStatus' and method 'onViewClicked'");
    target.btnActFilterStatus = Utils.castView(view, R.id.btn_act_filter_status, "field 'btnActFilterStatus'", FrameLayout.class);
    btnActFilterStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActFilterType = Utils.findRequiredViewAsType(source, R.id.tv_act_filter_type, "field 'tvActFilterType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_act_filter_type, "field 'btnActFilterType' and method 'onViewClicked'");
    target.btnActFilterType = Utils.castView(view, R.id.btn_act_filter_type, "field 'btnActFilterType'", FrameLayout.class);
    btnActFilterTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActActivityList = Utils.findRequiredViewAsType(source, R.id.rv_act_activity_list, "field 'rvActActivityList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llActTop = Utils.findRequiredViewAsType(source, R.id.ll_act_top, "field 'llActTop'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearActActivity target = this.target;
    // target is nulled on the first call, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActFilterArea = null;
    target.btnActFilterArea = null;
    target.tvActFilterStatus = null;
    target.btnActFilterStatus = null;
    target.tvActFilterType = null;
    target.btnActFilterType = null;
    target.rvActActivityList = null;
    target.refresh = null;
    target.llActTop = null;
    target.llEmpty = null;

    // The listeners are cleared through the saved views, because the matching fields on the
    // activity were nulled just above.
    btnActFilterAreaView.setOnClickListener(null);
    btnActFilterAreaView = null;
    btnActFilterStatusView.setOnClickListener(null);
    btnActFilterStatusView = null;
    btnActFilterTypeView.setOnClickListener(null);
    btnActFilterTypeView = null;
  }
}
