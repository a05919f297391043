package com.fenlania.tuodan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Binds the activity's views and routes all five clicks to its single OnClick. unbind() must run
 * exactly once; a second call throws.
 */
public class LoginUpLoadPicActivity_ViewBinding implements Unbinder {
  private LoginUpLoadPicActivity target;

  private View tvUploadPicCameraView;

  private View tvUploadPicPictureView;

  private View tvUploadPicCancelView;

  private View llUploadPicView;

  private View llUploadPic2View;

  /**
   * Looks views up in the window's decor view, so the activity must have set its content view
   * first or every required lookup throws.
   */
  @UiThread
  public LoginUpLoadPicActivity_ViewBinding(LoginUpLoadPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUpLoadPicActivity_ViewBinding(final LoginUpLoadPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text names the field and
    // method so that error points at the binding.
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera' and method 'OnClick'");
    target.tvUploadPicCamera = Utils.castView(view, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera'", TextView.class);
    tvUploadPicCameraView = view;
    // The debouncing listener drops a repeat click until the main thread has handled the first
    // one, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture' and method 'OnClick'");
    target.tvUploadPicPicture = Utils.castView(view, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture'", TextView.class);
    tvUploadPicPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel' and method 'OnClick'");
    target.tvUploadPicCancel = Utils.castView(view, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel'", TextView.class);
    tvUploadPicCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvUploadPicList = Utils.findRequiredViewAsType(source, R.id.rv_upload_pic_list, "field 'rvUploadPicList'", RecyclerView.class);
    // These two layouts get only a click handler and no field on the activity. The view is kept
    // here only so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_upload_pic, "method 'OnClick'");
    llUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_pic2, "method 'OnClick'");
    llUploadPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUpLoadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadPicCamera = null;
    target.tvUploadPicPicture = null;
    target.tvUploadPicCancel = null;
    target.rvUploadPicList = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    tvUploadPicCameraView.setOnClickListener(null);
    tvUploadPicCameraView = null;
    tvUploadPicPictureView.setOnClickListener(null);
    tvUploadPicPictureView = null;
    tvUploadPicCancelView.setOnClickListener(null);
    tvUploadPicCancelView = null;
    llUploadPicView.setOnClickListener(null);
    llUploadPicView = null;
    llUploadPic2View.setOnClickListener(null);
    llUploadPic2View = null;
  }
}
