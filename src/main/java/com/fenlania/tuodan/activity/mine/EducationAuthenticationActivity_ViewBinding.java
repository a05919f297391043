/*
 * Wires the education-authentication screen's views to the activity's fields and routes four of
 * them to its onViewClicked handler. The one-argument constructor binds against the window's decor
 * view, and the two-argument one against any root view. Both fill the fields in layout order. The
 * four clickable views are also kept here, because unbind needs them to detach listeners after the
 * activity's own fields have been nulled. unbind must run once, after binding; a second call
 * throws.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class EducationAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private EducationAuthenticationActivity target;

  /**
   * Kept only so unbind can remove the click listener from the level button, since the target's
   * own field is nulled first.
   */
  private View btnEducationAuthLevelView;
  private View llEducationAuthDefaultView;
  private View btnEducationAuthCommitView;
  private View ivDeleteImgView;

  @UiThread
  public EducationAuthenticationActivity_ViewBinding(EducationAuthenticationActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationAuthenticationActivity_ViewBinding(final EducationAuthenticationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view has the wrong class, so a layout change surfaces here rather than as a later
    // null.
    target.etEducationAuthName = Utils.findRequiredViewAsType(source, R.id.et_education_auth_name, "field 'etEducationAuthName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_education_auth_level, "field 'btnEducationAuthLevel' and method 'onViewClicked'");
    target.btnEducationAuthLevel = Utils.castView(view, R.id.btn_education_auth_level, "field 'btnEducationAuthLevel'", TextView.class);
    btnEducationAuthLevelView = view;
    // DebouncingOnClickListener swallows taps that come in quick succession, so a double tap
    // reaches onViewClicked once; all four clickable views share that one handler, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEducationAuthSchool = Utils.findRequiredViewAsType(source, R.id.et_education_auth_school, "field 'etEducationAuthSchool'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_education_auth_default, "field 'llEducationAuthDefault' and method 'onViewClicked'");
    target.llEducationAuthDefault = Utils.castView(view, R.id.ll_education_auth_default, "field 'llEducationAuthDefault'", LinearLayout.class);
    llEducationAuthDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEducationAuth = Utils.findRequiredViewAsType(source, R.id.iv_education_auth, "field 'ivEducationAuth'", ImageView.class);
    target.btnEducationAuthUpload = Utils.findRequiredViewAsType(source, R.id.btn_education_auth_upload, "field 'btnEducationAuthUpload'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_education_auth_commit, "field 'btnEducationAuthCommit' and method 'onViewClicked'");
    target.btnEducationAuthCommit = Utils.castView(view, R.id.btn_education_auth_commit, "field 'btnEducationAuthCommit'", TextView.class);
    btnEducationAuthCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_img, "field 'ivDeleteImg' and method 'onViewClicked'");
    target.ivDeleteImg = Utils.castView(view, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
    ivDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flEducationAuthPic = Utils.findRequiredViewAsType(source, R.id.fl_education_auth_pic, "field 'flEducationAuthPic'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationAuthenticationActivity target = this.target;
    // Guards against a second unbind: target is copied into a local and the field is nulled before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEducationAuthName = null;
    target.btnEducationAuthLevel = null;
    target.etEducationAuthSchool = null;
    target.llEducationAuthDefault = null;
    target.ivEducationAuth = null;
    target.btnEducationAuthUpload = null;
    target.btnEducationAuthCommit = null;
    target.ivDeleteImg = null;
    target.flEducationAuthPic = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    btnEducationAuthLevelView.setOnClickListener(null);
    btnEducationAuthLevelView = null;
    llEducationAuthDefaultView.setOnClickListener(null);
    llEducationAuthDefaultView = null;
    btnEducationAuthCommitView.setOnClickListener(null);
    btnEducationAuthCommitView = null;
    ivDeleteImgView.setOnClickListener(null);
    ivDeleteImgView = null;
  }
}
