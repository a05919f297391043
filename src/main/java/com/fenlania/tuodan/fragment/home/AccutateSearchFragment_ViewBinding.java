/*
 * Connects AccutateSearchFragment to its inflated layout. The constructor looks up the three
 * required views by id, stores them in the fragment's fields and sends clicks on the clear and
 * search buttons to onViewClicked through debouncing listeners. The two clickable views are kept
 * so that unbind can remove their listeners, and unbind drops every reference that the constructor
 * set.
 */
package com.fenlania.tuodan.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class AccutateSearchFragment_ViewBinding implements Unbinder {
  private AccutateSearchFragment target;

  private View view7f0900c3;

  private View view7f0900c4;

  @UiThread
  public AccutateSearchFragment_ViewBinding(final AccutateSearchFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field if the id is absent from the layout.
    target.etAccurateSearch = Utils.findRequiredViewAsType(source, R.id.et_accurate_search, "field 'etAccurateSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_accurate_clear, "field 'btnAccurateClear' and method 'onViewClicked'");
    target.btnAccurateClear = Utils.castView(view, R.id.btn_accurate_clear, "field 'btnAccurateClear'", ImageView.class);
    view7f0900c3 = view;
    // The debouncing listener ignores a click that follows too closely after one already handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accurate_search, "field 'btnAccurateSearch' and method 'onViewClicked'");
    target.btnAccurateSearch = Utils.castView(view, R.id.btn_accurate_search, "field 'btnAccurateSearch'", TextView.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccutateSearchFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccurateSearch = null;
    target.btnAccurateClear = null;
    target.btnAccurateSearch = null;

    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
