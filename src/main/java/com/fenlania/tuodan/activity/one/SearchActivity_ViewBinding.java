/*
 * Ties SearchActivity's annotated view fields and its onClick handler to the views found under a
 * root view. For back, clear and select, the constructor finds each view by id, casts it, assigns
 * it to the activity and adds a debounced listener that forwards to onClick. It also keeps each of
 * those views in its own field. The search input, empty-state image, list and SmartRefreshLayout
 * are bound as fields only. unbind nulls every bound field, then detaches and drops the three
 * listeners; it throws if it has already run.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private SearchActivity target;

  /**
   * These fields hold the clickable views so that unbind can remove their listeners.
   */
  private View ivBackSearchClickView;
  private View tvClearSearchClickView;
  private View ivSelectSearchClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view as the search root, so the activity's layout has to be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws right away, and this text names the field and method that required it.
    view = Utils.findRequiredView(source, R.id.iv_back_search, "field 'ivBackSearch' and method 'onClick'");
    target.ivBackSearch = Utils.castView(view, R.id.iv_back_search, "field 'ivBackSearch'", ImageView.class);
    ivBackSearchClickView = view;
    // Each tap is forwarded to the activity's single onClick, which has to tell the three buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_search, "field 'tvClearSearch' and method 'onClick'");
    // The clear control is bound as an ImageView, so the view under that id must be an ImageView
    // or castView throws.
    target.tvClearSearch = Utils.castView(view, R.id.tv_clear_search, "field 'tvClearSearch'", ImageView.class);
    tvClearSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_search, "field 'ivSelectSearch' and method 'onClick'");
    target.ivSelectSearch = Utils.castView(view, R.id.iv_select_search, "field 'ivSelectSearch'", ImageView.class);
    ivSelectSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so only their fields are set and no reference is kept for
    // unbind.
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    // SmartRefreshLayout comes from the third-party refresh library; the lookup checks that the
    // view has that type.
    target.refreshSearch = Utils.findRequiredViewAsType(source, R.id.refresh_search, "field 'refreshSearch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind again throws rather than running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first keeps the guard in force even if one of the later steps fails.
    this.target = null;

    target.ivBackSearch = null;
    target.etSearch = null;
    target.tvClearSearch = null;
    target.ivSelectSearch = null;
    target.ivNull = null;
    target.rvSearch = null;
    target.refreshSearch = null;

    // Removing the listeners drops their hidden reference to the activity through onClick.
    ivBackSearchClickView.setOnClickListener(null);
    ivBackSearchClickView = null;
    tvClearSearchClickView.setOnClickListener(null);
    tvClearSearchClickView = null;
    ivSelectSearchClickView.setOnClickListener(null);
    ivSelectSearchClickView = null;
  }
}
