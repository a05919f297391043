/*
 * Connects the single TextView of ActivityAreaProvinceAdapter.ViewHolder to its row layout by id.
 * unbind later clears the field and drops the holder, after which this binding is spent.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ActivityAreaProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityAreaProvinceAdapter.ViewHolder target;

  @UiThread
  public ActivityAreaProvinceAdapter$ViewHolder_ViewBinding(
      ActivityAreaProvinceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemCommonFilter = Utils.findRequiredViewAsType(source, R.id.tv_item_common_filter, "field 'tvItemCommonFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAreaProvinceAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the already-nulled target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCommonFilter = null;
  }
}
