/*
 * Connects the list and panel fields of a PwCommonFilter to their views by resource id and clears
 * them on unbind. The list view must be a MaxHeightRecyclerView in the layout, or binding fails.
 * As with the other bindings, a second unbind() throws.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.MaxHeightRecyclerView;

public class PwCommonFilter_ViewBinding implements Unbinder {
  private PwCommonFilter target;

  @UiThread
  public PwCommonFilter_ViewBinding(PwCommonFilter target, View source) {
    this.target = target;

    // The declared type must match the custom view class used in the layout for this id.
    target.rvCommonFilterList = Utils.findRequiredViewAsType(source, R.id.rv_common_filter_list, "field 'rvCommonFilterList'", MaxHeightRecyclerView.class);
    target.llPwCommonFilter = Utils.findRequiredViewAsType(source, R.id.ll_pw_common_filter, "field 'llPwCommonFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwCommonFilter target = this.target;
    // Unbinding twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonFilterList = null;
    target.llPwCommonFilter = null;
  }
}
