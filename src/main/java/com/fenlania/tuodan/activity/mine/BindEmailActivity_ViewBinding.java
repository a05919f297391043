/*
 * Connects a BindEmailActivity to its layout. The constructor looks up each required view under a
 * source root, stores it in the matching activity field, and sends the three button clicks to the
 * activity's single onViewClicked handler. unbind reverses this by nulling the activity fields and
 * detaching the listeners, and it may run only once per binder.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the binding was already
   * released, which is what the repeat-call check in unbind tests.
   */
  private BindEmailActivity target;

  /**
   * Kept apart from the activity fields so unbind can still remove the click listeners after those
   * fields are nulled.
   */
  private View btnBindEmailGetCodeOldView;
  private View btnBindEmailGetCodeNewView;
  private View btnBindEmailCommitView;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    // Uses the window's decor view as the lookup root, so each bound id may sit anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.tvBindEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_label, "field 'tvBindEmailLabel'", TextView.class);
    target.tvBindEmailOld = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_old, "field 'tvBindEmailOld'", EditText.class);
    target.etBindEmailCodeOld = Utils.findRequiredViewAsType(source, R.id.et_bind_email_code_old, "field 'etBindEmailCodeOld'", EditText.class);
    // Click targets are first found as plain views, so one reference serves for both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_bind_email_getCode_old, "field 'btnBindEmailGetCodeOld' and method 'onViewClicked'");
    target.btnBindEmailGetCodeOld = Utils.castView(view, R.id.btn_bind_email_getCode_old, "field 'btnBindEmailGetCodeOld'", TextView.class);
    btnBindEmailGetCodeOldView = view;
    // All three buttons share onViewClicked, which tells them apart by view id; the debouncing
    // listener filters rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBindEmailNew = Utils.findRequiredViewAsType(source, R.id.et_bind_email_new, "field 'etBindEmailNew'", EditText.class);
    target.etBindEmailCodeNew = Utils.findRequiredViewAsType(source, R.id.et_bind_email_code_new, "field 'etBindEmailCodeNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_email_getCode_new, "field 'btnBindEmailGetCodeNew' and method 'onViewClicked'");
    target.btnBindEmailGetCodeNew = Utils.castView(view, R.id.btn_bind_email_getCode_new, "field 'btnBindEmailGetCodeNew'", TextView.class);
    btnBindEmailGetCodeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_email_commit, "field 'btnBindEmailCommit' and method 'onViewClicked'");
    target.btnBindEmailCommit = Utils.castView(view, R.id.btn_bind_email_commit, "field 'btnBindEmailCommit'", TextView.class);
    btnBindEmailCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBindEmailOld = Utils.findRequiredViewAsType(source, R.id.ll_bind_email_old, "field 'llBindEmailOld'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    // A second unbind fails here instead of calling methods on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindEmailLabel = null;
    target.tvBindEmailOld = null;
    target.etBindEmailCodeOld = null;
    target.btnBindEmailGetCodeOld = null;
    target.etBindEmailNew = null;
    target.etBindEmailCodeNew = null;
    target.btnBindEmailGetCodeNew = null;
    target.btnBindEmailCommit = null;
    target.llBindEmailOld = null;

    // Clearing the listener drops the anonymous class, which holds the activity through the
    // captured target.
    btnBindEmailGetCodeOldView.setOnClickListener(null);
    btnBindEmailGetCodeOldView = null;
    btnBindEmailGetCodeNewView.setOnClickListener(null);
    btnBindEmailGetCodeNewView = null;
    btnBindEmailCommitView.setOnClickListener(null);
    btnBindEmailCommitView = null;
  }
}
