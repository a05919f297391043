/*
 * Wires the six views of PerfectDataActivity2 to its fields and routes their taps to its onClick.
 * For each id, the constructor looks the view up under the source view, fails through
 * findRequiredView when it is absent, casts it to the field's type, keeps it in a private field
 * and installs a DebouncingOnClickListener. unbind reverses this: it nulls the activity's fields,
 * detaches every listener and drops the kept views.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PerfectDataActivity2_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here means the bindings were already released.
   */
  private PerfectDataActivity2 target;

  /**
   * Each view field is kept only so that unbind can remove its click listener.
   */
  private View view2131297069;

  private View view2131297809;

  private View view2131297813;

  private View view2131297741;

  private View view2131298078;

  private View view2131297804;

  @UiThread
  public PerfectDataActivity2_ViewBinding(PerfectDataActivity2 target) {
    // Without an explicit source, the activity's window decor view is searched, and it contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectDataActivity2_ViewBinding(final PerfectDataActivity2 target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing under source.
    view = Utils.findRequiredView(source, R.id.iv_head_perfect_data2, "field 'ivHeadPerfectData2' and method 'onClick'");
    target.ivHeadPerfectData2 = Utils.castView(view, R.id.iv_head_perfect_data2, "field 'ivHeadPerfectData2'", ImageView.class);
    view2131297069 = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap does not reach onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hunyan_perfect_data2, "field 'tvHunyanPerfectData2' and method 'onClick'");
    target.tvHunyanPerfectData2 = Utils.castView(view, R.id.tv_hunyan_perfect_data2, "field 'tvHunyanPerfectData2'", TextView.class);
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_perfect_data2, "field 'tvIncomePerfectData2' and method 'onClick'");
    target.tvIncomePerfectData2 = Utils.castView(view, R.id.tv_income_perfect_data2, "field 'tvIncomePerfectData2'", TextView.class);
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ads_perfect_data2, "field 'tvAdsPerfectData2' and method 'onClick'");
    target.tvAdsPerfectData2 = Utils.castView(view, R.id.tv_ads_perfect_data2, "field 'tvAdsPerfectData2'", TextView.class);
    view2131297741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_perfect_data2, "field 'tvSubmitPerfectData2' and method 'onClick'");
    target.tvSubmitPerfectData2 = Utils.castView(view, R.id.tv_submit_perfect_data2, "field 'tvSubmitPerfectData2'", TextView.class);
    view2131298078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height_perfect_data1, "field 'tvHeightPerfectData1' and method 'onClick'");
    target.tvHeightPerfectData1 = Utils.castView(view, R.id.tv_height_perfect_data1, "field 'tvHeightPerfectData1'", TextView.class);
    view2131297804 = view;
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
    PerfectDataActivity2 target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPerfectData2 = null;
    target.tvHunyanPerfectData2 = null;
    target.tvIncomePerfectData2 = null;
    target.tvAdsPerfectData2 = null;
    target.tvSubmitPerfectData2 = null;
    target.tvHeightPerfectData1 = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so these
    // views no longer keep the activity reachable.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131298078.setOnClickListener(null);
    view2131298078 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
  }
}
