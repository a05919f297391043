/*
 * Binds the fragment's view fields to views found by id in the inflated layout and sends clicks
 * from three of those views to the fragment's onClick; unbind undoes all of it. The constructor
 * looks up each view with Utils.findRequiredView or findRequiredViewAsType, which throw when a
 * view is missing or has the wrong type; the quoted text becomes part of that error message. The
 * three clickable views are kept in fields so that unbind can later detach their listeners. unbind
 * is meant to be called once after construction, and a second call throws.
 */
package com.fenlania.tuodan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageViewL;
import com.fenlania.tuodan.view.RoundImageViewR;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it stays set until unbind, and null means the bindings
   * have been cleared.
   */
  private OneFragment target;

  /**
   * Holds the tv_search_one view so unbind can remove the click listener attached below.
   */
  private View view7f090712;

  /**
   * Holds the btn_home_recommend_activity view so unbind can remove its click listener.
   */
  private View view7f090119;

  /**
   * Holds the ll_home_video view so unbind can remove its click listener.
   */
  private View view7f0903d9;

  /**
   * Every lookup searches the given source view, so it must be the fragment's inflated root; calls
   * belong on the UI thread, as the annotation states.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // A raw lookup followed by castView is used here, not findRequiredViewAsType, because the
    // uncast View is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search_one, "field 'tvSearchOne' and method 'onClick'");
    target.tvSearchOne = Utils.castView(view, R.id.tv_search_one, "field 'tvSearchOne'", TextView.class);
    view7f090712 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick, so that method must tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    target.bannerOne = Utils.findRequiredViewAsType(source, R.id.banner_one, "field 'bannerOne'", ConvenientBanner.class);
    target.ivImgLeftOne = Utils.findRequiredViewAsType(source, R.id.iv_img_left_one, "field 'ivImgLeftOne'", RoundImageViewL.class);
    target.tvNameLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_name_left_one, "field 'tvNameLeftOne'", TextView.class);
    target.tvInfoLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_info_left_one, "field 'tvInfoLeftOne'", TextView.class);
    target.tvLineRightOne = Utils.findRequiredViewAsType(source, R.id.tv_line_right_one, "field 'tvLineRightOne'", TextView.class);
    target.tvStateOne = Utils.findRequiredViewAsType(source, R.id.tv_state_one, "field 'tvStateOne'", TextView.class);
    target.flUnopenRightOne = Utils.findRequiredViewAsType(source, R.id.fl_unopen_right_one, "field 'flUnopenRightOne'", FrameLayout.class);
    target.ivImgRightOne = Utils.findRequiredViewAsType(source, R.id.iv_img_right_one, "field 'ivImgRightOne'", RoundImageViewR.class);
    target.tvNameRightOne = Utils.findRequiredViewAsType(source, R.id.tv_name_right_one, "field 'tvNameRightOne'", TextView.class);
    target.tvInfoRightOne = Utils.findRequiredViewAsType(source, R.id.tv_info_right_one, "field 'tvInfoRightOne'", TextView.class);
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    target.vpOne = Utils.findRequiredViewAsType(source, R.id.vp_one, "field 'vpOne'", ViewPager.class);
    target.lvBotOne = Utils.findRequiredViewAsType(source, R.id.lv_bot_one, "field 'lvBotOne'", LinearLayout.class);
    target.ivRealRightOne = Utils.findRequiredViewAsType(source, R.id.iv_real_right_one, "field 'ivRealRightOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_recommend_activity, "field 'btnHomeRecommendActivity' and method 'onClick'");
    target.btnHomeRecommendActivity = Utils.castView(view, R.id.btn_home_recommend_activity, "field 'btnHomeRecommendActivity'", ImageView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivRealOne = Utils.findRequiredViewAsType(source, R.id.iv_real_one, "field 'ivRealOne'", ImageView.class);
    target.ivIdOne = Utils.findRequiredViewAsType(source, R.id.iv_id_one, "field 'ivIdOne'", ImageView.class);
    target.ivItemNearPersonHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head_auth, "field 'ivItemNearPersonHeadAuth'", ImageView.class);
    target.ivItemNearPersonEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_education, "field 'ivItemNearPersonEducation'", ImageView.class);
    target.ivHomeVideoRight = Utils.findRequiredViewAsType(source, R.id.iv_home_video_right, "field 'ivHomeVideoRight'", RoundImageViewR.class);
    view = Utils.findRequiredView(source, R.id.ll_home_video, "field 'llHomeVideo' and method 'onClick'");
    target.llHomeVideo = Utils.castView(view, R.id.ll_home_video, "field 'llHomeVideo'", LinearLayout.class);
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvItemVideoPersonPrivate = Utils.findRequiredViewAsType(source, R.id.tv_item_video_person_private, "field 'tvItemVideoPersonPrivate'", TextView.class);
    target.tvItemVideoPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_item_video_person_num, "field 'tvItemVideoPersonNum'", TextView.class);
  }

  /**
   * Call this when the fragment's view is destroyed, so the fragment no longer holds views from a
   * layout that is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    // Reading the target and then nulling it makes a second unbind fail with this exception
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchOne = null;
    target.bannerOne = null;
    target.ivImgLeftOne = null;
    target.tvNameLeftOne = null;
    target.tvInfoLeftOne = null;
    target.tvLineRightOne = null;
    target.tvStateOne = null;
    target.flUnopenRightOne = null;
    target.ivImgRightOne = null;
    target.tvNameRightOne = null;
    target.tvInfoRightOne = null;
    target.rvOne = null;
    target.vpOne = null;
    target.lvBotOne = null;
    target.ivRealRightOne = null;
    target.btnHomeRecommendActivity = null;
    target.refresh = null;
    target.ivRealOne = null;
    target.ivIdOne = null;
    target.ivItemNearPersonHeadAuth = null;
    target.ivItemNearPersonEducation = null;
    target.ivHomeVideoRight = null;
    target.llHomeVideo = null;
    target.tvItemVideoPersonPrivate = null;
    target.tvItemVideoPersonNum = null;

    // The anonymous listeners capture target, so detaching them stops a retained view from keeping
    // the fragment reachable.
    view7f090712.setOnClickListener(null);
    view7f090712 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
  }
}
