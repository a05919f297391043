package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

/**
 * Binds InfoPercentActivity's header, progress and shortcut buttons. The back button and the
 * shortcut buttons go through debounced listeners to onViewClicked.
 */
public class InfoPercentActivity_ViewBinding implements Unbinder {
  private InfoPercentActivity target;

  private View btnOpenVipBackView;
  private View btnInfoPercentDesView;
  private View btnInfoPercentHeadView;
  private View btnInfoPercentPicView;
  private View btnInfoPercentBaseInfoView;
  private View btnInfoPercentDetailInfoView;
  private View btnInfoPercentRealNameView;
  private View btnInfoPercentRequirementView;
  private View btnInfoPercentHobbyView;

  @UiThread
  public InfoPercentActivity_ViewBinding(InfoPercentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoPercentActivity_ViewBinding(final InfoPercentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_vip_back, "field 'btnOpenVipBack' and method 'onViewClicked'");
    target.btnOpenVipBack = Utils.castView(view, R.id.btn_open_vip_back, "field 'btnOpenVipBack'", ImageView.class);
    btnOpenVipBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlayoutBaseTitle = Utils.findRequiredViewAsType(source, R.id.rlayout_base_title, "field 'rlayoutBaseTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_info_percent_des, "field 'btnInfoPercentDes' and method 'onViewClicked'");
    target.btnInfoPercentDes = Utils.castView(view, R.id.btn_info_percent_des, "field 'btnInfoPercentDes'", TextView.class);
    btnInfoPercentDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_head, "field 'btnInfoPercentHead' and method 'onViewClicked'");
    target.btnInfoPercentHead = Utils.castView(view, R.id.btn_info_percent_head, "field 'btnInfoPercentHead'", TextView.class);
    btnInfoPercentHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_pic, "field 'btnInfoPercentPic' and method 'onViewClicked'");
    target.btnInfoPercentPic = Utils.castView(view, R.id.btn_info_percent_pic, "field 'btnInfoPercentPic'", TextView.class);
    btnInfoPercentPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_base_info, "field 'btnInfoPercentBaseInfo' and method 'onViewClicked'");
    target.btnInfoPercentBaseInfo = Utils.castView(view, R.id.btn_info_percent_base_info, "field 'btnInfoPercentBaseInfo'", TextView.class);
    btnInfoPercentBaseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_detail_info, "field 'btnInfoPercentDetailInfo' and method 'onViewClicked'");
    target.btnInfoPercentDetailInfo = Utils.castView(view, R.id.btn_info_percent_detail_info, "field 'btnInfoPercentDetailInfo'", TextView.class);
    btnInfoPercentDetailInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_realName, "field 'btnInfoPercentRealName' and method 'onViewClicked'");
    target.btnInfoPercentRealName = Utils.castView(view, R.id.btn_info_percent_realName, "field 'btnInfoPercentRealName'", TextView.class);
    btnInfoPercentRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_requirement, "field 'btnInfoPercentRequirement' and method 'onViewClicked'");
    target.btnInfoPercentRequirement = Utils.castView(view, R.id.btn_info_percent_requirement, "field 'btnInfoPercentRequirement'", TextView.class);
    btnInfoPercentRequirementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_info_percent_hobby, "field 'btnInfoPercentHobby' and method 'onViewClicked'");
    target.btnInfoPercentHobby = Utils.castView(view, R.id.btn_info_percent_hobby, "field 'btnInfoPercentHobby'", TextView.class);
    btnInfoPercentHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressInfoPercent = Utils.findRequiredViewAsType(source, R.id.progress_info_percent, "field 'progressInfoPercent'", ProgressBar.class);
    target.tvInfoPercentNum = Utils.findRequiredViewAsType(source, R.id.tv_info_percent_num, "field 'tvInfoPercentNum'", TextView.class);
    target.bgInfoPercentCircle = Utils.findRequiredViewAsType(source, R.id.bg_info_percent_circle, "field 'bgInfoPercentCircle'", ImageView.class);
    target.ivInfoPercentHead = Utils.findRequiredViewAsType(source, R.id.iv_info_percent_head, "field 'ivInfoPercentHead'", CircleImageView.class);
    target.tvInfoPercentName = Utils.findRequiredViewAsType(source, R.id.tv_info_percent_name, "field 'tvInfoPercentName'", TextView.class);
    target.tvInfoPercentAge = Utils.findRequiredViewAsType(source, R.id.tv_info_percent_age, "field 'tvInfoPercentAge'", TextView.class);
    target.ivSexPeopleDetails = Utils.findRequiredViewAsType(source, R.id.iv_sex_people_details, "field 'ivSexPeopleDetails'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoPercentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenVipBack = null;
    target.rlayoutBaseTitle = null;
    target.btnInfoPercentDes = null;
    target.btnInfoPercentHead = null;
    target.btnInfoPercentPic = null;
    target.btnInfoPercentBaseInfo = null;
    target.btnInfoPercentDetailInfo = null;
    target.btnInfoPercentRealName = null;
    target.btnInfoPercentRequirement = null;
    target.btnInfoPercentHobby = null;
    target.progressInfoPercent = null;
    target.tvInfoPercentNum = null;
    target.bgInfoPercentCircle = null;
    target.ivInfoPercentHead = null;
    target.tvInfoPercentName = null;
    target.tvInfoPercentAge = null;
    target.ivSexPeopleDetails = null;

    btnOpenVipBackView.setOnClickListener(null);
    btnOpenVipBackView = null;
    btnInfoPercentDesView.setOnClickListener(null);
    btnInfoPercentDesView = null;
    btnInfoPercentHeadView.setOnClickListener(null);
    btnInfoPercentHeadView = null;
    btnInfoPercentPicView.setOnClickListener(null);
    btnInfoPercentPicView = null;
    btnInfoPercentBaseInfoView.setOnClickListener(null);
    btnInfoPercentBaseInfoView = null;
    btnInfoPercentDetailInfoView.setOnClickListener(null);
    btnInfoPercentDetailInfoView = null;
    btnInfoPercentRealNameView.setOnClickListener(null);
    btnInfoPercentRealNameView = null;
    btnInfoPercentRequirementView.setOnClickListener(null);
    btnInfoPercentRequirementView = null;
    btnInfoPercentHobbyView.setOnClickListener(null);
    btnInfoPercentHobbyView = null;
  }
}
