/*
 * Binds and unbinds the WebView field of the help-detail screen. The one-argument constructor
 * searches from the activity window's decor view, so the layout must already be set when it runs.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    target.webHelpDetail = Utils.findRequiredViewAsType(source, R.id.web_help_detail, "field 'webHelpDetail'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailActivity target = this.target;
    // Unbinding twice throws, because the screen reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webHelpDetail = null;
  }
}
