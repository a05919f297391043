/*
 * Wires RechargeActivity's views to its fields and routes clicks on the Alipay, WeChat and
 * recharge buttons to onViewClicked, keeping each clicked view so unbind can remove its listener.
 * The one-argument constructor searches the activity's window decor view, so setContentView must
 * already have run. unbind nulls the fields and listeners, and a second call throws.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View btnRechargeAliView;

  private View btnRechargeWehcatView;

  private View btnRechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws IllegalStateException naming the field, so
    // the layout and the fields must stay in step.
    target.tvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tvRechargeBalance'", TextView.class);
    target.rvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'rvRechargeList'", RecyclerView.class);
    target.ivRechargeAli = Utils.findRequiredViewAsType(source, R.id.iv_recharge_ali, "field 'ivRechargeAli'", ImageView.class);
    // Each button is looked up once and used both for the field, after a type check, and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_recharge_ali, "field 'btnRechargeAli' and method 'onViewClicked'");
    target.btnRechargeAli = Utils.castView(view, R.id.btn_recharge_ali, "field 'btnRechargeAli'", LinearLayout.class);
    btnRechargeAliView = view;
    // DebouncingOnClickListener filters repeated clicks arriving in quick succession, so a fast
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivRechargeWehcat = Utils.findRequiredViewAsType(source, R.id.iv_recharge_wehcat, "field 'ivRechargeWehcat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_wehcat, "field 'btnRechargeWehcat' and method 'onViewClicked'");
    target.btnRechargeWehcat = Utils.castView(view, R.id.btn_recharge_wehcat, "field 'btnRechargeWehcat'", LinearLayout.class);
    btnRechargeWehcatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeBalance = null;
    target.rvRechargeList = null;
    target.ivRechargeAli = null;
    target.btnRechargeAli = null;
    target.ivRechargeWehcat = null;
    target.btnRechargeWehcat = null;
    target.btnRecharge = null;

    // Listeners are removed so the buttons stop holding the anonymous classes that reference the
    // activity.
    btnRechargeAliView.setOnClickListener(null);
    btnRechargeAliView = null;
    btnRechargeWehcatView.setOnClickListener(null);
    btnRechargeWehcatView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
