/*
 * Connects MyFabulousFragment's annotated fields to views in its inflated layout and routes clicks
 * on the VIP button to onViewClicked. The constructor looks up each view by id, and ButterKnife's
 * required lookups throw if a view is missing or has the wrong type. unbind reverses every
 * assignment and detaches the click listener. It may be called only once per binding.
 */
package com.fenlania.tuodan.fragment.mine;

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

public class MyFabulousFragment_ViewBinding implements Unbinder {
  private MyFabulousFragment target;

  /**
   * Held separately from the target's field so unbind can still remove the click listener after
   * the target fields are nulled.
   */
  private View btnVisitorHistoryVipView;

  @UiThread
  public MyFabulousFragment_ViewBinding(final MyFabulousFragment target, View source) {
    this.target = target;

    View view;
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", LinearLayout.class);
    // The lookup and cast are split so the same view can both fill the field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip' and method 'onViewClicked'");
    target.btnVisitorHistoryVip = Utils.castView(view, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip'", TextView.class);
    btnVisitorHistoryVipView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'vipTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFabulousFragment target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsgList = null;
    target.refresh = null;
    target.emptyData = null;
    target.btnVisitorHistoryVip = null;
    target.vipTip = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    btnVisitorHistoryVipView.setOnClickListener(null);
    btnVisitorHistoryVipView = null;
  }
}
