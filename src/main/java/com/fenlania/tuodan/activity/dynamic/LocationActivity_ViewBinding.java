/*
 * Binds LocationActivity's search box, result list and refresh layout by id from a root view. The
 * lookup throws if any view is missing or has the wrong type. unbind nulls those fields, and a
 * second unbind throws IllegalStateException. No click listeners are set, so only target is kept.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    target.etLocationSearch = Utils.findRequiredViewAsType(source, R.id.et_location_search, "field 'etLocationSearch'", EditText.class);
    target.rvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_location_list, "field 'rvLocationList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind is rejected by the check above.
    this.target = null;

    target.etLocationSearch = null;
    target.rvLocationList = null;
    target.refresh = null;
  }
}
