/*
 * Binds DialogLocalVideo's player and close-button fields by id and clears them on unbind. No
 * click listeners are set here, because DialogLocalVideo.onCreate wires the close button itself.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.dueeeke.videoplayer.player.VideoView;

public class DialogLocalVideo_ViewBinding implements Unbinder {
  private DialogLocalVideo target;

  @UiThread
  public DialogLocalVideo_ViewBinding(DialogLocalVideo target) {
    // The popup is a View, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public DialogLocalVideo_ViewBinding(DialogLocalVideo target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLocalVideo target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.btnClose = null;
  }
}
