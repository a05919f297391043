package com.fenlania.tuodan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Binds RequirementInfoActivity's requirement rows. Every row is also a debounced click on
 * onViewClicked, which tells them apart by id.
 */
public class RequirementInfoActivity_ViewBinding implements Unbinder {
  private RequirementInfoActivity target;

  private View btnRequirementAgeLowView;
  private View btnRequirementAgeHighView;
  private View btnRequirementHeightLowView;
  private View btnRequirementHeightHighView;
  private View btnRequirementIncomeLowView;
  private View btnRequirementEducationView;
  private View btnRequirementWeightLowView;
  private View btnRequirementWeightHighView;
  private View btnRequirementJobView;
  private View btnRequirementCompanyTypeView;
  private View btnRequirementWorkAreaView;
  private View btnRequirementMarryView;
  private View btnRequirementChildView;
  private View btnRequirementHouseView;
  private View btnRequirementCarView;
  private View btnRequirementHasHomeView;
  private View btnRequirementWantChildView;
  private View btnRequirementSmokingView;
  private View btnRequirementDrinkView;
  private View btnRequirementFaithView;
  private View btnRequirementHasHeadView;
  private View btnRequirementXingzuoView;
  private View btnRequirementBloodTypeView;

  @UiThread
  public RequirementInfoActivity_ViewBinding(RequirementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequirementInfoActivity_ViewBinding(final RequirementInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_requirement_age_low, "field 'btnRequirementAgeLow' and method 'onViewClicked'");
    target.btnRequirementAgeLow = Utils.castView(view, R.id.btn_requirement_age_low, "field 'btnRequirementAgeLow'", TextView.class);
    btnRequirementAgeLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_age_high, "field 'btnRequirementAgeHigh' and method 'onViewClicked'");
    target.btnRequirementAgeHigh = Utils.castView(view, R.id.btn_requirement_age_high, "field 'btnRequirementAgeHigh'", TextView.class);
    btnRequirementAgeHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_height_low, "field 'btnRequirementHeightLow' and method 'onViewClicked'");
    target.btnRequirementHeightLow = Utils.castView(view, R.id.btn_requirement_height_low, "field 'btnRequirementHeightLow'", TextView.class);
    btnRequirementHeightLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_height_high, "field 'btnRequirementHeightHigh' and method 'onViewClicked'");
    target.btnRequirementHeightHigh = Utils.castView(view, R.id.btn_requirement_height_high, "field 'btnRequirementHeightHigh'", TextView.class);
    btnRequirementHeightHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_income_low, "field 'btnRequirementIncomeLow' and method 'onViewClicked'");
    target.btnRequirementIncomeLow = Utils.castView(view, R.id.btn_requirement_income_low, "field 'btnRequirementIncomeLow'", TextView.class);
    btnRequirementIncomeLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_weight_low, "field 'btnRequirementWeightLow' and method 'onViewClicked'");
    target.btnRequirementWeightLow = Utils.castView(view, R.id.btn_requirement_weight_low, "field 'btnRequirementWeightLow'", TextView.class);
    btnRequirementWeightLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_weight_high, "field 'btnRequirementWeightHigh' and method 'onViewClicked'");
    target.btnRequirementWeightHigh = Utils.castView(view, R.id.btn_requirement_weight_high, "field 'btnRequirementWeightHigh'", TextView.class);
    btnRequirementWeightHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_child, "field 'btnRequirementChild' and method 'onViewClicked'");
    target.btnRequirementChild = Utils.castView(view, R.id.btn_requirement_child, "field 'btnRequirementChild'", TextView.class);
    btnRequirementChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_house, "field 'btnRequirementHouse' and method 'onViewClicked'");
    target.btnRequirementHouse = Utils.castView(view, R.id.btn_requirement_house, "field 'btnRequirementHouse'", TextView.class);
    btnRequirementHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_car, "field 'btnRequirementCar' and method 'onViewClicked'");
    target.btnRequirementCar = Utils.castView(view, R.id.btn_requirement_car, "field 'btnRequirementCar'", TextView.class);
    btnRequirementCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_has_home, "field 'btnRequirementHasHome' and method 'onViewClicked'");
    target.btnRequirementHasHome = Utils.castView(view, R.id.btn_requirement_has_home, "field 'btnRequirementHasHome'", TextView.class);
    btnRequirementHasHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_want_child, "field 'btnRequirementWantChild' and method 'onViewClicked'");
    target.btnRequirementWantChild = Utils.castView(view, R.id.btn_requirement_want_child, "field 'btnRequirementWantChild'", TextView.class);
    btnRequirementWantChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_smoking, "field 'btnRequirementSmoking' and method 'onViewClicked'");
    target.btnRequirementSmoking = Utils.castView(view, R.id.btn_requirement_smoking, "field 'btnRequirementSmoking'", TextView.class);
    btnRequirementSmokingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_drink, "field 'btnRequirementDrink' and method 'onViewClicked'");
    target.btnRequirementDrink = Utils.castView(view, R.id.btn_requirement_drink, "field 'btnRequirementDrink'", TextView.class);
    btnRequirementDrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_faith, "field 'btnRequirementFaith' and method 'onViewClicked'");
    target.btnRequirementFaith = Utils.castView(view, R.id.btn_requirement_faith, "field 'btnRequirementFaith'", TextView.class);
    btnRequirementFaithView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_has_head, "field 'btnRequirementHasHead' and method 'onViewClicked'");
    target.btnRequirementHasHead = Utils.castView(view, R.id.btn_requirement_has_head, "field 'btnRequirementHasHead'", TextView.class);
    btnRequirementHasHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_education, "field 'btnRequirementEducation' and method 'onViewClicked'");
    target.btnRequirementEducation = Utils.castView(view, R.id.btn_requirement_education, "field 'btnRequirementEducation'", TextView.class);
    btnRequirementEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_job, "field 'btnRequirementJob' and method 'onViewClicked'");
    target.btnRequirementJob = Utils.castView(view, R.id.btn_requirement_job, "field 'btnRequirementJob'", TextView.class);
    btnRequirementJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_company_type, "field 'btnRequirementCompanyType' and method 'onViewClicked'");
    target.btnRequirementCompanyType = Utils.castView(view, R.id.btn_requirement_company_type, "field 'btnRequirementCompanyType'", TextView.class);
    btnRequirementCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_work_area, "field 'btnRequirementWorkArea' and method 'onViewClicked'");
    target.btnRequirementWorkArea = Utils.castView(view, R.id.btn_requirement_work_area, "field 'btnRequirementWorkArea'", TextView.class);
    btnRequirementWorkAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_marry, "field 'btnRequirementMarry' and method 'onViewClicked'");
    target.btnRequirementMarry = Utils.castView(view, R.id.btn_requirement_marry, "field 'btnRequirementMarry'", TextView.class);
    btnRequirementMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_xingzuo, "field 'btnRequirementXingzuo' and method 'onViewClicked'");
    target.btnRequirementXingzuo = Utils.castView(view, R.id.btn_requirement_xingzuo, "field 'btnRequirementXingzuo'", TextView.class);
    btnRequirementXingzuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_requirement_blood_type, "field 'btnRequirementBloodType' and method 'onViewClicked'");
    target.btnRequirementBloodType = Utils.castView(view, R.id.btn_requirement_blood_type, "field 'btnRequirementBloodType'", TextView.class);
    btnRequirementBloodTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirementInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRequirementAgeLow = null;
    target.btnRequirementAgeHigh = null;
    target.btnRequirementHeightLow = null;
    target.btnRequirementHeightHigh = null;
    target.btnRequirementIncomeLow = null;
    target.btnRequirementWeightLow = null;
    target.btnRequirementWeightHigh = null;
    target.btnRequirementChild = null;
    target.btnRequirementHouse = null;
    target.btnRequirementCar = null;
    target.btnRequirementHasHome = null;
    target.btnRequirementWantChild = null;
    target.btnRequirementSmoking = null;
    target.btnRequirementDrink = null;
    target.btnRequirementFaith = null;
    target.btnRequirementHasHead = null;
    target.btnRequirementEducation = null;
    target.btnRequirementJob = null;
    target.btnRequirementCompanyType = null;
    target.btnRequirementWorkArea = null;
    target.btnRequirementMarry = null;
    target.btnRequirementXingzuo = null;
    target.btnRequirementBloodType = null;

    btnRequirementAgeLowView.setOnClickListener(null);
    btnRequirementAgeLowView = null;
    btnRequirementAgeHighView.setOnClickListener(null);
    btnRequirementAgeHighView = null;
    btnRequirementHeightLowView.setOnClickListener(null);
    btnRequirementHeightLowView = null;
    btnRequirementHeightHighView.setOnClickListener(null);
    btnRequirementHeightHighView = null;
    btnRequirementIncomeLowView.setOnClickListener(null);
    btnRequirementIncomeLowView = null;
    btnRequirementEducationView.setOnClickListener(null);
    btnRequirementEducationView = null;
    btnRequirementWeightLowView.setOnClickListener(null);
    btnRequirementWeightLowView = null;
    btnRequirementWeightHighView.setOnClickListener(null);
    btnRequirementWeightHighView = null;
    btnRequirementJobView.setOnClickListener(null);
    btnRequirementJobView = null;
    btnRequirementCompanyTypeView.setOnClickListener(null);
    btnRequirementCompanyTypeView = null;
    btnRequirementWorkAreaView.setOnClickListener(null);
    btnRequirementWorkAreaView = null;
    btnRequirementMarryView.setOnClickListener(null);
    btnRequirementMarryView = null;
    btnRequirementChildView.setOnClickListener(null);
    btnRequirementChildView = null;
    btnRequirementHouseView.setOnClickListener(null);
    btnRequirementHouseView = null;
    btnRequirementCarView.setOnClickListener(null);
    btnRequirementCarView = null;
    btnRequirementHasHomeView.setOnClickListener(null);
    btnRequirementHasHomeView = null;
    btnRequirementWantChildView.setOnClickListener(null);
    btnRequirementWantChildView = null;
    btnRequirementSmokingView.setOnClickListener(null);
    btnRequirementSmokingView = null;
    btnRequirementDrinkView.setOnClickListener(null);
    btnRequirementDrinkView = null;
    btnRequirementFaithView.setOnClickListener(null);
    btnRequirementFaithView = null;
    btnRequirementHasHeadView.setOnClickListener(null);
    btnRequirementHasHeadView = null;
    btnRequirementXingzuoView.setOnClickListener(null);
    btnRequirementXingzuoView = null;
    btnRequirementBloodTypeView.setOnClickListener(null);
    btnRequirementBloodTypeView = null;
  }
}
