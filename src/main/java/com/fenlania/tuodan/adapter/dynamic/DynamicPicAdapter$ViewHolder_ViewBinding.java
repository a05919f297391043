/*
 * Binds the single picture view of a DynamicPicAdapter.ViewHolder. The constructor looks it up by
 * id under the given root and checks its type, failing if it is absent. unbind nulls the holder
 * reference and then the field, and a second unbind throws.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DynamicPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicPicAdapter.ViewHolder target;

  @UiThread
  public DynamicPicAdapter$ViewHolder_ViewBinding(DynamicPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemDynamicPic = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_pic, "field 'ivItemDynamicPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPicAdapter.ViewHolder target = this.target;
    // A cleared binding has a null target, so calling unbind again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDynamicPic = null;
  }
}
