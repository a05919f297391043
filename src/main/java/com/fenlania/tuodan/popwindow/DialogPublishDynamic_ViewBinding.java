/*
 * Connects DialogPublishDynamic's seven fields to views in its own layout, and gives every one of
 * them a debounced listener that calls onViewClicked. The constructor looks up each view, casts it
 * into the target's field, and keeps it in a matching field here. unbind clears the target's
 * fields, then removes each listener through those kept views. The target reference doubles as the
 * flag that rejects a second unbind.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogPublishDynamic_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. When it is null, a further unbind call
   * throws.
   */
  private DialogPublishDynamic target;

  /**
   * Each of the seven fields holds a clicked view so its listener can still be removed after the
   * target's own fields are cleared.
   */
  private View btnPublishCloseClickView;

  private View btnPublishTextClickView;

  private View btnPublishCameraClickView;

  private View btnPublishPicClickView;

  private View btnPublishVideoClickView;

  private View llPwCommonFilterClickView;

  private View btnCloseClickView;

  @UiThread
  public DialogPublishDynamic_ViewBinding(DialogPublishDynamic target) {
    // The popup is a View that owns its inflated layout, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public DialogPublishDynamic_ViewBinding(final DialogPublishDynamic target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing. The same view is
    // then cast to its field type and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_publish_close, "field 'btnPublishClose' and method 'onViewClicked'");
    target.btnPublishClose = Utils.castView(view, R.id.btn_publish_close, "field 'btnPublishClose'", ImageView.class);
    btnPublishCloseClickView = view;
    // The debouncing wrapper drops rapid repeat taps. Every listener calls the same onViewClicked,
    // which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_text, "field 'btnPublishText' and method 'onViewClicked'");
    target.btnPublishText = Utils.castView(view, R.id.btn_publish_text, "field 'btnPublishText'", TextView.class);
    btnPublishTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_camera, "field 'btnPublishCamera' and method 'onViewClicked'");
    target.btnPublishCamera = Utils.castView(view, R.id.btn_publish_camera, "field 'btnPublishCamera'", TextView.class);
    btnPublishCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_pic, "field 'btnPublishPic' and method 'onViewClicked'");
    target.btnPublishPic = Utils.castView(view, R.id.btn_publish_pic, "field 'btnPublishPic'", TextView.class);
    btnPublishPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish_video, "field 'btnPublishVideo' and method 'onViewClicked'");
    target.btnPublishVideo = Utils.castView(view, R.id.btn_publish_video, "field 'btnPublishVideo'", TextView.class);
    btnPublishVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content container is bound to the click handler too. onViewClicked has no case for it,
    // so a tap on it is consumed and nothing happens.
    view = Utils.findRequiredView(source, R.id.ll_pw_common_filter, "field 'llPwCommonFilter' and method 'onViewClicked'");
    target.llPwCommonFilter = Utils.castView(view, R.id.ll_pw_common_filter, "field 'llPwCommonFilter'", LinearLayout.class);
    llPwCommonFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and btn_publish_close reach the same dismiss case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
    btnCloseClickView = view;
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
    DialogPublishDynamic target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first. The listener views are held separately here, so they
    // remain reachable for the next step.
    target.btnPublishClose = null;
    target.btnPublishText = null;
    target.btnPublishCamera = null;
    target.btnPublishPic = null;
    target.btnPublishVideo = null;
    target.llPwCommonFilter = null;
    target.btnClose = null;

    // Removing each listener drops the anonymous class, and with it that view's reference to
    // target.
    btnPublishCloseClickView.setOnClickListener(null);
    btnPublishCloseClickView = null;
    btnPublishTextClickView.setOnClickListener(null);
    btnPublishTextClickView = null;
    btnPublishCameraClickView.setOnClickListener(null);
    btnPublishCameraClickView = null;
    btnPublishPicClickView.setOnClickListener(null);
    btnPublishPicClickView = null;
    btnPublishVideoClickView.setOnClickListener(null);
    btnPublishVideoClickView = null;
    llPwCommonFilterClickView.setOnClickListener(null);
    llPwCommonFilterClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
  }
}
