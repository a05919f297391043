/*
 * Finds the cancel and OK text views by id and assigns them to a PwUploadHead's fields; unbind
 * nulls both fields and the stored target.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwUploadHead_ViewBinding implements Unbinder {
  private PwUploadHead target;

  @UiThread
  public PwUploadHead_ViewBinding(PwUploadHead target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a TextView, so the layout must define both.
    target.btnPwUploadHeadCancel = Utils.findRequiredViewAsType(source, R.id.btn_pw_upload_head_cancel, "field 'btnPwUploadHeadCancel'", TextView.class);
    target.btnPwUploadHeadOk = Utils.findRequiredViewAsType(source, R.id.btn_pw_upload_head_ok, "field 'btnPwUploadHeadOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwUploadHead target = this.target;
    // Only one unbind is allowed; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwUploadHeadCancel = null;
    target.btnPwUploadHeadOk = null;
  }
}
