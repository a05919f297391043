/*
 * Binder that looks up the comment input and its submit view inside a source view and stores them
 * on a PwInput2. unbind later clears those fields and may run only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwInput2_ViewBinding implements Unbinder {
  private PwInput2 target;

  @UiThread
  public PwInput2_ViewBinding(PwInput2 target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or has the wrong view type, so a bad
    // layout breaks binding rather than leaving a null field.
    target.etDynamicDetailComment = Utils.findRequiredViewAsType(source, R.id.et_dynamic_detail_comment, "field 'etDynamicDetailComment'", EditText.class);
    target.btnDynamicDetailCommentSubmit = Utils.findRequiredViewAsType(source, R.id.btn_dynamic_detail_comment_submit, "field 'btnDynamicDetailCommentSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwInput2 target = this.target;
    // A second unbind finds target already null and throws, so each binder unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDynamicDetailComment = null;
    target.btnDynamicDetailCommentSubmit = null;
  }
}
