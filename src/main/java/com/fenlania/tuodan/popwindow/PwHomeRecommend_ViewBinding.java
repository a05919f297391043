/*
 * Connects the eight view fields of a PwHomeRecommend to the views with matching resource ids in
 * its inflated layout, and clears them on unbind. Every lookup is required and checked against its
 * type, so a layout without one of these ids fails at construction. iv_pw_my_code_label is bound
 * as a FrameLayout here, but as an ImageView for PwActivityMyCode. Each class must match the view
 * in the layout it is actually bound to. A second unbind() throws.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PwHomeRecommend_ViewBinding implements Unbinder {
  private PwHomeRecommend target;

  @UiThread
  public PwHomeRecommend_ViewBinding(PwHomeRecommend target, View source) {
    this.target = target;

    // The pager is required too, so its id has to exist in the layout even though the popup itself
    // pages by refilling the grid.
    target.pagerPwHomeRecommend = Utils.findRequiredViewAsType(source, R.id.pager_pw_home_recommend, "field 'pagerPwHomeRecommend'", ViewPager.class);
    // The class given here has to match the view type in pw_home_recommed, whatever the same id
    // holds in other layouts.
    target.ivPwMyCodeLabel = Utils.findRequiredViewAsType(source, R.id.iv_pw_my_code_label, "field 'ivPwMyCodeLabel'", FrameLayout.class);
    target.btnPwActivityMyCodeClose = Utils.findRequiredViewAsType(source, R.id.btn_pw_activity_my_code_close, "field 'btnPwActivityMyCodeClose'", ImageView.class);
    target.btnPwHomeRecommendLeft = Utils.findRequiredViewAsType(source, R.id.btn_pw_home_recommend_left, "field 'btnPwHomeRecommendLeft'", ImageView.class);
    target.btnPwHomeRecommendRight = Utils.findRequiredViewAsType(source, R.id.btn_pw_home_recommend_right, "field 'btnPwHomeRecommendRight'", ImageView.class);
    target.btnPwHomeRecommendCall = Utils.findRequiredViewAsType(source, R.id.btn_pw_home_recommend_call, "field 'btnPwHomeRecommendCall'", TextView.class);
    target.rlPwHomeRecommend = Utils.findRequiredViewAsType(source, R.id.rl_pw_home_recommend, "field 'rlPwHomeRecommend'", RelativeLayout.class);
    target.rvPwHomeRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_pw_home_recommend_list, "field 'rvPwHomeRecommendList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwHomeRecommend target = this.target;
    // The null check makes a second unbind fail before anything is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerPwHomeRecommend = null;
    target.ivPwMyCodeLabel = null;
    target.btnPwActivityMyCodeClose = null;
    target.btnPwHomeRecommendLeft = null;
    target.btnPwHomeRecommendRight = null;
    target.btnPwHomeRecommendCall = null;
    target.rlPwHomeRecommend = null;
    target.rvPwHomeRecommendList = null;
  }
}
