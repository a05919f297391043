/*
 * Links the five fields of MyFabulousAdapter.ViewHolder (two images and three texts) to the views
 * of an inflated row, and undoes that link. ButterKnife.bind in the holder's constructor creates
 * this object. The constructor resolves each field by id and expected class. unbind clears target
 * and then sets all five fields back to null, so a repeated unbind ends in IllegalStateException.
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

public class MyFabulousAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFabulousAdapter.ViewHolder target;

  @UiThread
  public MyFabulousAdapter$ViewHolder_ViewBinding(MyFabulousAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this call throw with the quoted field name
    // in the message.
    target.ivItemFabulousHead = Utils.findRequiredViewAsType(source, R.id.iv_item_fabulous_head, "field 'ivItemFabulousHead'", ImageView.class);
    target.tvItemFabulousName = Utils.findRequiredViewAsType(source, R.id.tv_item_fabulous_name, "field 'tvItemFabulousName'", TextView.class);
    target.tvItemFabulousLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_fabulous_label, "field 'tvItemFabulousLabel'", TextView.class);
    target.tvItemFabulousTime = Utils.findRequiredViewAsType(source, R.id.tv_item_fabulous_time, "field 'tvItemFabulousTime'", TextView.class);
    target.ivItemFabulousPic = Utils.findRequiredViewAsType(source, R.id.iv_item_fabulous_pic, "field 'ivItemFabulousPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFabulousAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first; the local copy is what the lines below null out.
    this.target = null;

    target.ivItemFabulousHead = null;
    target.tvItemFabulousName = null;
    target.tvItemFabulousLabel = null;
    target.tvItemFabulousTime = null;
    target.ivItemFabulousPic = null;
  }
}
