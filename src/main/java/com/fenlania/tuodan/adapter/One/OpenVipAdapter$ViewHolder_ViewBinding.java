/*
 * Binds the six views of one open-VIP list row into an OpenVipAdapter.ViewHolder and releases them
 * again. The constructor fills the holder's fields from the row view, and unbind later nulls the
 * same fields. ButterKnife.bind in the holder's constructor finds this class by its name and runs
 * that constructor.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class OpenVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private OpenVipAdapter.ViewHolder target;

  @UiThread
  public OpenVipAdapter$ViewHolder_ViewBinding(OpenVipAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it, throwing if the id is absent;
    // the quoted field name only labels that error.
    target.tvItemOpenVipTime = Utils.findRequiredViewAsType(source, R.id.tv_item_open_vip_time, "field 'tvItemOpenVipTime'", TextView.class);
    target.tvItemOpenVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_open_vip_price, "field 'tvItemOpenVipPrice'", TextView.class);
    target.tvItemOpenVipOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_open_vip_old_price, "field 'tvItemOpenVipOldPrice'", TextView.class);
    target.tvItemOpenVipDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_open_vip_day_price, "field 'tvItemOpenVipDayPrice'", TextView.class);
    target.btnOpenVipType = Utils.findRequiredViewAsType(source, R.id.btn_open_vip_type, "field 'btnOpenVipType'", LinearLayout.class);
    target.ivOpenVipLabel = Utils.findRequiredViewAsType(source, R.id.iv_open_vip_label, "field 'ivOpenVipLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above.
    this.target = null;

    target.tvItemOpenVipTime = null;
    target.tvItemOpenVipPrice = null;
    target.tvItemOpenVipOldPrice = null;
    target.tvItemOpenVipDayPrice = null;
    target.btnOpenVipType = null;
    target.ivOpenVipLabel = null;
  }
}
