/*
 * Connects ActDetailActivity's view fields to the views with matching ids and sends taps on the
 * call and sign buttons to its onViewClicked. The constructor resolves each view from a source
 * tree, failing if one is missing or has the wrong type, and keeps the two button views so unbind
 * can detach their listeners. unbind runs once: it nulls the activity's fields and the listeners,
 * and any later call throws.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ActDetailActivity_ViewBinding implements Unbinder {
  private ActDetailActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View btnActDetailCallView;

  private View btnActDetailSignView;

  @UiThread
  public ActDetailActivity_ViewBinding(ActDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActDetailActivity_ViewBinding(final ActDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivActDetailMainPic = Utils.findRequiredViewAsType(source, R.id.iv_act_detail_main_pic, "field 'ivActDetailMainPic'", ImageView.class);
    target.tvActDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_title, "field 'tvActDetailTitle'", TextView.class);
    target.tvActDetailLabel = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_label, "field 'tvActDetailLabel'", TextView.class);
    target.tvActDetailIsFreeLabel = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_isFree_label, "field 'tvActDetailIsFreeLabel'", TextView.class);
    target.tvActDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_time, "field 'tvActDetailTime'", TextView.class);
    target.tvActDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_address, "field 'tvActDetailAddress'", TextView.class);
    target.tvActDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_num, "field 'tvActDetailNum'", TextView.class);
    target.tvActDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_info, "field 'tvActDetailInfo'", TextView.class);
    target.tvActDetailRulerInfo = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_ruler_info, "field 'tvActDetailRulerInfo'", TextView.class);
    target.tvActDetailGameExperience = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_game_experience, "field 'tvActDetailGameExperience'", TextView.class);
    target.tvActDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_area, "field 'tvActDetailArea'", TextView.class);
    target.tvActDetailDuration = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_duration, "field 'tvActDetailDuration'", TextView.class);
    target.tvActDetailPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_person_num, "field 'tvActDetailPersonNum'", TextView.class);
    target.ivActDetailLight = Utils.findRequiredViewAsType(source, R.id.iv_act_detail_light, "field 'ivActDetailLight'", ImageView.class);
    // One lookup serves both the field and the click listener; castView then checks the type and
    // names the field in its error message.
    view = Utils.findRequiredView(source, R.id.btn_act_detail_call, "field 'btnActDetailCall' and method 'onViewClicked'");
    target.btnActDetailCall = Utils.castView(view, R.id.btn_act_detail_call, "field 'btnActDetailCall'", TextView.class);
    btnActDetailCallView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap normally reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_act_detail_sign, "field 'btnActDetailSign' and method 'onViewClicked'");
    target.btnActDetailSign = Utils.castView(view, R.id.btn_act_detail_sign, "field 'btnActDetailSign'", TextView.class);
    btnActDetailSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvActDetailNum2 = Utils.findRequiredViewAsType(source, R.id.tv_act_detail_num2, "field 'tvActDetailNum2'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActDetailMainPic = null;
    target.tvActDetailTitle = null;
    target.tvActDetailLabel = null;
    target.tvActDetailIsFreeLabel = null;
    target.tvActDetailTime = null;
    target.tvActDetailAddress = null;
    target.tvActDetailNum = null;
    target.tvActDetailInfo = null;
    target.tvActDetailRulerInfo = null;
    target.tvActDetailGameExperience = null;
    target.tvActDetailArea = null;
    target.tvActDetailDuration = null;
    target.tvActDetailPersonNum = null;
    target.ivActDetailLight = null;
    target.btnActDetailCall = null;
    target.btnActDetailSign = null;
    target.tvActDetailNum2 = null;
    target.web = null;

    // The listeners are cleared through these saved references, because the activity's button
    // fields were already nulled above.
    btnActDetailCallView.setOnClickListener(null);
    btnActDetailCallView = null;
    btnActDetailSignView.setOnClickListener(null);
    btnActDetailSignView = null;
  }
}
