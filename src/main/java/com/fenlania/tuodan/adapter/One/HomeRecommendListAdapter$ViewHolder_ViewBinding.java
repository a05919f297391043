/*
 * Connects the four view fields of a HomeRecommendListAdapter.ViewHolder to views found by id in
 * an inflated row, checking each against its expected type, and clears them on unbind. Unbind is
 * allowed once per instance.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HomeRecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private HomeRecommendListAdapter.ViewHolder target;

  @UiThread
  public HomeRecommendListAdapter$ViewHolder_ViewBinding(HomeRecommendListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemPwHomeRecommendHead = Utils.findRequiredViewAsType(source, R.id.iv_item_pw_home_recommend_head, "field 'ivItemPwHomeRecommendHead'", ImageView.class);
    target.tvItemPwHomeRecommendInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_pw_home_recommend_info, "field 'tvItemPwHomeRecommendInfo'", TextView.class);
    target.ivItemPwHomeRecommendSelector = Utils.findRequiredViewAsType(source, R.id.iv_item_pw_home_recommend_selector, "field 'ivItemPwHomeRecommendSelector'", ImageView.class);
    target.flItemPwHomeRecommend = Utils.findRequiredViewAsType(source, R.id.fl_item_pw_home_recommend, "field 'flItemPwHomeRecommend'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the row's views.
    target.ivItemPwHomeRecommendHead = null;
    target.tvItemPwHomeRecommendInfo = null;
    target.ivItemPwHomeRecommendSelector = null;
    target.flItemPwHomeRecommend = null;
  }
}
