/*
 * Binds the 22 view fields of a DynamicListAdapter.ViewHolder from an inflated feed row and clears
 * them again. The constructor looks up each view by its resource id under the given root, checks
 * it against the field's type and stores it in the holder. unbind releases the holder and nulls
 * every field it filled. The two calls pair up: one construction, then at most one unbind, since a
 * second unbind throws.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;
import com.dueeeke.videocontroller.component.PrepareView;

public class DynamicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled and later cleared; it goes back to null on unbind, which is
   * how a repeated unbind is detected.
   */
  private DynamicListAdapter.ViewHolder target;

  /**
   * Every lookup searches below source, so source must be the row's root view. The lookups run in
   * the field order of the holder, and each must succeed before the next runs.
   */
  @UiThread
  public DynamicListAdapter$ViewHolder_ViewBinding(DynamicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is not of the stated class. The quoted field text only serves to name the field in that
    // message. A missing or wrongly typed view therefore stops binding at once instead of leaving
    // a null field behind.
    target.ivItemDynamichead = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamichead, "field 'ivItemDynamichead'", RoundImageView.class);
    target.tvItemDynamicName = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_name, "field 'tvItemDynamicName'", TextView.class);
    target.ivItemDynamicVip = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_vip, "field 'ivItemDynamicVip'", ImageView.class);
    target.ivItemDynamicRealName = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_real_name, "field 'ivItemDynamicRealName'", ImageView.class);
    target.ivItemDynamicHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_head_auth, "field 'ivItemDynamicHeadAuth'", ImageView.class);
    target.ivItemDynamicEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_education, "field 'ivItemDynamicEducation'", ImageView.class);
    target.tvInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_info_one, "field 'tvInfoOne'", TextView.class);
    target.tvItemDynamicIntro = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_intro, "field 'tvItemDynamicIntro'", TextView.class);
    target.lvBottomOne = Utils.findRequiredViewAsType(source, R.id.lv_bottom_one, "field 'lvBottomOne'", LinearLayout.class);
    target.tvItemDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_content, "field 'tvItemDynamicContent'", TextView.class);
    target.rvItemDynamicPic = Utils.findRequiredViewAsType(source, R.id.rv_item_dynamic_pic, "field 'rvItemDynamicPic'", RecyclerView.class);
    target.playerItemDynamic = Utils.findRequiredViewAsType(source, R.id.player_item_dynamic, "field 'playerItemDynamic'", PrepareView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", FrameLayout.class);
    target.tvItemDynamicLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_label, "field 'tvItemDynamicLabel'", TextView.class);
    target.tvItemDynamicTime = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_time, "field 'tvItemDynamicTime'", TextView.class);
    target.tvItemDynamicBrowser = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_browser, "field 'tvItemDynamicBrowser'", TextView.class);
    target.tvItemDynamicFabulous = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_fabulous, "field 'tvItemDynamicFabulous'", TextView.class);
    target.tvItemDynamicEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_evaluate, "field 'tvItemDynamicEvaluate'", TextView.class);
    target.llDynamicDetailLl = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_detail_ll, "field 'llDynamicDetailLl'", LinearLayout.class);
    target.btnItemDynamicFocus = Utils.findRequiredViewAsType(source, R.id.btn_item_dynamic_focus, "field 'btnItemDynamicFocus'", TextView.class);
    target.btnItemDynamicDelete = Utils.findRequiredViewAsType(source, R.id.btn_item_dynamic_delete, "field 'btnItemDynamicDelete'", TextView.class);
    target.tvItemDynamicLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_location, "field 'tvItemDynamicLocation'", TextView.class);
  }

  /**
   * Undoes the constructor field by field so the holder no longer keeps the row's views reachable.
   * Anything overriding this must call it, as the CallSuper annotation asks.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a failure partway through
    // still marks the binding as cleared.
    this.target = null;

    target.ivItemDynamichead = null;
    target.tvItemDynamicName = null;
    target.ivItemDynamicVip = null;
    target.ivItemDynamicRealName = null;
    target.ivItemDynamicHeadAuth = null;
    target.ivItemDynamicEducation = null;
    target.tvInfoOne = null;
    target.tvItemDynamicIntro = null;
    target.lvBottomOne = null;
    target.tvItemDynamicContent = null;
    target.rvItemDynamicPic = null;
    target.playerItemDynamic = null;
    target.playerContainer = null;
    target.tvItemDynamicLabel = null;
    target.tvItemDynamicTime = null;
    target.tvItemDynamicBrowser = null;
    target.tvItemDynamicFabulous = null;
    target.tvItemDynamicEvaluate = null;
    target.llDynamicDetailLl = null;
    target.btnItemDynamicFocus = null;
    target.btnItemDynamicDelete = null;
    target.tvItemDynamicLocation = null;
  }
}
