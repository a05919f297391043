/*
 * Connects the four view fields of MyDownAdapter.ViewHolder to the views of one inflated row, and
 * releases them again. ButterKnife.bind in the holder's constructor creates this object. Its
 * constructor looks up each view by id, and unbind nulls the same fields. The two lists must stay
 * in step whenever a field is added.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private MyDownAdapter.ViewHolder target;

  @UiThread
  public MyDownAdapter$ViewHolder_ViewBinding(MyDownAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there is not of the given
    // class. The quoted text names the field in that error.
    target.ivItemDownHead = Utils.findRequiredViewAsType(source, R.id.iv_item_down_head, "field 'ivItemDownHead'", ImageView.class);
    target.tvItemDownName = Utils.findRequiredViewAsType(source, R.id.tv_item_down_name, "field 'tvItemDownName'", TextView.class);
    target.tvItemDownTime = Utils.findRequiredViewAsType(source, R.id.tv_item_down_time, "field 'tvItemDownTime'", TextView.class);
    target.llItemMyDownDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_my_down_detail, "field 'llItemMyDownDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDownHead = null;
    target.tvItemDownName = null;
    target.tvItemDownTime = null;
    target.llItemMyDownDetail = null;
  }
}
