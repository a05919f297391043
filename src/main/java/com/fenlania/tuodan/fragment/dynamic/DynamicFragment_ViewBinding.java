/*
 * Binds DynamicFragment's seven view fields to views in the inflated layout and routes taps on the
 * all-topics button to onViewClicked; unbind reverses this. The constructor fails if any required
 * view is missing or has the wrong type, and unbind may run only once.
 */
package com.fenlania.tuodan.fragment.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnDynamicTopicAllView;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dynamic_topic_all, "field 'btnDynamicTopicAll' and method 'onViewClicked'");
    target.btnDynamicTopicAll = Utils.castView(view, R.id.btn_dynamic_topic_all, "field 'btnDynamicTopicAll'", TextView.class);
    btnDynamicTopicAllView = view;
    // A debouncing listener, so repeated taps in quick succession do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rvDynamicTopicList = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_topic_list, "field 'rvDynamicTopicList'", RecyclerView.class);
    target.rvDynamicList = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_list, "field 'rvDynamicList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llDynamicListTopic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_list_topic, "field 'llDynamicListTopic'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.nvDynamicList = Utils.findRequiredViewAsType(source, R.id.nv_dynamic_list, "field 'nvDynamicList'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references after its view is destroyed.
    target.btnDynamicTopicAll = null;
    target.rvDynamicTopicList = null;
    target.rvDynamicList = null;
    target.refresh = null;
    target.llDynamicListTopic = null;
    target.llEmpty = null;
    target.nvDynamicList = null;

    btnDynamicTopicAllView.setOnClickListener(null);
    btnDynamicTopicAllView = null;
  }
}
