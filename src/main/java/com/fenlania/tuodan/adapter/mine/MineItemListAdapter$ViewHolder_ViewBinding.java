/*
 * Fills the icon, title and LinearLayout fields of a menu-entry holder from its row view, and sets
 * them back to null in unbind.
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

public class MineItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineItemListAdapter.ViewHolder target;

  @UiThread
  public MineItemListAdapter$ViewHolder_ViewBinding(MineItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemMinePic = Utils.findRequiredViewAsType(source, R.id.iv_item_mine_pic, "field 'ivItemMinePic'", ImageView.class);
    target.tvItemMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_mine_title, "field 'tvItemMineTitle'", TextView.class);
    // The view with this id must be a LinearLayout, or the lookup fails with an exception naming
    // this field.
    target.btnMineItem = Utils.findRequiredViewAsType(source, R.id.btn_mine_item, "field 'btnMineItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemMinePic = null;
    target.tvItemMineTitle = null;
    target.btnMineItem = null;
  }
}
