/*
 * Connects a BindManageActivity to its layout. Each of the three entry rows is looked up as a
 * required view, typed as a LinearLayout, stored in the activity, and wired to the activity's
 * single onViewClicked handler. unbind clears those fields and listeners and may run only once.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class BindManageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first, so a repeat call is caught by the check there.
   */
  private BindManageActivity target;

  /**
   * Holds the clickable views separately so their listeners can be detached after the activity
   * fields are cleared.
   */
  private View btnBindEmailView;
  private View btnBindWechatView;
  private View btnBindAliView;

  @UiThread
  public BindManageActivity_ViewBinding(BindManageActivity target) {
    // Looks views up from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindManageActivity_ViewBinding(final BindManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a LinearLayout, so a layout
    // change fails fast instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_bind_email, "field 'btnBindEmail' and method 'onViewClicked'");
    target.btnBindEmail = Utils.castView(view, R.id.btn_bind_email, "field 'btnBindEmail'", LinearLayout.class);
    btnBindEmailView = view;
    // The listener filters rapid repeat clicks and then forwards to onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_wechat, "field 'btnBindWechat' and method 'onViewClicked'");
    target.btnBindWechat = Utils.castView(view, R.id.btn_bind_wechat, "field 'btnBindWechat'", LinearLayout.class);
    btnBindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_ali, "field 'btnBindAli' and method 'onViewClicked'");
    target.btnBindAli = Utils.castView(view, R.id.btn_bind_ali, "field 'btnBindAli'", LinearLayout.class);
    btnBindAliView = view;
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
    BindManageActivity target = this.target;
    // Guards against a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBindEmail = null;
    target.btnBindWechat = null;
    target.btnBindAli = null;

    // Dropping the listeners releases the anonymous classes that capture the activity.
    btnBindEmailView.setOnClickListener(null);
    btnBindEmailView = null;
    btnBindWechatView.setOnClickListener(null);
    btnBindWechatView = null;
    btnBindAliView.setOnClickListener(null);
    btnBindAliView = null;
  }
}
