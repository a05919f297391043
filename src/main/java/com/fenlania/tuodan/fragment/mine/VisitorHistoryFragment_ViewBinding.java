/*
 * Connects VisitorHistoryFragment's annotated fields to views in its inflated layout by id and
 * routes clicks on the VIP button to onViewClicked. The constructor does the wiring, and unbind
 * undoes it by nulling every field and detaching the click listener.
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

public class VisitorHistoryFragment_ViewBinding implements Unbinder {
  private VisitorHistoryFragment target;

  private View btnVisitorHistoryVipView;

  /**
   * Each findRequired call fails if the id is missing or the view has the wrong type; the quoted
   * field name is used in that error message.
   */
  @UiThread
  public VisitorHistoryFragment_ViewBinding(final VisitorHistoryFragment target, View source) {
    this.target = target;

    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", LinearLayout.class);
    target.tvVisitorHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_history_num, "field 'tvVisitorHistoryNum'", TextView.class);
    // Looked up once and kept in btnVisitorHistoryVipView so that unbind can later remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip' and method 'onViewClicked'");
    target.btnVisitorHistoryVip = Utils.castView(view, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip'", TextView.class);
    btnVisitorHistoryVipView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vipTip = Utils.findRequiredViewAsType(source, R.id.vip_tip, "field 'vipTip'", LinearLayout.class);
    target.tvVisitorHistoryLabel = Utils.findRequiredViewAsType(source, R.id.tv_visitor_history_label, "field 'tvVisitorHistoryLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorHistoryFragment target = this.target;
    // A second unbind throws; the fragment calls it once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsgList = null;
    target.refresh = null;
    target.emptyData = null;
    target.tvVisitorHistoryNum = null;
    target.btnVisitorHistoryVip = null;
    target.vipTip = null;
    target.tvVisitorHistoryLabel = null;

    // Detaching the listener stops the button from keeping a reference to the fragment.
    btnVisitorHistoryVipView.setOnClickListener(null);
    btnVisitorHistoryVipView = null;
  }
}
