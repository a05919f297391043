/*
 * Fills the three ImageView fields of an image-row holder from its row view, and sets them back to
 * null in unbind.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class InfoImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoImgAdapter.ViewHolder target;

  @UiThread
  public InfoImgAdapter$ViewHolder_ViewBinding(InfoImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the row layout
    // or the view is not an ImageView.
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
    target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
    target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoImgAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the holder reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowImg = null;
    target.ivDefultImg = null;
    target.ivDeleteImg = null;
  }
}
