package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds PersonInfoActivity's profile views. The edit buttons, the four verification rows and the
 * head picture go through debounced listeners to onClick.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View btnPersonInfoImgModifyView;
  private View btnPersonInfoBaseMoreView;
  private View btnPersonInfoDetailModifyView;
  private View btnPersonInfoHobbyModifyView;
  private View btnRequirementInfoModifyView;
  private View btnPersonInfoHeartWordView;
  private View btnPersonInfoCertificationView;
  private View lvNameRealPeopleDetailsView;
  private View lvFaceRealPeopleDetailsView;
  private View lvPhoneRealPeopleDetailsView;
  private View lvSchoolRealPeopleDetailsView;
  private View ivHeadPeopleDetailsView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_person_info_img_modify, "field 'btnPersonInfoImgModify' and method 'onClick'");
    target.btnPersonInfoImgModify = Utils.castView(view, R.id.btn_person_info_img_modify, "field 'btnPersonInfoImgModify'", TextView.class);
    btnPersonInfoImgModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_info_base_more, "field 'btnPersonInfoBaseMore' and method 'onClick'");
    target.btnPersonInfoBaseMore = Utils.castView(view, R.id.btn_person_info_base_more, "field 'btnPersonInfoBaseMore'", TextView.class);
    btnPersonInfoBaseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_info_detail_modify, "field 'btnPersonInfoDetailModify' and method 'onClick'");
    target.btnPersonInfoDetailModify = Utils.castView(view, R.id.btn_person_info_detail_modify, "field 'btnPersonInfoDetailModify'", TextView.class);
    btnPersonInfoDetailModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_info_hobby_modify, "field 'btnPersonInfoHobbyModify' and method 'onClick'");
    target.btnPersonInfoHobbyModify = Utils.castView(view, R.id.btn_person_info_hobby_modify, "field 'btnPersonInfoHobbyModify'", TextView.class);
    btnPersonInfoHobbyModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_info_modify, "field 'btnRequirementInfoModify' and method 'onClick'");
    target.btnRequirementInfoModify = Utils.castView(view, R.id.btn_requirement_info_modify, "field 'btnRequirementInfoModify'", TextView.class);
    btnRequirementInfoModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_info_heart_word, "field 'btnPersonInfoHeartWord' and method 'onClick'");
    target.btnPersonInfoHeartWord = Utils.castView(view, R.id.btn_person_info_heart_word, "field 'btnPersonInfoHeartWord'", TextView.class);
    btnPersonInfoHeartWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_info_certification, "field 'btnPersonInfoCertification' and method 'onClick'");
    target.btnPersonInfoCertification = Utils.castView(view, R.id.btn_person_info_certification, "field 'btnPersonInfoCertification'", TextView.class);
    btnPersonInfoCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvImgPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_img_people_details, "field 'rvImgPeopleDetails'", RecyclerView.class);
    target.rvInfoPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_info_people_details, "field 'rvInfoPeopleDetails'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head_people_details, "field 'ivHeadPeopleDetails' and method 'onClick'");
    target.ivHeadPeopleDetails = Utils.castView(view, R.id.iv_head_people_details, "field 'ivHeadPeopleDetails'", ImageView.class);
    ivHeadPeopleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNamePeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_people_details, "field 'tvNamePeopleDetails'", TextView.class);
    target.tvSexPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_sex_people_details, "field 'tvSexPeopleDetails'", TextView.class);
    target.tvAgePeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_age_people_details, "field 'tvAgePeopleDetails'", TextView.class);
    target.tvPersonInfoPercent = Utils.findRequiredViewAsType(source, R.id.tv_person_info_percent, "field 'tvPersonInfoPercent'", TextView.class);
    target.ivVipPeopleDetails = Utils.findRequiredViewAsType(source, R.id.iv_vip_people_details, "field 'ivVipPeopleDetails'", ImageView.class);
    target.ivPersonInfoRealName = Utils.findRequiredViewAsType(source, R.id.iv_person_info_real_name, "field 'ivPersonInfoRealName'", ImageView.class);
    target.ivPersonInfoFace = Utils.findRequiredViewAsType(source, R.id.iv_person_info_face, "field 'ivPersonInfoFace'", ImageView.class);
    target.ivPersonInfoPhone = Utils.findRequiredViewAsType(source, R.id.iv_person_info_phone, "field 'ivPersonInfoPhone'", ImageView.class);
    target.ivPersonInfoEducation = Utils.findRequiredViewAsType(source, R.id.iv_person_info_education, "field 'ivPersonInfoEducation'", ImageView.class);
    target.tvIdPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_id_people_details, "field 'tvIdPeopleDetails'", TextView.class);
    target.rvInfoPeopleDetails2 = Utils.findRequiredViewAsType(source, R.id.rv_info_people_details2, "field 'rvInfoPeopleDetails2'", FlexboxLayout.class);
    target.rvInterestPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_interest_people_details, "field 'rvInterestPeopleDetails'", FlexboxLayout.class);
    target.rvStandardPeopleDetails = Utils.findRequiredViewAsType(source, R.id.rv_standard_people_details, "field 'rvStandardPeopleDetails'", FlexboxLayout.class);
    target.tvNullImgPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_img_people_details, "field 'tvNullImgPeopleDetails'", TextView.class);
    target.tvNullInfoPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_info_people_details, "field 'tvNullInfoPeopleDetails'", TextView.class);
    target.tvNullInfoPeopleDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_null_info_people_details2, "field 'tvNullInfoPeopleDetails2'", TextView.class);
    target.tvNullInterestPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_interest_people_details, "field 'tvNullInterestPeopleDetails'", TextView.class);
    target.tvNullStandardPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_null_standard_people_details, "field 'tvNullStandardPeopleDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_name_real_people_details, "field 'lvNameRealPeopleDetails' and method 'onClick'");
    target.lvNameRealPeopleDetails = Utils.castView(view, R.id.lv_name_real_people_details, "field 'lvNameRealPeopleDetails'", LinearLayout.class);
    lvNameRealPeopleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_face_real_people_details, "field 'lvFaceRealPeopleDetails' and method 'onClick'");
    target.lvFaceRealPeopleDetails = Utils.castView(view, R.id.lv_face_real_people_details, "field 'lvFaceRealPeopleDetails'", LinearLayout.class);
    lvFaceRealPeopleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_phone_real_people_details, "field 'lvPhoneRealPeopleDetails' and method 'onClick'");
    target.lvPhoneRealPeopleDetails = Utils.castView(view, R.id.lv_phone_real_people_details, "field 'lvPhoneRealPeopleDetails'", LinearLayout.class);
    lvPhoneRealPeopleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_school_real_people_details, "field 'lvSchoolRealPeopleDetails' and method 'onClick'");
    target.lvSchoolRealPeopleDetails = Utils.castView(view, R.id.lv_school_real_people_details, "field 'lvSchoolRealPeopleDetails'", LinearLayout.class);
    lvSchoolRealPeopleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContentPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_people_details, "field 'tvContentPeopleDetails'", TextView.class);
    target.tvCityPeopleDetails = Utils.findRequiredViewAsType(source, R.id.tv_city_people_details, "field 'tvCityPeopleDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPersonInfoImgModify = null;
    target.btnPersonInfoBaseMore = null;
    target.btnPersonInfoDetailModify = null;
    target.btnPersonInfoHobbyModify = null;
    target.btnRequirementInfoModify = null;
    target.btnPersonInfoHeartWord = null;
    target.btnPersonInfoCertification = null;
    target.rvImgPeopleDetails = null;
    target.rvInfoPeopleDetails = null;
    target.ivHeadPeopleDetails = null;
    target.tvNamePeopleDetails = null;
    target.tvSexPeopleDetails = null;
    target.tvAgePeopleDetails = null;
    target.tvPersonInfoPercent = null;
    target.ivVipPeopleDetails = null;
    target.ivPersonInfoRealName = null;
    target.ivPersonInfoFace = null;
    target.ivPersonInfoPhone = null;
    target.ivPersonInfoEducation = null;
    target.tvIdPeopleDetails = null;
    target.rvInfoPeopleDetails2 = null;
    target.rvInterestPeopleDetails = null;
    target.rvStandardPeopleDetails = null;
    target.tvNullImgPeopleDetails = null;
    target.tvNullInfoPeopleDetails = null;
    target.tvNullInfoPeopleDetails2 = null;
    target.tvNullInterestPeopleDetails = null;
    target.tvNullStandardPeopleDetails = null;
    target.lvNameRealPeopleDetails = null;
    target.lvFaceRealPeopleDetails = null;
    target.lvPhoneRealPeopleDetails = null;
    target.lvSchoolRealPeopleDetails = null;
    target.tvContentPeopleDetails = null;
    target.tvCityPeopleDetails = null;

    btnPersonInfoImgModifyView.setOnClickListener(null);
    btnPersonInfoImgModifyView = null;
    btnPersonInfoBaseMoreView.setOnClickListener(null);
    btnPersonInfoBaseMoreView = null;
    btnPersonInfoDetailModifyView.setOnClickListener(null);
    btnPersonInfoDetailModifyView = null;
    btnPersonInfoHobbyModifyView.setOnClickListener(null);
    btnPersonInfoHobbyModifyView = null;
    btnRequirementInfoModifyView.setOnClickListener(null);
    btnRequirementInfoModifyView = null;
    btnPersonInfoHeartWordView.setOnClickListener(null);
    btnPersonInfoHeartWordView = null;
    btnPersonInfoCertificationView.setOnClickListener(null);
    btnPersonInfoCertificationView = null;
    lvNameRealPeopleDetailsView.setOnClickListener(null);
    lvNameRealPeopleDetailsView = null;
    lvFaceRealPeopleDetailsView.setOnClickListener(null);
    lvFaceRealPeopleDetailsView = null;
    lvPhoneRealPeopleDetailsView.setOnClickListener(null);
    lvPhoneRealPeopleDetailsView = null;
    lvSchoolRealPeopleDetailsView.setOnClickListener(null);
    lvSchoolRealPeopleDetailsView = null;
    ivHeadPeopleDetailsView.setOnClickListener(null);
    ivHeadPeopleDetailsView = null;
  }
}
