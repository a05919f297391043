/*
 * Connects the one TextView of GiftShopTypeAdapter.ViewHolder to the view with id tv_gift_type,
 * and clears it in unbind. A second call to unbind throws because target is already null.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class GiftShopTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftShopTypeAdapter.ViewHolder target;

  @UiThread
  public GiftShopTypeAdapter$ViewHolder_ViewBinding(GiftShopTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGiftType = Utils.findRequiredViewAsType(source, R.id.tv_gift_type, "field 'tvGiftType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGiftType = null;
  }
}
