/*
 * Binds the three views of a DialogActivityCityFilter by resource id on construction and nulls
 * them on unbind. Each binding instance can be unbound only once.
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

public class DialogActivityCityFilter_ViewBinding implements Unbinder {
  private DialogActivityCityFilter target;

  @UiThread
  public DialogActivityCityFilter_ViewBinding(DialogActivityCityFilter target) {
    // This form uses the popup itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public DialogActivityCityFilter_ViewBinding(DialogActivityCityFilter target, View source) {
    this.target = target;

    // If the id is missing from the layout or the view has a different type, this throws with a
    // message that names the field.
    target.rvCommonFilterListRight = Utils.findRequiredViewAsType(source, R.id.rv_common_filter_list_right, "field 'rvCommonFilterListRight'", MaxHeightRecyclerView.class);
    target.rvCommonFilterList = Utils.findRequiredViewAsType(source, R.id.rv_common_filter_list, "field 'rvCommonFilterList'", MaxHeightRecyclerView.class);
    target.llPwCommonFilter = Utils.findRequiredViewAsType(source, R.id.ll_pw_common_filter, "field 'llPwCommonFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivityCityFilter target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonFilterListRight = null;
    target.rvCommonFilterList = null;
    target.llPwCommonFilter = null;
  }
}
