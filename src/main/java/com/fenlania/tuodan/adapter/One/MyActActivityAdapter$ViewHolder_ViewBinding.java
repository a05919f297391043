/*
 * Connects the five view fields of a MyActActivityAdapter.ViewHolder to the views with matching
 * ids in an inflated row and clears them on unbind. Each lookup checks the view against the type
 * its field declares, so the action button is looked up as a TextView and the detail area as a
 * LinearLayout.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyActActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to record that the bindings are cleared.
   */
  private MyActActivityAdapter.ViewHolder target;

  @UiThread
  public MyActActivityAdapter$ViewHolder_ViewBinding(MyActActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemActActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_item_act_activity_pic, "field 'ivItemActActivityPic'", ImageView.class);
    target.tvItemActActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_act_activity_title, "field 'tvItemActActivityTitle'", TextView.class);
    target.btnItemActActivityCommit = Utils.findRequiredViewAsType(source, R.id.btn_item_act_activity_commit, "field 'btnItemActActivityCommit'", TextView.class);
    target.tvItemActActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_item_act_activity_num, "field 'tvItemActActivityNum'", TextView.class);
    target.btnItemActActivityDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_act_activity_detail, "field 'btnItemActActivityDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActActivityAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ivItemActActivityPic = null;
    target.tvItemActActivityTitle = null;
    target.btnItemActActivityCommit = null;
    target.tvItemActActivityNum = null;
    target.btnItemActActivityDetail = null;
  }
}
