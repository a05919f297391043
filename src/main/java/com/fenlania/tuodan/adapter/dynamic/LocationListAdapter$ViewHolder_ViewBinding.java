/*
 * Binds the six views of a location row into the fields of LocationListAdapter.ViewHolder, and
 * clears them on unbind. The constructor looks up each id inside the row's root view and casts the
 * result to the field's type, so the layout must contain all six views. unbind nulls the same
 * fields and drops the holder, and it may run only once.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class LocationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationListAdapter.ViewHolder target;

  @UiThread
  public LocationListAdapter$ViewHolder_ViewBinding(LocationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemLocationCur = Utils.findRequiredViewAsType(source, R.id.tv_item_location_cur, "field 'tvItemLocationCur'", TextView.class);
    target.tvItemLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_location_title, "field 'tvItemLocationTitle'", TextView.class);
    target.tvItemLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_location_address, "field 'tvItemLocationAddress'", TextView.class);
    // LLItemLocation is the field name as declared on the holder; the quoted string only labels it
    // in the error raised when the lookup fails.
    target.LLItemLocation = Utils.findRequiredViewAsType(source, R.id.LL_item_location, "field 'LLItemLocation'", LinearLayout.class);
    target.ivItemLocationSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_location_selector, "field 'ivItemLocationSelector'", ImageView.class);
    target.btnItemLocationTitle = Utils.findRequiredViewAsType(source, R.id.btn_item_location_title, "field 'btnItemLocationTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListAdapter.ViewHolder target = this.target;
    // A cleared binding has no target, so a repeat call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLocationCur = null;
    target.tvItemLocationTitle = null;
    target.tvItemLocationAddress = null;
    target.LLItemLocation = null;
    target.ivItemLocationSelector = null;
    target.btnItemLocationTitle = null;
  }
}
