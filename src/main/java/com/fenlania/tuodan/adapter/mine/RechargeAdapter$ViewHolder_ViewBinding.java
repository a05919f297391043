/*
 * Looks up the three views of one recharge row inside its item view and stores them on the
 * holder's fields, then clears them again on unbind, so the holder can be used without calling
 * findViewById itself.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  @UiThread
  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws naming the field if the id is missing from the layout or the view is not
    // of the given class.
    target.tvItemRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_money, "field 'tvItemRechargeMoney'", TextView.class);
    target.tvItemRechargeType = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_type, "field 'tvItemRechargeType'", TextView.class);
    target.llItemRecharge = Utils.findRequiredViewAsType(source, R.id.ll_item_recharge, "field 'llItemRecharge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRechargeMoney = null;
    target.tvItemRechargeType = null;
    target.llItemRecharge = null;
  }
}
