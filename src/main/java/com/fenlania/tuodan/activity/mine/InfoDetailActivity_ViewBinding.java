/*
 * Binds fifteen detail rows of InfoDetailActivity. For each row it finds the TextView in the given
 * view tree, stores it in the activity's field, and routes its clicks to the activity's
 * onViewClicked. That method receives the tapped view and can tell the rows apart by id. The
 * binding keeps its own reference to each clicked view so unbind can remove the listeners after
 * clearing the activity's fields. A binding is used once: unbind nulls target first, and a second
 * call throws.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Binds InfoDetailActivity's detail rows. Every row is also a debounced click on onViewClicked.
 */
public class InfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a cleared binding.
   */
  private InfoDetailActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these to reach the views.
   */
  private View tvInfoDetailFaithView;
  private View tvInfoDetailSchoolView;
  private View tvInfoDetailJobView;
  private View tvInfoDetailCompanyTypeView;
  private View tvInfoDetailJobAreaView;
  private View tvInfoDetailIsSmokingView;
  private View tvInfoDetailIsDrinkingView;
  private View tvInfoDetailIsMarriedView;
  private View tvInfoDetailMarryTimeView;
  private View tvInfoDetailWantChildView;
  private View tvInfoDetailCookingView;
  private View tvInfoDetailLifeView;
  private View tvInfoDetailFaceView;
  private View tvInfoDetailLiveWithParentView;
  private View tvInfoDetailHomeRankView;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target) {
    // Searches from the window's decor view, so the rows must already be in the activity's content
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoDetailActivity_ViewBinding(final InfoDetailActivity target, View source) {
    // target is a final parameter so the anonymous listeners can call it. They keep this activity
    // reachable until unbind removes them.
    this.target = target;

    // One local is reused for every row: the view is found, cast, saved and given its listener
    // before the next lookup replaces it.
    View view;
    // Throws if the id is absent from the tree. The description names both the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_info_detail_faith, "field 'tvInfoDetailFaith' and method 'onViewClicked'");
    // Throws if the found view is not a TextView.
    target.tvInfoDetailFaith = Utils.castView(view, R.id.tv_info_detail_faith, "field 'tvInfoDetailFaith'", TextView.class);
    tvInfoDetailFaithView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread runs the
    // re-enable it posts, and that state is shared across all debounced views. A quick double tap
    // therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_school, "field 'tvInfoDetailSchool' and method 'onViewClicked'");
    target.tvInfoDetailSchool = Utils.castView(view, R.id.tv_info_detail_school, "field 'tvInfoDetailSchool'", TextView.class);
    tvInfoDetailSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four steps for the job row. Each row gets its own listener object, so clearing one
    // leaves the others in place.
    view = Utils.findRequiredView(source, R.id.tv_info_detail_job, "field 'tvInfoDetailJob' and method 'onViewClicked'");
    target.tvInfoDetailJob = Utils.castView(view, R.id.tv_info_detail_job, "field 'tvInfoDetailJob'", TextView.class);
    tvInfoDetailJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The strings are used only in error messages, e.g. tv_info_detail_companyType fails with a
    // message naming tvInfoDetailCompanyType.
    view = Utils.findRequiredView(source, R.id.tv_info_detail_companyType, "field 'tvInfoDetailCompanyType' and method 'onViewClicked'");
    target.tvInfoDetailCompanyType = Utils.castView(view, R.id.tv_info_detail_companyType, "field 'tvInfoDetailCompanyType'", TextView.class);
    tvInfoDetailCompanyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_jobArea, "field 'tvInfoDetailJobArea' and method 'onViewClicked'");
    target.tvInfoDetailJobArea = Utils.castView(view, R.id.tv_info_detail_jobArea, "field 'tvInfoDetailJobArea'", TextView.class);
    tvInfoDetailJobAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The smoking and drinking rows follow the same pattern; only the id, field name and message
    // differ.
    view = Utils.findRequiredView(source, R.id.tv_info_detail_isSmoking, "field 'tvInfoDetailIsSmoking' and method 'onViewClicked'");
    target.tvInfoDetailIsSmoking = Utils.castView(view, R.id.tv_info_detail_isSmoking, "field 'tvInfoDetailIsSmoking'", TextView.class);
    tvInfoDetailIsSmokingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_isDrinking, "field 'tvInfoDetailIsDrinking' and method 'onViewClicked'");
    target.tvInfoDetailIsDrinking = Utils.castView(view, R.id.tv_info_detail_isDrinking, "field 'tvInfoDetailIsDrinking'", TextView.class);
    tvInfoDetailIsDrinkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_isMarried, "field 'tvInfoDetailIsMarried' and method 'onViewClicked'");
    target.tvInfoDetailIsMarried = Utils.castView(view, R.id.tv_info_detail_isMarried, "field 'tvInfoDetailIsMarried'", TextView.class);
    tvInfoDetailIsMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An id missing here fails the whole construction with an exception. The earlier rows stay
    // bound, with their listeners already set, and no binding is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.tv_info_detail_marryTime, "field 'tvInfoDetailMarryTime' and method 'onViewClicked'");
    target.tvInfoDetailMarryTime = Utils.castView(view, R.id.tv_info_detail_marryTime, "field 'tvInfoDetailMarryTime'", TextView.class);
    tvInfoDetailMarryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_wantChild, "field 'tvInfoDetailWantChild' and method 'onViewClicked'");
    target.tvInfoDetailWantChild = Utils.castView(view, R.id.tv_info_detail_wantChild, "field 'tvInfoDetailWantChild'", TextView.class);
    tvInfoDetailWantChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_cooking, "field 'tvInfoDetailCooking' and method 'onViewClicked'");
    target.tvInfoDetailCooking = Utils.castView(view, R.id.tv_info_detail_cooking, "field 'tvInfoDetailCooking'", TextView.class);
    tvInfoDetailCookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_life, "field 'tvInfoDetailLife' and method 'onViewClicked'");
    target.tvInfoDetailLife = Utils.castView(view, R.id.tv_info_detail_life, "field 'tvInfoDetailLife'", TextView.class);
    tvInfoDetailLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_face, "field 'tvInfoDetailFace' and method 'onViewClicked'");
    target.tvInfoDetailFace = Utils.castView(view, R.id.tv_info_detail_face, "field 'tvInfoDetailFace'", TextView.class);
    tvInfoDetailFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_detail_liveWithParent, "field 'tvInfoDetailLiveWithParent' and method 'onViewClicked'");
    target.tvInfoDetailLiveWithParent = Utils.castView(view, R.id.tv_info_detail_liveWithParent, "field 'tvInfoDetailLiveWithParent'", TextView.class);
    tvInfoDetailLiveWithParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the fifteen rows. After this, every field that onViewClicked can reach is non-null.
    view = Utils.findRequiredView(source, R.id.tv_info_detail_homeRank, "field 'tvInfoDetailHomeRank' and method 'onViewClicked'");
    target.tvInfoDetailHomeRank = Utils.castView(view, R.id.tv_info_detail_homeRank, "field 'tvInfoDetailHomeRank'", TextView.class);
    tvInfoDetailHomeRankView = view;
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
    InfoDetailActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing below means the binding counts as cleared even if a later
    // step fails.
    this.target = null;

    // Clears the activity's fields so it no longer refers to its views. Code in the activity that
    // touches them after unbind would hit null.
    target.tvInfoDetailFaith = null;
    target.tvInfoDetailSchool = null;
    target.tvInfoDetailJob = null;
    target.tvInfoDetailCompanyType = null;
    target.tvInfoDetailJobArea = null;
    target.tvInfoDetailIsSmoking = null;
    target.tvInfoDetailIsDrinking = null;
    target.tvInfoDetailIsMarried = null;
    target.tvInfoDetailMarryTime = null;
    target.tvInfoDetailWantChild = null;
    target.tvInfoDetailCooking = null;
    target.tvInfoDetailLife = null;
    target.tvInfoDetailFace = null;
    target.tvInfoDetailLiveWithParent = null;
    target.tvInfoDetailHomeRank = null;

    // Removing each listener drops the path from the view to the activity through the anonymous
    // class, and the saved view reference is released after it.
    tvInfoDetailFaithView.setOnClickListener(null);
    tvInfoDetailFaithView = null;
    tvInfoDetailSchoolView.setOnClickListener(null);
    tvInfoDetailSchoolView = null;
    tvInfoDetailJobView.setOnClickListener(null);
    tvInfoDetailJobView = null;
    tvInfoDetailCompanyTypeView.setOnClickListener(null);
    tvInfoDetailCompanyTypeView = null;
    tvInfoDetailJobAreaView.setOnClickListener(null);
    tvInfoDetailJobAreaView = null;
    tvInfoDetailIsSmokingView.setOnClickListener(null);
    tvInfoDetailIsSmokingView = null;
    tvInfoDetailIsDrinkingView.setOnClickListener(null);
    tvInfoDetailIsDrinkingView = null;
    tvInfoDetailIsMarriedView.setOnClickListener(null);
    tvInfoDetailIsMarriedView = null;
    tvInfoDetailMarryTimeView.setOnClickListener(null);
    tvInfoDetailMarryTimeView = null;
    tvInfoDetailWantChildView.setOnClickListener(null);
    tvInfoDetailWantChildView = null;
    tvInfoDetailCookingView.setOnClickListener(null);
    tvInfoDetailCookingView = null;
    tvInfoDetailLifeView.setOnClickListener(null);
    tvInfoDetailLifeView = null;
    tvInfoDetailFaceView.setOnClickListener(null);
    tvInfoDetailFaceView = null;
    tvInfoDetailLiveWithParentView.setOnClickListener(null);
    tvInfoDetailLiveWithParentView = null;
    // Same for the last row; after this the binding holds no views and no target.
    tvInfoDetailHomeRankView.setOnClickListener(null);
    tvInfoDetailHomeRankView = null;
  }
}
