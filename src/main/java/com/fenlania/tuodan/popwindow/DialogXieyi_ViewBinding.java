/*
 * Binds DialogXieyi's seven view fields from the source view by id and type, and clears them on
 * unbind. It attaches no listeners, because the dialog wires those itself in onCreate after
 * binding.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogXieyi_ViewBinding implements Unbinder {
  private DialogXieyi target;

  @UiThread
  public DialogXieyi_ViewBinding(DialogXieyi target) {
    // The popup is its own source view.
    this(target, target);
  }

  @UiThread
  public DialogXieyi_ViewBinding(DialogXieyi target, View source) {
    this.target = target;

    // Each lookup throws with its description if the id is missing or the view has another type,
    // so a layout mismatch fails here rather than in onCreate's listener setup.
    target.btnXieyi1 = Utils.findRequiredViewAsType(source, R.id.btn_xieyi1, "field 'btnXieyi1'", TextView.class);
    target.btnXieyi2 = Utils.findRequiredViewAsType(source, R.id.btn_xieyi2, "field 'btnXieyi2'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
    target.btnCloseSure = Utils.findRequiredViewAsType(source, R.id.btn_close_sure, "field 'btnCloseSure'", TextView.class);
    target.btnCloseClose = Utils.findRequiredViewAsType(source, R.id.btn_close_close, "field 'btnCloseClose'", TextView.class);
    target.ivTipSelector = Utils.findRequiredViewAsType(source, R.id.iv_tip_selector, "field 'ivTipSelector'", ImageView.class);
    target.llPwCommonFilter = Utils.findRequiredViewAsType(source, R.id.ll_pw_common_filter, "field 'llPwCommonFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogXieyi target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; the listeners the dialog set stay on the views.
    target.btnXieyi1 = null;
    target.btnXieyi2 = null;
    target.btnClose = null;
    target.btnCloseSure = null;
    target.btnCloseClose = null;
    target.ivTipSelector = null;
    target.llPwCommonFilter = null;
  }
}
