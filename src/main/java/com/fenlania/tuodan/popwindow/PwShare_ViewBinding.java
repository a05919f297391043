/*
 * Binds a PwShare's cancel button, panel and five share buttons from an inflated layout, and
 * routes clicks on the five share buttons to target.onViewClicked. Each share button is looked up
 * once, cast into its field, remembered in a private field of this binding and given a debounced
 * click listener. unbind nulls the target's fields, then uses the remembered views to remove those
 * listeners. It can run only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwShare_ViewBinding implements Unbinder {
  private PwShare target;

  /**
   * These hold the five clickable views apart from the target's fields, which unbind clears first,
   * so the listeners can still be removed afterwards.
   */
  private View wechatClickView;
  private View circleClickView;
  private View qqClickView;
  private View qzoneClickView;
  private View sinaClickView;

  @UiThread
  public PwShare_ViewBinding(PwShare target, View source) {
    this.target = target;

    target.btnPwShareCancel = Utils.findRequiredViewAsType(source, R.id.btn_pw_share_cancel, "field 'btnPwShareCancel'", TextView.class);
    target.llPwShare = Utils.findRequiredViewAsType(source, R.id.ll_pw_share, "field 'llPwShare'", LinearLayout.class);
    View view;
    // findRequiredView and castView split the lookup so the untyped view can both fill the field
    // and receive the listener. The message names both the field and the method, so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_pw_share_wechat, "field 'btnPwShareWechat' and method 'onViewClicked'");
    target.btnPwShareWechat = Utils.castView(view, R.id.btn_pw_share_wechat, "field 'btnPwShareWechat'", TextView.class);
    wechatClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after one it has
    // just handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_share_circle, "field 'btnPwShareCircle' and method 'onViewClicked'");
    target.btnPwShareCircle = Utils.castView(view, R.id.btn_pw_share_circle, "field 'btnPwShareCircle'", TextView.class);
    circleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_share_qq, "field 'btnPwShareQq' and method 'onViewClicked'");
    target.btnPwShareQq = Utils.castView(view, R.id.btn_pw_share_qq, "field 'btnPwShareQq'", TextView.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_share_qzone, "field 'btnPwShareQzone' and method 'onViewClicked'");
    target.btnPwShareQzone = Utils.castView(view, R.id.btn_pw_share_qzone, "field 'btnPwShareQzone'", TextView.class);
    qzoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_share_sina, "field 'btnPwShareSina' and method 'onViewClicked'");
    target.btnPwShareSina = Utils.castView(view, R.id.btn_pw_share_sina, "field 'btnPwShareSina'", TextView.class);
    sinaClickView = view;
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
    PwShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwShareCancel = null;
    target.llPwShare = null;
    target.btnPwShareWechat = null;
    target.btnPwShareCircle = null;
    target.btnPwShareQq = null;
    target.btnPwShareQzone = null;
    target.btnPwShareSina = null;

    // Detaching each listener drops its captured reference to target, and nulling the stored view
    // releases that view from this binding.
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    circleClickView.setOnClickListener(null);
    circleClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qzoneClickView.setOnClickListener(null);
    qzoneClickView = null;
    sinaClickView.setOnClickListener(null);
    sinaClickView = null;
  }
}
