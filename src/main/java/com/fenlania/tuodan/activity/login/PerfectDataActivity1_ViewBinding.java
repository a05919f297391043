/*
 * Connects the first profile-completion layout to PerfectDataActivity1. The constructor stores
 * nine views in the activity's fields, looking up each one in the given root. Six of them are made
 * clickable, and all six route to the activity's single onClick method. It keeps its own reference
 * to each clickable view so that unbind can remove the listeners and clear the activity's fields.
 * unbind must run at most once; a second call throws.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PerfectDataActivity1_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and so marks the bindings as cleared.
   */
  private PerfectDataActivity1 target;

  /**
   * view2131297292 and the five fields after it keep the clickable views, so unbind can detach
   * them without another lookup.
   */
  private View view2131297292;

  private View view2131297297;

  private View view2131297755;

  private View view2131298061;

  private View view2131297740;

  private View view2131298077;

  @UiThread
  public PerfectDataActivity1_ViewBinding(PerfectDataActivity1 target) {
    // Looks views up under the window's decor view, which works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectDataActivity1_ViewBinding(final PerfectDataActivity1 target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, naming the field in the message, so the activity
    // never sees a null field here.
    target.ivBoyPerfectData1 = Utils.findRequiredViewAsType(source, R.id.iv_boy_perfect_data1, "field 'ivBoyPerfectData1'", ImageView.class);
    // The clickable target for sex is the surrounding LinearLayout, not the image. The image is
    // bound only so its selected state can be changed.
    view = Utils.findRequiredView(source, R.id.lv_boy_perfect_data1, "field 'lvBoyPerfectData1' and method 'onClick'");
    target.lvBoyPerfectData1 = Utils.castView(view, R.id.lv_boy_perfect_data1, "field 'lvBoyPerfectData1'", LinearLayout.class);
    view2131297292 = view;
    // All six listeners forward to onClick, which switches on the clicked view's id to decide what
    // to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivGirlsPerfectData1 = Utils.findRequiredViewAsType(source, R.id.iv_girls_perfect_data1, "field 'ivGirlsPerfectData1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_girls_perfect_data1, "field 'lvGirlsPerfectData1' and method 'onClick'");
    target.lvGirlsPerfectData1 = Utils.castView(view, R.id.lv_girls_perfect_data1, "field 'lvGirlsPerfectData1'", LinearLayout.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday_perfect_data1, "field 'tvBirthdayPerfectData1' and method 'onClick'");
    target.tvBirthdayPerfectData1 = Utils.castView(view, R.id.tv_birthday_perfect_data1, "field 'tvBirthdayPerfectData1'", TextView.class);
    view2131297755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ads_perfect_data1, "field 'tvAdsPerfectData1' and method 'onClick'");
    target.tvAdsPerfectData1 = Utils.castView(view, R.id.tv_ads_perfect_data1, "field 'tvAdsPerfectData1'", TextView.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_perfect_data1, "field 'tvSchoolPerfectData1' and method 'onClick'");
    target.tvSchoolPerfectData1 = Utils.castView(view, R.id.tv_school_perfect_data1, "field 'tvSchoolPerfectData1'", TextView.class);
    view2131298061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_perfect_data1, "field 'tvSubmitPerfectData1' and method 'onClick'");
    target.tvSubmitPerfectData1 = Utils.castView(view, R.id.tv_submit_perfect_data1, "field 'tvSubmitPerfectData1'", TextView.class);
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The nickname field is bound for reading and gets no click listener.
    target.etNamePerfectData2 = Utils.findRequiredViewAsType(source, R.id.et_name_perfect_data2, "field 'etNamePerfectData2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectDataActivity1 target = this.target;
    // A second unbind fails here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor assigned is reset, including the ones with no listener.
    target.ivBoyPerfectData1 = null;
    target.lvBoyPerfectData1 = null;
    target.ivGirlsPerfectData1 = null;
    target.lvGirlsPerfectData1 = null;
    target.tvBirthdayPerfectData1 = null;
    target.tvAdsPerfectData1 = null;
    target.tvSchoolPerfectData1 = null;
    target.tvSubmitPerfectData1 = null;
    target.etNamePerfectData2 = null;

    // Detaching each listener releases the anonymous class that captured target, so the views no
    // longer hold the activity.
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297755.setOnClickListener(null);
    view2131297755 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
  }
}
