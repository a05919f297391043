/*
 * Binds the feedback screen's input, counter and commit button to the activity's fields and routes
 * button clicks to onViewClicked, undoing both on unbind.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class SuggestBackActivity_ViewBinding implements Unbinder {
  private SuggestBackActivity target;

  private View btnSugestBackCommitView;

  @UiThread
  public SuggestBackActivity_ViewBinding(SuggestBackActivity target) {
    // Uses the window's decor view as the root, so all three ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestBackActivity_ViewBinding(final SuggestBackActivity target, View source) {
    this.target = target;

    target.etSugestBackContent = Utils.findRequiredViewAsType(source, R.id.et_sugest_back_content, "field 'etSugestBackContent'", EditText.class);
    target.tvSugestBackNum = Utils.findRequiredViewAsType(source, R.id.tv_sugest_back_num, "field 'tvSugestBackNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sugest_back_commit, "field 'btnSugestBackCommit' and method 'onViewClicked'");
    target.btnSugestBackCommit = Utils.castView(view, R.id.btn_sugest_back_commit, "field 'btnSugestBackCommit'", TextView.class);
    // Kept separately so unbind can remove the click listener after the target's fields are
    // already cleared.
    btnSugestBackCommitView = view;
    // DebouncingOnClickListener ignores a second click that arrives in the same main-thread cycle
    // as the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestBackActivity target = this.target;
    // A second unbind throws, since the target reference is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSugestBackContent = null;
    target.tvSugestBackNum = null;
    target.btnSugestBackCommit = null;

    btnSugestBackCommitView.setOnClickListener(null);
    btnSugestBackCommitView = null;
  }
}
