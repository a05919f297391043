/*
 * Assigns MsgFragment's bound view fields from the inflated layout by id and wires the VIP
 * button's click to onViewClicked. ButterKnife.bind creates it in onCreateView, and onDestroyView
 * undoes the bindings through unbind. Every lookup is required, so a missing view or a wrong view
 * type fails at bind time.
 */
package com.fenlania.tuodan.fragment.msg;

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

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the target's field is cleared.
   */
  private View btnVisitorHistoryVipView;

  @UiThread
  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    View view;
    // The field description string only labels the error thrown when the id is absent or the view
    // has another type.
    target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", LinearLayout.class);
    target.tvVisitorHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_history_num, "field 'tvVisitorHistoryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip' and method 'onViewClicked'");
    target.btnVisitorHistoryVip = Utils.castView(view, R.id.btn_visitor_history_vip, "field 'btnVisitorHistoryVip'", TextView.class);
    btnVisitorHistoryVipView = view;
    // Clicks that arrive in quick succession are dropped, so onViewClicked does not open the
    // purchase screen twice.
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
    MsgFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsgList = null;
    target.refresh = null;
    target.emptyData = null;
    target.tvVisitorHistoryNum = null;
    target.btnVisitorHistoryVip = null;
    target.vipTip = null;
    target.tvVisitorHistoryLabel = null;

    btnVisitorHistoryVipView.setOnClickListener(null);
    btnVisitorHistoryVipView = null;
  }
}
