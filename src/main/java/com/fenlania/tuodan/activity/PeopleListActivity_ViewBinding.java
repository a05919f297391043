package com.fenlania.tuodan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Field-only binding with no click handlers, so unbind() only nulls the three fields.
 */
public class PeopleListActivity_ViewBinding implements Unbinder {
  private PeopleListActivity target;

  /**
   * Looks up from the decor view, so the content view must be set before binding.
   */
  @UiThread
  public PeopleListActivity_ViewBinding(PeopleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleListActivity_ViewBinding(PeopleListActivity target, View source) {
    this.target = target;

    target.rvPeopleList = Utils.findRequiredViewAsType(source, R.id.rv_people_list, "field 'rvPeopleList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleListActivity target = this.target;
    // A second unbind() throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPeopleList = null;
    target.refresh = null;
    target.llEmpty = null;
  }
}
