/*
 * Looks up the widgets of an InfoBaseActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on fifteen of them to the activity's one onViewClicked method. The
 * constructor does all of the binding. unbind reverses it by clearing the activity's fields and
 * taking the listeners off the views this class kept. The target field is the shared state: it is
 * non-null from construction until the first unbind, and a second unbind throws. A binding must be
 * built before unbind is called.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * A null target marks bindings as already cleared. Each constructor call produces a separate
 * binding that must be unbound on its own.
 */
public class InfoBaseActivity_ViewBinding implements Unbinder {
  private InfoBaseActivity target;

  /**
   * This field and the fourteen like it keep each clickable view so unbind can reach it again
   * after the activity's fields are nulled. The number in each name is used only as it stands.
   */
  private View view2131297817;

  private View view2131297830;

  private View view2131297822;

  private View view2131297824;

  private View view2131297818;

  private View view2131297821;

  private View view2131297828;

  private View view2131297826;

  private View view2131297819;

  private View view2131297823;

  private View view2131297825;

  private View view2131297820;

  private View view2131297827;

  private View view2131297829;

  private View view2131297832;

  @UiThread
  public InfoBaseActivity_ViewBinding(InfoBaseActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. It therefore needs the content view to be set already, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoBaseActivity_ViewBinding(final InfoBaseActivity target, View source) {
    this.target = target;

    // One scratch reference, reused for each clickable view so that the same object gets both the
    // cast and the listener.
    View view;
    // Finds and casts in one call. The quoted text names the field in the exception raised when
    // the id is absent or the view has the wrong type.
    target.etInfoBaseNickname = Utils.findRequiredViewAsType(source, R.id.et_info_base_nickname, "field 'etInfoBaseNickname'", EditText.class);
    // Sex is bound but gets no listener here, so no view field keeps it and unbind only nulls the
    // activity field.
    target.tvInfoBaseSex = Utils.findRequiredViewAsType(source, R.id.tv_info_base_sex, "field 'tvInfoBaseSex'", TextView.class);
    // Clickable views are looked up untyped first, because the plain View is needed for the
    // listener and for the kept reference. The message names both the field and the method, so a
    // failure points at either one.
    view = Utils.findRequiredView(source, R.id.tv_info_base_birthday, "field 'tvInfoBaseBirthday' and method 'onViewClicked'");
    target.tvInfoBaseBirthday = Utils.castView(view, R.id.tv_info_base_birthday, "field 'tvInfoBaseBirthday'", TextView.class);
    // Kept so that unbind can detach exactly this view's listener.
    view2131297817 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call the same method with the clicked view. The activity must tell
        // the sources apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Age is display-only here, like sex: it is bound without a listener and without a kept view.
    target.tvInfoBaseAge = Utils.findRequiredViewAsType(source, R.id.tv_info_base_age, "field 'tvInfoBaseAge'", TextView.class);
    // This block and each one after it repeat the birthday pattern: find, cast into the activity
    // field, keep the view, attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_info_base_national, "field 'tvInfoBaseNational' and method 'onViewClicked'");
    target.tvInfoBaseNational = Utils.castView(view, R.id.tv_info_base_national, "field 'tvInfoBaseNational'", TextView.class);
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_education, "field 'tvInfoBaseEducation' and method 'onViewClicked'");
    target.tvInfoBaseEducation = Utils.castView(view, R.id.tv_info_base_education, "field 'tvInfoBaseEducation'", TextView.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_height, "field 'tvInfoBaseHeight' and method 'onViewClicked'");
    target.tvInfoBaseHeight = Utils.castView(view, R.id.tv_info_base_height, "field 'tvInfoBaseHeight'", TextView.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_blood, "field 'tvInfoBaseBlood' and method 'onViewClicked'");
    target.tvInfoBaseBlood = Utils.castView(view, R.id.tv_info_base_blood, "field 'tvInfoBaseBlood'", TextView.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_constellation, "field 'tvInfoBaseConstellation' and method 'onViewClicked'");
    target.tvInfoBaseConstellation = Utils.castView(view, R.id.tv_info_base_constellation, "field 'tvInfoBaseConstellation'", TextView.class);
    view2131297821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_marry_info, "field 'tvInfoBaseMarryInfo' and method 'onViewClicked'");
    target.tvInfoBaseMarryInfo = Utils.castView(view, R.id.tv_info_base_marry_info, "field 'tvInfoBaseMarryInfo'", TextView.class);
    view2131297828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_income, "field 'tvInfoBaseIncome' and method 'onViewClicked'");
    target.tvInfoBaseIncome = Utils.castView(view, R.id.tv_info_base_income, "field 'tvInfoBaseIncome'", TextView.class);
    view2131297826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_body_type, "field 'tvInfoBaseBodyType' and method 'onViewClicked'");
    target.tvInfoBaseBodyType = Utils.castView(view, R.id.tv_info_base_body_type, "field 'tvInfoBaseBodyType'", TextView.class);
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_hasChild, "field 'tvInfoBaseHasChild' and method 'onViewClicked'");
    target.tvInfoBaseHasChild = Utils.castView(view, R.id.tv_info_base_hasChild, "field 'tvInfoBaseHasChild'", TextView.class);
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_house, "field 'tvInfoBaseHouse' and method 'onViewClicked'");
    target.tvInfoBaseHouse = Utils.castView(view, R.id.tv_info_base_house, "field 'tvInfoBaseHouse'", TextView.class);
    view2131297825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_car, "field 'tvInfoBaseCar' and method 'onViewClicked'");
    target.tvInfoBaseCar = Utils.castView(view, R.id.tv_info_base_car, "field 'tvInfoBaseCar'", TextView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_live, "field 'tvInfoBaseLive' and method 'onViewClicked'");
    target.tvInfoBaseLive = Utils.castView(view, R.id.tv_info_base_live, "field 'tvInfoBaseLive'", TextView.class);
    view2131297827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_base_nation_place, "field 'tvInfoBaseNationPlace' and method 'onViewClicked'");
    target.tvInfoBaseNationPlace = Utils.castView(view, R.id.tv_info_base_nation_place, "field 'tvInfoBaseNationPlace'", TextView.class);
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view. It brings the count of kept views and listeners to fifteen, the same
    // number unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_info_base_shuxiang, "field 'tvInfoBaseShuxiang' and method 'onViewClicked'");
    target.tvInfoBaseShuxiang = Utils.castView(view, R.id.tv_info_base_shuxiang, "field 'tvInfoBaseShuxiang'", TextView.class);
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the activity fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfoBaseActivity target = this.target;
    // A second call fails fast instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so an exception later in this method still leaves the binding
    // marked as cleared.
    this.target = null;

    // Nulls all eighteen bound fields so the activity no longer holds its widgets after being
    // unbound.
    target.etInfoBaseNickname = null;
    target.tvInfoBaseSex = null;
    target.tvInfoBaseBirthday = null;
    target.tvInfoBaseAge = null;
    target.tvInfoBaseNational = null;
    target.tvInfoBaseEducation = null;
    target.tvInfoBaseHeight = null;
    target.tvInfoBaseBlood = null;
    target.tvInfoBaseConstellation = null;
    target.tvInfoBaseMarryInfo = null;
    target.tvInfoBaseIncome = null;
    target.tvInfoBaseBodyType = null;
    target.tvInfoBaseHasChild = null;
    target.tvInfoBaseHouse = null;
    target.tvInfoBaseCar = null;
    target.tvInfoBaseLive = null;
    target.tvInfoBaseNationPlace = null;
    target.tvInfoBaseShuxiang = null;

    // Each listener captures the final target parameter. Removing listeners breaks the path from a
    // live view back to the activity, which nulling this.target alone would not do.
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
    view2131297826.setOnClickListener(null);
    view2131297826 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    // The last of the fifteen kept views. After this, nothing in the binding refers to the layout
    // or the activity.
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
  }
}
