/*
 * Connects a DialogInviteCode view to its layout: each field is looked up by id, and both buttons
 * get click listeners. Both buttons call target.onViewClicked. The constructor fills the target's
 * four fields and keeps the two clicked views. unbind later clears those fields and removes the
 * listeners, and it can run only once.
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

public class DialogInviteCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is caught.
   */
  private DialogInviteCode target;

  /**
   * Holds the view whose listener unbind must remove.
   */
  private View btnPwInviteSaveClickView;

  /**
   * Holds the second button so its listener can be removed separately.
   */
  private View btnPwInviteShareClickView;

  @UiThread
  public DialogInviteCode_ViewBinding(DialogInviteCode target) {
    // Searches from the target itself, so DialogInviteCode must be a View whose hierarchy contains
    // all four ids.
    this(target, target);
  }

  @UiThread
  public DialogInviteCode_ViewBinding(final DialogInviteCode target, View source) {
    this.target = target;

    target.ivPwInviteCodeQr = Utils.findRequiredViewAsType(source, R.id.iv_pw_invite_code_qr, "field 'ivPwInviteCodeQr'", ImageView.class);
    View view;
    // A required lookup fails with the quoted description if the id is missing from source. The
    // found view is both stored in the field and used as the click source.
    view = Utils.findRequiredView(source, R.id.btn_pw_invite_save, "field 'btnPwInviteSave' and method 'onViewClicked'");
    target.btnPwInviteSave = Utils.castView(view, R.id.btn_pw_invite_save, "field 'btnPwInviteSave'", TextView.class);
    btnPwInviteSaveClickView = view;
    // The debouncing wrapper drops taps that come in quick succession. Both buttons reach the same
    // target method, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_invite_share, "field 'btnPwInviteShare' and method 'onViewClicked'");
    target.btnPwInviteShare = Utils.castView(view, R.id.btn_pw_invite_share, "field 'btnPwInviteShare'", TextView.class);
    btnPwInviteShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPwCommonFilter = Utils.findRequiredViewAsType(source, R.id.ll_pw_common_filter, "field 'llPwCommonFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInviteCode target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPwInviteCodeQr = null;
    target.btnPwInviteSave = null;
    target.btnPwInviteShare = null;
    target.llPwCommonFilter = null;

    btnPwInviteSaveClickView.setOnClickListener(null);
    btnPwInviteSaveClickView = null;
    btnPwInviteShareClickView.setOnClickListener(null);
    btnPwInviteShareClickView = null;
  }
}
