/*
 * Binds FiveFragment's views to its fields and routes its clicks. The constructor looks up each
 * required view by ID in the source hierarchy, casts it to the field's declared type and assigns
 * it to the fragment. Nine clickable views get a debouncing listener that forwards to
 * target.onViewClicked, and their View references are kept here. unbind uses those references to
 * detach the listeners, then nulls every fragment field. A second unbind throws, because target is
 * cleared on the first call.
 */
package com.fenlania.tuodan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class FiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only guard against unbinding
   * twice.
   */
  private FiveFragment target;

  /**
   * The nine *View fields exist only so that unbind can remove the click listener from the same
   * view instance it was set on.
   */
  private View llMineInfoView;
  private View btnMineFansView;
  private View btnMineFocusView;
  private View btnMineFabulousView;
  private View btnMineVisitorView;
  private View rlMineInfoPercentView;
  private View ivMineHeadView;
  private View btnFiveXieyi2View;
  private View btnFiveXieyi1View;

  /**
   * Must run on the UI thread. findRequiredView throws if an ID is absent from the inflated
   * layout, and castView throws if the view is not the declared class; the description strings
   * name the field and method in those errors.
   */
  @UiThread
  public FiveFragment_ViewBinding(final FiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "field 'llMineInfo' and method 'onViewClicked'");
    target.llMineInfo = Utils.castView(view, R.id.ll_mine_info, "field 'llMineInfo'", LinearLayout.class);
    llMineInfoView = view;
    // The debouncing listener ignores repeat clicks fired before the first has been handled. Every
    // bound click goes to the single onViewClicked, so the fragment must branch on p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this anonymous listener holds a reference
        // to the fragment until unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for fields that have no click handler, so no
    // View reference is stored for them.
    target.rvMineList = Utils.findRequiredViewAsType(source, R.id.rv_mine_list, "field 'rvMineList'", RecyclerView.class);
    target.rvMineList2 = Utils.findRequiredViewAsType(source, R.id.rv_mine_list2, "field 'rvMineList2'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_fans, "field 'btnMineFans' and method 'onViewClicked'");
    target.btnMineFans = Utils.castView(view, R.id.btn_mine_fans, "field 'btnMineFans'", LinearLayout.class);
    btnMineFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_focus, "field 'btnMineFocus' and method 'onViewClicked'");
    target.btnMineFocus = Utils.castView(view, R.id.btn_mine_focus, "field 'btnMineFocus'", LinearLayout.class);
    btnMineFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_mine_info1, "field 'tvMineInfo1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mine_fabulous, "field 'btnMineFabulous' and method 'onViewClicked'");
    target.btnMineFabulous = Utils.castView(view, R.id.btn_mine_fabulous, "field 'btnMineFabulous'", LinearLayout.class);
    btnMineFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_visitor, "field 'btnMineVisitor' and method 'onViewClicked'");
    target.btnMineVisitor = Utils.castView(view, R.id.btn_mine_visitor, "field 'btnMineVisitor'", LinearLayout.class);
    btnMineVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineNickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
    target.tvMineInfo = Utils.findRequiredViewAsType(source, R.id.tv_mine_info, "field 'tvMineInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_info_percent, "field 'rlMineInfoPercent' and method 'onViewClicked'");
    target.rlMineInfoPercent = Utils.castView(view, R.id.rl_mine_info_percent, "field 'rlMineInfoPercent'", RelativeLayout.class);
    rlMineInfoPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineFans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'tvMineFans'", TextView.class);
    target.tvMineFocus = Utils.findRequiredViewAsType(source, R.id.tv_mine_focus, "field 'tvMineFocus'", TextView.class);
    target.tvMineFabulous = Utils.findRequiredViewAsType(source, R.id.tv_mine_fabulous, "field 'tvMineFabulous'", TextView.class);
    target.tvMineVisitor = Utils.findRequiredViewAsType(source, R.id.tv_mine_visitor, "field 'tvMineVisitor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mine_head, "field 'ivMineHead' and method 'onViewClicked'");
    // The layout view must be a CircleImageView, or the cast fails while binding.
    target.ivMineHead = Utils.castView(view, R.id.iv_mine_head, "field 'ivMineHead'", CircleImageView.class);
    ivMineHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two protocol links share the same click path, so onViewClicked must tell them apart by ID.
    view = Utils.findRequiredView(source, R.id.btn_five_xieyi2, "field 'btnFiveXieyi2' and method 'onViewClicked'");
    target.btnFiveXieyi2 = Utils.castView(view, R.id.btn_five_xieyi2, "field 'btnFiveXieyi2'", TextView.class);
    btnFiveXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_five_xieyi1, "field 'btnFiveXieyi1' and method 'onViewClicked'");
    target.btnFiveXieyi1 = Utils.castView(view, R.id.btn_five_xieyi1, "field 'btnFiveXieyi1'", TextView.class);
    btnFiveXieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineVipLabel = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip_label, "field 'ivMineVipLabel'", ImageView.class);
    // The layout view must be a SmartRefreshLayout, or the cast fails while binding.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the field can be cleared before the fragment's fields are
    // nulled.
    FiveFragment target = this.target;
    // Calling unbind twice fails fast here rather than dereferencing already-nulled View fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view hierarchy after its
    // view is gone.
    target.llMineInfo = null;
    target.rvMineList = null;
    target.rvMineList2 = null;
    target.tvInfo = null;
    target.btnMineFans = null;
    target.btnMineFocus = null;
    target.tvMineInfo1 = null;
    target.btnMineFabulous = null;
    target.btnMineVisitor = null;
    target.tvMineNickname = null;
    target.tvMineInfo = null;
    target.rlMineInfoPercent = null;
    target.tvMineFans = null;
    target.tvMineFocus = null;
    target.tvMineFabulous = null;
    target.tvMineVisitor = null;
    target.ivMineHead = null;
    target.btnFiveXieyi2 = null;
    target.btnFiveXieyi1 = null;
    target.ivMineVipLabel = null;
    target.refresh = null;

    // Clearing each listener drops the anonymous class's captured reference to the fragment, so a
    // surviving view cannot keep the fragment reachable.
    llMineInfoView.setOnClickListener(null);
    llMineInfoView = null;
    btnMineFansView.setOnClickListener(null);
    btnMineFansView = null;
    btnMineFocusView.setOnClickListener(null);
    btnMineFocusView = null;
    btnMineFabulousView.setOnClickListener(null);
    btnMineFabulousView = null;
    btnMineVisitorView.setOnClickListener(null);
    btnMineVisitorView = null;
    rlMineInfoPercentView.setOnClickListener(null);
    rlMineInfoPercentView = null;
    ivMineHeadView.setOnClickListener(null);
    ivMineHeadView = null;
    btnFiveXieyi2View.setOnClickListener(null);
    btnFiveXieyi2View = null;
    btnFiveXieyi1View.setOnClickListener(null);
    btnFiveXieyi1View = null;
  }
}
