/*
 * Fills the three BindView fields of NearPersonActivity by looking up each id under a root view
 * and casting it to the field's type, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NearPersonActivity_ViewBinding implements Unbinder {
  private NearPersonActivity target;

  @UiThread
  public NearPersonActivity_ViewBinding(NearPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearPersonActivity_ViewBinding(NearPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.rvNearPersonList = Utils.findRequiredViewAsType(source, R.id.rv_near_person_list, "field 'rvNearPersonList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearPersonActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNearPersonList = null;
    target.refresh = null;
    target.ivEmptyData = null;
  }
}
