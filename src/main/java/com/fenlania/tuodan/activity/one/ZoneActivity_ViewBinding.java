/*
 * Looks up ZoneActivity's two views, assigns them to its fields, and clears those fields again on
 * unbind.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Binds ZoneActivity's empty-state layout and list. It has no click bindings.
 */
public class ZoneActivity_ViewBinding implements Unbinder {
  private ZoneActivity target;

  @UiThread
  public ZoneActivity_ViewBinding(ZoneActivity target) {
    // The activity's decor view is the search root, so both ids must be somewhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoneActivity_ViewBinding(final ZoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the message names the field.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvZone = Utils.findRequiredViewAsType(source, R.id.rv_zone, "field 'rvZone'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.rvZone = null;
  }
}
