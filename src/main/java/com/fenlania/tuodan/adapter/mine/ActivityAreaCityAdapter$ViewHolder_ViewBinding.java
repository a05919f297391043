/*
 * Connects the single TextView of ActivityAreaCityAdapter.ViewHolder to its row layout and later
 * releases it. The constructor looks the view up by id in the row and stores it in the holder.
 * unbind clears that field, and the binding cannot be used again after that.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ActivityAreaCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityAreaCityAdapter.ViewHolder target;

  @UiThread
  public ActivityAreaCityAdapter$ViewHolder_ViewBinding(ActivityAreaCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemCommonFilter = Utils.findRequiredViewAsType(source, R.id.tv_item_common_filter, "field 'tvItemCommonFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAreaCityAdapter.ViewHolder target = this.target;
    // Clearing target before the holder's fields means a second unbind call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCommonFilter = null;
  }
}
