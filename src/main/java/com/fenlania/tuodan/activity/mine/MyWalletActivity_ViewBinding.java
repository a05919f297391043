/*
 * Connects MyWalletActivity's annotated fields to views found under a root view, and routes clicks
 * on the withdraw and intro buttons to onViewClicked. The single-argument constructor uses the
 * window's decor view as that root. Each required lookup fails if the id is absent or has the
 * wrong type. unbind reverses every assignment and listener.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * These view references are kept so unbind can detach their click listeners.
   */
  private View view2131296578;

  private View view2131296577;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the decor view so that every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvMyWalletLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_label, "field 'tvMyWalletLabel'", TextView.class);
    target.tvMyWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_num, "field 'tvMyWalletNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_wallet_withdraw, "field 'btnMyWalletWithdraw' and method 'onViewClicked'");
    target.btnMyWalletWithdraw = Utils.castView(view, R.id.btn_my_wallet_withdraw, "field 'btnMyWalletWithdraw'", TextView.class);
    view2131296578 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyWalletList = Utils.findRequiredViewAsType(source, R.id.rv_my_wallet_list, "field 'rvMyWalletList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The intro button has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_my_wallet_intro, "method 'onViewClicked'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyWalletLabel = null;
    target.tvMyWalletNum = null;
    target.btnMyWalletWithdraw = null;
    target.rvMyWalletList = null;
    target.refresh = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
  }
}
