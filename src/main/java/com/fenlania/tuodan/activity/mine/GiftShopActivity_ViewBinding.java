/*
 * Binds the gift shop's category list, gift grid and empty view to the activity's fields. None of
 * these views gets a click listener here, because taps are handled through the adapters' item
 * listeners.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class GiftShopActivity_ViewBinding implements Unbinder {
  private GiftShopActivity target;

  @UiThread
  public GiftShopActivity_ViewBinding(GiftShopActivity target) {
    // Looks up views under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftShopActivity_ViewBinding(GiftShopActivity target, View source) {
    this.target = target;

    target.rvMyGiftType = Utils.findRequiredViewAsType(source, R.id.rv_my_gift_type, "field 'rvMyGiftType'", RecyclerView.class);
    target.rvMyGiftList = Utils.findRequiredViewAsType(source, R.id.rv_my_gift_list, "field 'rvMyGiftList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyGiftType = null;
    target.rvMyGiftList = null;
    target.llEmpty = null;
  }
}
