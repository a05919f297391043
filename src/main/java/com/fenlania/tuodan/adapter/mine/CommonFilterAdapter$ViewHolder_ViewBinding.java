/*
 * Connects the one TextView of CommonFilterAdapter.ViewHolder to the view with id
 * tv_item_common_filter. unbind nulls that field, and a second unbind call throws because the
 * target is already gone.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class CommonFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonFilterAdapter.ViewHolder target;

  @UiThread
  public CommonFilterAdapter$ViewHolder_ViewBinding(CommonFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemCommonFilter = Utils.findRequiredViewAsType(source, R.id.tv_item_common_filter, "field 'tvItemCommonFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCommonFilter = null;
  }
}
