/*
 * Connects the four views of a gift row in GiftShopListAdapter.ViewHolder: the picture, the title,
 * the price and the outer LinearLayout. Each is looked up by id in the row and cast to its field's
 * type. unbind sets all four fields to null and drops the holder, so any later unbind call throws.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class GiftShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftShopListAdapter.ViewHolder target;

  @UiThread
  public GiftShopListAdapter$ViewHolder_ViewBinding(GiftShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail with an exception whose
    // message names the field description passed here.
    target.ivGiftShopPic = Utils.findRequiredViewAsType(source, R.id.iv_gift_shop_pic, "field 'ivGiftShopPic'", ImageView.class);
    target.tvGiftShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_shop_title, "field 'tvGiftShopTitle'", TextView.class);
    target.tvGiftShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_shop_price, "field 'tvGiftShopPrice'", TextView.class);
    target.llItemGift = Utils.findRequiredViewAsType(source, R.id.ll_item_gift, "field 'llItemGift'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated call stops at the check above before touching any
    // field.
    this.target = null;

    target.ivGiftShopPic = null;
    target.tvGiftShopTitle = null;
    target.tvGiftShopPrice = null;
    target.llItemGift = null;
  }
}
