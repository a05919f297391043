/*
 * Connects a DialogRealNameTip to its views with Butter Knife. The constructor looks up the close
 * image, the OK text and the btnClose layout in the source view and stores them in the dialog's
 * fields. Taps on close and OK go to the dialog's onViewClicked. unbind reverses this and may run
 * only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogRealNameTip_ViewBinding implements Unbinder {
  private DialogRealNameTip target;

  /**
   * Kept apart from the dialog's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View btnPwRealNameCloseView;

  private View btnPwRealNameOkView;

  @UiThread
  public DialogRealNameTip_ViewBinding(DialogRealNameTip target) {
    this(target, target);
  }

  @UiThread
  public DialogRealNameTip_ViewBinding(final DialogRealNameTip target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_pw_real_name_close, "field 'btnPwRealNameClose' and method 'onViewClicked'");
    target.btnPwRealNameClose = Utils.castView(view, R.id.btn_pw_real_name_close, "field 'btnPwRealNameClose'", ImageView.class);
    btnPwRealNameCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_real_name_ok, "field 'btnPwRealNameOk' and method 'onViewClicked'");
    target.btnPwRealNameOk = Utils.castView(view, R.id.btn_pw_real_name_ok, "field 'btnPwRealNameOk'", TextView.class);
    btnPwRealNameOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose gets no listener here, so no copy of its view is stored for unbind.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRealNameTip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwRealNameClose = null;
    target.btnPwRealNameOk = null;
    target.btnClose = null;

    btnPwRealNameCloseView.setOnClickListener(null);
    btnPwRealNameCloseView = null;
    btnPwRealNameOkView.setOnClickListener(null);
    btnPwRealNameOkView = null;
  }
}
