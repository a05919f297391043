/*
 * Connects MyDownActivity's list, refresh layout and empty-view fields to the views with matching
 * ids under the given root, and clears them again in unbind.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyDownActivity_ViewBinding implements Unbinder {
  private MyDownActivity target;

  /**
   * Binds against the window's decor view, which covers the whole activity layout.
   */
  @UiThread
  public MyDownActivity_ViewBinding(MyDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownActivity_ViewBinding(MyDownActivity target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the view is missing or not of the expected
    // type.
    target.rvMyDownList = Utils.findRequiredViewAsType(source, R.id.rv_my_down_list, "field 'rvMyDownList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyDownList = null;
    target.refresh = null;
    target.llEmpty = null;
  }
}
