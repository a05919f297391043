/*
 * Binds the single image view of a picture row to a HappinessDetailPicAdapter.ViewHolder and
 * clears it on unbind. The lookup throws if the layout lacks iv_item_happiness_detail_pic or that
 * view is not an ImageView. unbind throws if it is called after an earlier unbind.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HappinessDetailPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HappinessDetailPicAdapter.ViewHolder target;

  @UiThread
  public HappinessDetailPicAdapter$ViewHolder_ViewBinding(HappinessDetailPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemHappinessDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_item_happiness_detail_pic, "field 'ivItemHappinessDetailPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappinessDetailPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemHappinessDetailPic = null;
  }
}
