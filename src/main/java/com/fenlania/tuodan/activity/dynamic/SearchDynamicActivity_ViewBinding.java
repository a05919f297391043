/*
 * Connects SearchDynamicActivity's fields to the views of its layout and routes clicks on four
 * buttons to its onViewClicked method. The constructor looks up each view by id, checks its type
 * and attaches a click listener where needed. unbind later clears those fields and listeners, and
 * may be called only once.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.google.android.flexbox.FlexboxLayout;

public class SearchDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private SearchDynamicActivity target;

  /**
   * Clickable views are kept here so unbind can remove the listeners attached to them; views
   * without listeners need no such field.
   */
  private View view2131296692;

  private View view2131296693;

  private View view2131296695;

  private View view2131296694;

  @UiThread
  public SearchDynamicActivity_ViewBinding(SearchDynamicActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDynamicActivity_ViewBinding(final SearchDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout,
    // and castView fails when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_search_dynamic_back, "field 'btnSearchDynamicBack' and method 'onViewClicked'");
    target.btnSearchDynamicBack = Utils.castView(view, R.id.btn_search_dynamic_back, "field 'btnSearchDynamicBack'", ImageView.class);
    view2131296692 = view;
    // The debouncing listener drops a click that follows too soon after another, then passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchDynamic = Utils.findRequiredViewAsType(source, R.id.et_search_dynamic, "field 'etSearchDynamic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search_dynamic_clear, "field 'btnSearchDynamicClear' and method 'onViewClicked'");
    target.btnSearchDynamicClear = Utils.castView(view, R.id.btn_search_dynamic_clear, "field 'btnSearchDynamicClear'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_dynamic_submit, "field 'btnSearchDynamicSubmit' and method 'onViewClicked'");
    target.btnSearchDynamicSubmit = Utils.castView(view, R.id.btn_search_dynamic_submit, "field 'btnSearchDynamicSubmit'", TextView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_dynamic_history_clear, "field 'btnSearchDynamicHistoryClear' and method 'onViewClicked'");
    target.btnSearchDynamicHistoryClear = Utils.castView(view, R.id.btn_search_dynamic_history_clear, "field 'btnSearchDynamicHistoryClear'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listSearchDynamicHistory = Utils.findRequiredViewAsType(source, R.id.list_search_dynamic_history, "field 'listSearchDynamicHistory'", FlexboxLayout.class);
    target.llSearchDynamicHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_dynamic_history, "field 'llSearchDynamicHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDynamicActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.btnSearchDynamicBack = null;
    target.etSearchDynamic = null;
    target.btnSearchDynamicClear = null;
    target.btnSearchDynamicSubmit = null;
    target.btnSearchDynamicHistoryClear = null;
    target.listSearchDynamicHistory = null;
    target.llSearchDynamicHistory = null;

    // Removing the listeners frees the anonymous listeners, each of which holds the target.
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
  }
}
