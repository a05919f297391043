/*
 * Binds FourFragment's five view fields from the inflated layout. The search and add buttons get
 * debounced listeners that call onViewClicked, matching the IDs in the fragment's @OnClick. unbind
 * nulls the fields, detaches both listeners and throws if it is called a second time.
 */
package com.fenlania.tuodan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private FourFragment target;

  /**
   * Kept only so that unbind can clear this button's listener.
   */
  private View btnDynamicSearchView;
  private View btnDynamicAddView;

  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast fail with an exception if the ID is missing or the view type differs from
    // TabLayout.
    target.tabDynamic = Utils.findRequiredViewAsType(source, R.id.tab_dynamic, "field 'tabDynamic'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_dynamic_search, "field 'btnDynamicSearch' and method 'onViewClicked'");
    target.btnDynamicSearch = Utils.castView(view, R.id.btn_dynamic_search, "field 'btnDynamicSearch'", TextView.class);
    btnDynamicSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleDynamic = Utils.findRequiredViewAsType(source, R.id.rl_title_dynamic, "field 'rlTitleDynamic'", RelativeLayout.class);
    // FourFragment reads pagerDynamic in initViews and onDestroyView, so it must be set before
    // either runs.
    target.pagerDynamic = Utils.findRequiredViewAsType(source, R.id.pager_dynamic, "field 'pagerDynamic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_dynamic_add, "field 'btnDynamicAdd' and method 'onViewClicked'");
    target.btnDynamicAdd = Utils.castView(view, R.id.btn_dynamic_add, "field 'btnDynamicAdd'", ImageView.class);
    btnDynamicAddView = view;
    // Both buttons share onViewClicked, which the fragment dispatches by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FourFragment target = this.target;
    // This guard makes a repeated unbind throw instead of failing on the already-nulled View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's view references so the destroyed hierarchy can be collected.
    target.tabDynamic = null;
    target.btnDynamicSearch = null;
    target.rlTitleDynamic = null;
    target.pagerDynamic = null;
    target.btnDynamicAdd = null;

    // Removing the listeners drops the anonymous classes' captured fragment reference.
    btnDynamicSearchView.setOnClickListener(null);
    btnDynamicSearchView = null;
    btnDynamicAddView.setOnClickListener(null);
    btnDynamicAddView = null;
  }
}
