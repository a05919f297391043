package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Binds the three wallet row text views and releases them on unbind.
 */
public class MyExtensionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyExtensionAdapter.ViewHolder target;

  @UiThread
  public MyExtensionAdapter$ViewHolder_ViewBinding(MyExtensionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is absent from item_my_wallet_detail or the view has a different type.
    target.tvMyWalletTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_title, "field 'tvMyWalletTitle'", TextView.class);
    target.tvMyWalletTime = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_time, "field 'tvMyWalletTime'", TextView.class);
    target.tvMyWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_num, "field 'tvMyWalletNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExtensionAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyWalletTitle = null;
    target.tvMyWalletTime = null;
    target.tvMyWalletNum = null;
  }
}
