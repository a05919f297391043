/*
 * Attaches a ReportActivity's report-form views to its fields and sends clicks on the type and
 * submit text views to its onClick method. The constructor looks up each view by id under a source
 * view and casts it to the field's type. It keeps the two clickable views so that unbind can later
 * detach their listeners and clear every bound field. unbind works once per binding.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Holds the type view so unbind can remove its click listener; view2131298080 does the same for
   * the submit view.
   */
  private View view2131298100;

  private View view2131298080;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.etNameReport = Utils.findRequiredViewAsType(source, R.id.et_name_report, "field 'etNameReport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type_report, "field 'tvTypeReport' and method 'onClick'");
    target.tvTypeReport = Utils.castView(view, R.id.tv_type_report, "field 'tvTypeReport'", TextView.class);
    view2131298100 = view;
    // Both clickable views call the same onClick, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContentReport = Utils.findRequiredViewAsType(source, R.id.et_content_report, "field 'etContentReport'", EditText.class);
    target.tvNumReport = Utils.findRequiredViewAsType(source, R.id.tv_num_report, "field 'tvNumReport'", TextView.class);
    target.rvImgReport = Utils.findRequiredViewAsType(source, R.id.rv_img_report, "field 'rvImgReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_report, "field 'tvSubmitReport' and method 'onClick'");
    target.tvSubmitReport = Utils.castView(view, R.id.tv_submit_report, "field 'tvSubmitReport'", TextView.class);
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNameReport = null;
    target.tvTypeReport = null;
    target.etContentReport = null;
    target.tvNumReport = null;
    target.rvImgReport = null;
    target.tvSubmitReport = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
  }
}
