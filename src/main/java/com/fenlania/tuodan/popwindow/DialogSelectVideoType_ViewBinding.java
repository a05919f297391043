/*
 * Connects a DialogSelectVideoType to its close button and three type buttons. Each view is looked
 * up in the source view, cast to its declared type and stored in the dialog's field. Each also
 * gets a debounced listener that forwards to the dialog's onViewClicked. The four views are kept
 * here as well, so unbind can remove their listeners after clearing the dialog's fields; a second
 * unbind throws.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogSelectVideoType_ViewBinding implements Unbinder {
  private DialogSelectVideoType target;

  private View btnPwSelectVideoTypeCloseView;

  private View btnPwSelectVideoType1View;

  private View btnPwSelectVideoType2View;

  private View btnPwSelectVideoType3View;

  @UiThread
  public DialogSelectVideoType_ViewBinding(DialogSelectVideoType target) {
    // With a single argument the popup is its own source, so the ids are searched in its own view
    // tree.
    this(target, target);
  }

  @UiThread
  public DialogSelectVideoType_ViewBinding(final DialogSelectVideoType target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent, so a layout missing any of the four
    // buttons fails when binding, not on the first tap.
    view = Utils.findRequiredView(source, R.id.btn_pw_select_video_type_close, "field 'btnPwSelectVideoTypeClose' and method 'onViewClicked'");
    target.btnPwSelectVideoTypeClose = Utils.castView(view, R.id.btn_pw_select_video_type_close, "field 'btnPwSelectVideoTypeClose'", ImageView.class);
    btnPwSelectVideoTypeCloseView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // moved on, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_select_video_type1, "field 'btnPwSelectVideoType1' and method 'onViewClicked'");
    target.btnPwSelectVideoType1 = Utils.castView(view, R.id.btn_pw_select_video_type1, "field 'btnPwSelectVideoType1'", TextView.class);
    btnPwSelectVideoType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_select_video_type2, "field 'btnPwSelectVideoType2' and method 'onViewClicked'");
    target.btnPwSelectVideoType2 = Utils.castView(view, R.id.btn_pw_select_video_type2, "field 'btnPwSelectVideoType2'", TextView.class);
    btnPwSelectVideoType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_select_video_type3, "field 'btnPwSelectVideoType3' and method 'onViewClicked'");
    target.btnPwSelectVideoType3 = Utils.castView(view, R.id.btn_pw_select_video_type3, "field 'btnPwSelectVideoType3'", TextView.class);
    btnPwSelectVideoType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectVideoType target = this.target;
    // this.target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwSelectVideoTypeClose = null;
    target.btnPwSelectVideoType1 = null;
    target.btnPwSelectVideoType2 = null;
    target.btnPwSelectVideoType3 = null;

    // Listeners are removed using the copies held here, because the dialog's fields were cleared
    // just above; afterwards the views no longer refer to the dialog.
    btnPwSelectVideoTypeCloseView.setOnClickListener(null);
    btnPwSelectVideoTypeCloseView = null;
    btnPwSelectVideoType1View.setOnClickListener(null);
    btnPwSelectVideoType1View = null;
    btnPwSelectVideoType2View.setOnClickListener(null);
    btnPwSelectVideoType2View = null;
    btnPwSelectVideoType3View.setOnClickListener(null);
    btnPwSelectVideoType3View = null;
  }
}
