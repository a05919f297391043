/*
 * Fills the three view fields of a PwClearCache from its inflated layout and clears them on
 * unbind. Each field gets its view by resource id and is checked against the declared widget
 * class. A second call to unbind() throws because the stored target is already null.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwClearCache_ViewBinding implements Unbinder {
  private PwClearCache target;

  @UiThread
  public PwClearCache_ViewBinding(PwClearCache target, View source) {
    this.target = target;

    // A wrong id or widget class fails here with an exception that names the field; the popup
    // never gets past binding.
    target.btnPwClearCacheCancel = Utils.findRequiredViewAsType(source, R.id.btn_pw_clear_cache_cancel, "field 'btnPwClearCacheCancel'", TextView.class);
    target.btnPwClearCacheSure = Utils.findRequiredViewAsType(source, R.id.btn_pw_clear_cache_sure, "field 'btnPwClearCacheSure'", TextView.class);
    target.llPwClearCache = Utils.findRequiredViewAsType(source, R.id.ll_pw_clear_cache, "field 'llPwClearCache'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwClearCache target = this.target;
    // This null check is what limits unbinding to one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwClearCacheCancel = null;
    target.btnPwClearCacheSure = null;
    target.llPwClearCache = null;
  }
}
