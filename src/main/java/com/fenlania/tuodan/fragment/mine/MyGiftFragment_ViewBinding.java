/*
 * Connects MyGiftFragment's annotated view fields to its inflated layout and forwards VIP button
 * clicks to onViewClicked, which starts the gift shop for a result. Each required lookup throws if
 * its id is absent or the view has another type, so the layout must contain all five views. unbind
 * nulls every field and detaches the listener. A binding can be unbound only once.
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

public class MyGiftFragment_ViewBinding implements Unbinder {
  private MyGiftFragment target;

  /**
   * Stored so unbind can detach the listener without going through the target, whose fields it
   * clears first.
   */
  private View btnVisitorHistoryVipView;

  @UiThread
  public MyGiftFragment_ViewBinding(final MyGiftFragment target, View source) {
    this.target = target;

    View view;
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", LinearLayout.class);
    // One lookup serves both the TextView field and the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip' and method 'onViewClicked'");
    target.btnVisitorHistoryVip = Utils.castView(view, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip'", TextView.class);
    btnVisitorHistoryVipView = view;
    // The debouncing wrapper filters rapid repeated clicks, which would otherwise start the gift
    // shop more than once.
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
    MyGiftFragment target = this.target;
    // Nulling target on the first call makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsgList = null;
    target.refresh = null;
    target.emptyData = null;
    target.btnVisitorHistoryVip = null;
    target.vipTip = null;

    // Detaching the listener releases its captured reference to the fragment.
    btnVisitorHistoryVipView.setOnClickListener(null);
    btnVisitorHistoryVipView = null;
  }
}
