/*
 * Binds the gift image and gift title views of one people-gift row into a
 * PeopleGiftAdapter.ViewHolder. unbind nulls them again and throws if it is called a second time.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PeopleGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeopleGiftAdapter.ViewHolder target;

  @UiThread
  public PeopleGiftAdapter$ViewHolder_ViewBinding(PeopleGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when the id is missing from source; the quoted name only labels that error.
    target.ivImgGift = Utils.findRequiredViewAsType(source, R.id.iv_img_gift, "field 'ivImgGift'", ImageView.class);
    target.tvTitleGift = Utils.findRequiredViewAsType(source, R.id.tv_title_gift, "field 'tvTitleGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgGift = null;
    target.tvTitleGift = null;
  }
}
