/*
 * Looks up the detail screen's views by id under a root view and assigns them to the matching
 * fields of DynamicDetailActivity. Six of them also get click listeners that forward to the
 * activity's single onViewClicked handler. The constructor stores those six clickable views in
 * private fields. unbind later uses them to detach the listeners after it has nulled the activity
 * fields. unbind may run only once per binding, because it clears target first and a second call
 * throws IllegalStateException.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private DynamicDetailActivity target;

  /**
   * This and the five fields below keep their own reference to each clickable view. unbind nulls
   * the activity's fields first and still needs these to remove the listeners.
   */
  private View tvItemDynamicLabelView;

  private View tvItemDynamicFabulousView;

  private View etDynamicDetailCommentView;

  private View btnDynamicDetailCommentSubmitView;

  private View btnItemDynamicFocusView;

  private View btnItemDynamicDeleteView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   * Call it only after the content view is set, or the required lookups fail.
   */
  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so it can be both cast into the activity
    // field and kept for unbind.
    View view;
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
    target.playerItemDynamic = Utils.findRequiredViewAsType(source, R.id.player_item_dynamic, "field 'playerItemDynamic'", VideoView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", FrameLayout.class);
    // Clickable views are fetched untyped and then cast in a separate step, because the untyped
    // View is also what gets stored and given a listener. The description names the method too, so
    // a lookup error mentions it.
    view = Utils.findRequiredView(source, R.id.tv_item_dynamic_label, "field 'tvItemDynamicLabel' and method 'onViewClicked'");
    target.tvItemDynamicLabel = Utils.castView(view, R.id.tv_item_dynamic_label, "field 'tvItemDynamicLabel'", TextView.class);
    tvItemDynamicLabelView = view;
    // DebouncingOnClickListener suppresses further debounced clicks in quick succession, which
    // keeps double taps from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must tell
        // the sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.tvItemDynamicTime = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_time, "field 'tvItemDynamicTime'", TextView.class);
    target.tvItemDynamicBrowser = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_browser, "field 'tvItemDynamicBrowser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_item_dynamic_fabulous, "field 'tvItemDynamicFabulous' and method 'onViewClicked'");
    target.tvItemDynamicFabulous = Utils.castView(view, R.id.tv_item_dynamic_fabulous, "field 'tvItemDynamicFabulous'", TextView.class);
    tvItemDynamicFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvItemDynamicEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_evaluate, "field 'tvItemDynamicEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dynamic_detail_comment, "field 'etDynamicDetailComment' and method 'onViewClicked'");
    // Bound as a TextView, and tapping it is routed to onViewClicked like the buttons.
    target.etDynamicDetailComment = Utils.castView(view, R.id.et_dynamic_detail_comment, "field 'etDynamicDetailComment'", TextView.class);
    etDynamicDetailCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dynamic_detail_comment_submit, "field 'btnDynamicDetailCommentSubmit' and method 'onViewClicked'");
    target.btnDynamicDetailCommentSubmit = Utils.castView(view, R.id.btn_dynamic_detail_comment_submit, "field 'btnDynamicDetailCommentSubmit'", TextView.class);
    btnDynamicDetailCommentSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamicDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_detail_comment_num, "field 'tvDynamicDetailCommentNum'", TextView.class);
    target.rvDynamicDetailCommentList = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_detail_comment_list, "field 'rvDynamicDetailCommentList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ivDynamicDetailCommentEmpty = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_detail_comment_empty, "field 'ivDynamicDetailCommentEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_item_dynamic_focus, "field 'btnItemDynamicFocus' and method 'onViewClicked'");
    target.btnItemDynamicFocus = Utils.castView(view, R.id.btn_item_dynamic_focus, "field 'btnItemDynamicFocus'", TextView.class);
    btnItemDynamicFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_dynamic_delete, "field 'btnItemDynamicDelete' and method 'onViewClicked'");
    target.btnItemDynamicDelete = Utils.castView(view, R.id.btn_item_dynamic_delete, "field 'btnItemDynamicDelete'", TextView.class);
    btnItemDynamicDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; any view added here needs a matching null assignment in unbind.
    target.tvItemDynamicLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_location, "field 'tvItemDynamicLocation'", TextView.class);
  }

  /**
   * Releases the binding. It nulls each field that the constructor assigned and detaches the six
   * click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second unbind, or unbind on an already cleared binding, fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, another call is rejected.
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
    target.etDynamicDetailComment = null;
    target.btnDynamicDetailCommentSubmit = null;
    target.tvDynamicDetailCommentNum = null;
    target.rvDynamicDetailCommentList = null;
    target.refresh = null;
    target.ivDynamicDetailCommentEmpty = null;
    target.btnItemDynamicFocus = null;
    target.btnItemDynamicDelete = null;
    target.tvItemDynamicLocation = null;

    // Listeners are removed through the kept references, since the activity fields are already
    // null. After this, taps no longer reach the activity.
    tvItemDynamicLabelView.setOnClickListener(null);
    tvItemDynamicLabelView = null;
    tvItemDynamicFabulousView.setOnClickListener(null);
    tvItemDynamicFabulousView = null;
    etDynamicDetailCommentView.setOnClickListener(null);
    etDynamicDetailCommentView = null;
    btnDynamicDetailCommentSubmitView.setOnClickListener(null);
    btnDynamicDetailCommentSubmitView = null;
    btnItemDynamicFocusView.setOnClickListener(null);
    btnItemDynamicFocusView = null;
    btnItemDynamicDeleteView.setOnClickListener(null);
    btnItemDynamicDeleteView = null;
  }
}
