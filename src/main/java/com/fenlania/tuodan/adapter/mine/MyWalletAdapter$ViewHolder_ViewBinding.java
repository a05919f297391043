/*
 * Binds the title, time and amount TextViews of a MyWalletAdapter.ViewHolder from its item view
 * and nulls them on unbind; a lookup that finds no view, or a view of another type, throws with
 * the quoted field name in its message.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.ViewHolder target;

  @UiThread
  public MyWalletAdapter$ViewHolder_ViewBinding(MyWalletAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMyWalletTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_title, "field 'tvMyWalletTitle'", TextView.class);
    target.tvMyWalletTime = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_time, "field 'tvMyWalletTime'", TextView.class);
    target.tvMyWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_num, "field 'tvMyWalletNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.tvMyWalletTitle = null;
    target.tvMyWalletTime = null;
    target.tvMyWalletNum = null;
  }
}
