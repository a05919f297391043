/*
 * Binds the comment field and submit button of a DialogInput and sends submit clicks to
 * onViewClicked through a debouncing listener. On unbind it clears the fields and removes the
 * listener, and unbinding twice throws.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogInput_ViewBinding implements Unbinder {
  private DialogInput target;

  /**
   * Keeps the submit button so unbind can remove its listener after the popup's field is nulled.
   */
  private View view2131296524;

  @UiThread
  public DialogInput_ViewBinding(DialogInput target) {
    this(target, target);
  }

  @UiThread
  public DialogInput_ViewBinding(final DialogInput target, View source) {
    this.target = target;

    View view;
    // The text field gets no listener, so only the submit button triggers handling.
    target.etDynamicDetailComment = Utils.findRequiredViewAsType(source, R.id.et_dynamic_detail_comment, "field 'etDynamicDetailComment'", EditText.class);
    // If the id is missing, the lookup throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_dynamic_detail_comment_submit, "field 'btnDynamicDetailCommentSubmit' and method 'onViewClicked'");
    target.btnDynamicDetailCommentSubmit = Utils.castView(view, R.id.btn_dynamic_detail_comment_submit, "field 'btnDynamicDetailCommentSubmit'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamicDetailComment = null;
    target.btnDynamicDetailCommentSubmit = null;

    // The listener is removed through this held reference, because the popup's field was already
    // cleared above.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
  }
}
