/*
 * Binds the six views of one red-buy row into a RedBuyAdapter.ViewHolder. These are four text
 * views plus the two LinearLayouts that the adapter sizes and uses for clicks and selection.
 * unbind nulls the same six fields and marks the binding as cleared.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class RedBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedBuyAdapter.ViewHolder target;

  @UiThread
  public RedBuyAdapter$ViewHolder_ViewBinding(RedBuyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or when the view found is not of the given class.
    target.tvItemBuyRedTime = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_red_time, "field 'tvItemBuyRedTime'", TextView.class);
    target.tvItemBuyRedPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_red_price, "field 'tvItemBuyRedPrice'", TextView.class);
    target.tvItemBuyRedOld = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_red_old, "field 'tvItemBuyRedOld'", TextView.class);
    target.tvItemBuyRedDay = Utils.findRequiredViewAsType(source, R.id.tv_item_buy_red_day, "field 'tvItemBuyRedDay'", TextView.class);
    target.llItemBuyRed = Utils.findRequiredViewAsType(source, R.id.ll_item_buy_red, "field 'llItemBuyRed'", LinearLayout.class);
    target.btnItemBuyRed = Utils.findRequiredViewAsType(source, R.id.btn_item_buy_red, "field 'btnItemBuyRed'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBuyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.tvItemBuyRedTime = null;
    target.tvItemBuyRedPrice = null;
    target.tvItemBuyRedOld = null;
    target.tvItemBuyRedDay = null;
    target.llItemBuyRed = null;
    target.btnItemBuyRed = null;
  }
}
