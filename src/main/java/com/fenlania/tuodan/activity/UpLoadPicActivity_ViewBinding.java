/*
 * Connects UpLoadPicActivity's three option views to its fields and sends clicks on each one to
 * the activity's OnClick through a debouncing listener. The constructor fills the fields from the
 * given root view. unbind nulls the fields, removes the three listeners, and refuses a second call
 * by throwing when target is already null.
 */
package com.fenlania.tuodan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class UpLoadPicActivity_ViewBinding implements Unbinder {
  private UpLoadPicActivity target;

  /**
   * Kept so unbind can detach the listeners even after the activity's fields have been nulled.
   */
  private View cameraClickView;
  private View pictureClickView;
  private View cancelClickView;

  @UiThread
  public UpLoadPicActivity_ViewBinding(UpLoadPicActivity target) {
    // Searches the whole window, so the activity must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadPicActivity_ViewBinding(final UpLoadPicActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails here with a message naming the field and method,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera' and method 'OnClick'");
    target.tvUploadPicCamera = Utils.castView(view, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera'", TextView.class);
    cameraClickView = view;
    // All three listeners call the same OnClick, which tells the options apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture' and method 'OnClick'");
    target.tvUploadPicPicture = Utils.castView(view, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture'", TextView.class);
    pictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel' and method 'OnClick'");
    target.tvUploadPicCancel = Utils.castView(view, R.id.tv_uploadPic_cancel, "field 'tvUploadPicCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind reaches the exception above.
    this.target = null;

    target.tvUploadPicCamera = null;
    target.tvUploadPicPicture = null;
    target.tvUploadPicCancel = null;

    // The kept views are used here because the activity's fields were just cleared.
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    pictureClickView.setOnClickListener(null);
    pictureClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
