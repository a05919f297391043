/*
 * Fills the seven fields of MyGiftAdapter.ViewHolder from the views of one row and clears them
 * again on unbind. ButterKnife.bind, called in the holder's constructor, creates this object. The
 * constructor finds each view by id and checks it is an ImageView or TextView. unbind clears the
 * stored holder before nulling the fields, so any second call throws.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyGiftAdapter.ViewHolder target;

  @UiThread
  public MyGiftAdapter$ViewHolder_ViewBinding(MyGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view is of another class. The
    // quoted field name ends up in that error.
    target.ivMyGiftPic = Utils.findRequiredViewAsType(source, R.id.iv_my_gift_pic, "field 'ivMyGiftPic'", ImageView.class);
    target.tvMyGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_gift_title, "field 'tvMyGiftTitle'", TextView.class);
    target.tvMyGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_gift_price, "field 'tvMyGiftPrice'", TextView.class);
    target.tvItemMyGiftSendLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_my_gift_send_label, "field 'tvItemMyGiftSendLabel'", TextView.class);
    target.tvMyGiftName = Utils.findRequiredViewAsType(source, R.id.tv_my_gift_name, "field 'tvMyGiftName'", TextView.class);
    target.tvItemMyGiftSendReceive = Utils.findRequiredViewAsType(source, R.id.tv_item_my_gift_send_receive, "field 'tvItemMyGiftSendReceive'", TextView.class);
    target.tvMyGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_my_gift_time, "field 'tvMyGiftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the null check above catch a repeated unbind.
    this.target = null;

    // These are the same seven fields the constructor set. A field added to the holder needs a
    // line in both places.
    target.ivMyGiftPic = null;
    target.tvMyGiftTitle = null;
    target.tvMyGiftPrice = null;
    target.tvItemMyGiftSendLabel = null;
    target.tvMyGiftName = null;
    target.tvItemMyGiftSendReceive = null;
    target.tvMyGiftTime = null;
  }
}
