/*
 * Wires the views of the open-VIP screen into the fields of an OpenVipActivity and routes their
 * clicks to one handler. The constructor looks up each required view by id under a root view,
 * casts it to the field's type and stores it on the target. Nine of those views also get a click
 * listener that calls target.onViewClicked, and each is kept in a private field. unbind() reverses
 * this: it clears every target field, removes those listeners and can run only once, because it
 * nulls target.
 */
package com.fenlania.tuodan.activity.one;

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
import com.bigkoo.convenientbanner.ConvenientBanner;

public class OpenVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its marker that bindings
   * were already cleared.
   */
  private OpenVipActivity target;

  /**
   * Each of these nine fields holds one view that got a click listener, so unbind() can detach
   * that exact listener later.
   */
  private View view2131296584;

  private View view2131296586;

  private View view2131296587;

  private View view2131296588;

  private View view2131296583;

  private View view2131296590;

  private View view2131296585;

  private View view2131296582;

  private View view2131298004;

  @UiThread
  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    // Reused for every lookup; each value is copied to a target field, and for click views also to
    // a private field, before being overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_vip_title, "field 'tvOpenVipTitle'");
    target.tvOpenVipTitle = Utils.castView(view, R.id.tv_open_vip_title, "field 'tvOpenVipTitle'", TextView.class);
    // The description string only feeds the error message ButterKnife raises when the id is
    // absent; it names both the field and the method so the failure points at what needed it.
    view = Utils.findRequiredView(source, R.id.btn_open_vip_back, "field 'btnOpenVipBack' and method 'onViewClicked'");
    target.btnOpenVipBack = Utils.castView(view, R.id.btn_open_vip_back, "field 'btnOpenVipBack'", ImageView.class);
    view2131296584 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip_level1, "field 'tvOpenVipLevel1'");
    target.tvOpenVipLevel1 = Utils.castView(view, R.id.tv_open_vip_level1, "field 'tvOpenVipLevel1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_open_vip_level1, "field 'lineOpenVipLevel1'");
    // No cast here: the raw View is stored directly, so the field must accept a plain View.
    target.lineOpenVipLevel1 = view;
    view = Utils.findRequiredView(source, R.id.btn_open_vip_level1, "field 'btnOpenVipLevel1' and method 'onViewClicked'");
    target.btnOpenVipLevel1 = Utils.castView(view, R.id.btn_open_vip_level1, "field 'btnOpenVipLevel1'", LinearLayout.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip_level2, "field 'tvOpenVipLevel2'");
    target.tvOpenVipLevel2 = Utils.castView(view, R.id.tv_open_vip_level2, "field 'tvOpenVipLevel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_open_vip_level2, "field 'lineOpenVipLevel2'");
    target.lineOpenVipLevel2 = view;
    view = Utils.findRequiredView(source, R.id.btn_open_vip_level2, "field 'btnOpenVipLevel2' and method 'onViewClicked'");
    target.btnOpenVipLevel2 = Utils.castView(view, R.id.btn_open_vip_level2, "field 'btnOpenVipLevel2'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_vip_level3, "field 'tvOpenVipLevel3'");
    target.tvOpenVipLevel3 = Utils.castView(view, R.id.tv_open_vip_level3, "field 'tvOpenVipLevel3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_open_vip_level3, "field 'lineOpenVipLevel3'");
    target.lineOpenVipLevel3 = view;
    view = Utils.findRequiredView(source, R.id.btn_open_vip_level3, "field 'btnOpenVipLevel3' and method 'onViewClicked'");
    target.btnOpenVipLevel3 = Utils.castView(view, R.id.btn_open_vip_level3, "field 'btnOpenVipLevel3'", LinearLayout.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and the recycler view are bound with no listener, so their clicks are left to the
    // activity's own setup.
    view = Utils.findRequiredView(source, R.id.banner_open_vip, "field 'bannerOpenVip'");
    target.bannerOpenVip = Utils.castView(view, R.id.banner_open_vip, "field 'bannerOpenVip'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.rv_open_vip_type, "field 'rvOpenVipType'");
    target.rvOpenVipType = Utils.castView(view, R.id.rv_open_vip_type, "field 'rvOpenVipType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selector_open_vip_ali, "field 'selectorOpenVipAli'");
    target.selectorOpenVipAli = Utils.castView(view, R.id.selector_open_vip_ali, "field 'selectorOpenVipAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_vip_ali, "field 'btnOpenVipAli' and method 'onViewClicked'");
    target.btnOpenVipAli = Utils.castView(view, R.id.btn_open_vip_ali, "field 'btnOpenVipAli'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_open_vip_wechat, "field 'selectorOpenVipWechat'");
    target.selectorOpenVipWechat = Utils.castView(view, R.id.selector_open_vip_wechat, "field 'selectorOpenVipWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_vip_wechat, "field 'btnOpenVipWechat' and method 'onViewClicked'");
    target.btnOpenVipWechat = Utils.castView(view, R.id.btn_open_vip_wechat, "field 'btnOpenVipWechat'", LinearLayout.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is a TextView but shares the same handler as the LinearLayout buttons.
    view = Utils.findRequiredView(source, R.id.btn_open_vip_commit, "field 'btnOpenVipCommit' and method 'onViewClicked'");
    target.btnOpenVipCommit = Utils.castView(view, R.id.btn_open_vip_commit, "field 'btnOpenVipCommit'", TextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_open_vip_agreement, "field 'selectorOpenVipAgreement'");
    target.selectorOpenVipAgreement = Utils.castView(view, R.id.selector_open_vip_agreement, "field 'selectorOpenVipAgreement'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_vip_agreement, "field 'btnOpenVipAgreement' and method 'onViewClicked'");
    target.btnOpenVipAgreement = Utils.castView(view, R.id.btn_open_vip_agreement, "field 'btnOpenVipAgreement'", LinearLayout.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used here because
    // these two views take no listener and need no kept reference.
    target.rlayoutBaseTitle = Utils.findRequiredViewAsType(source, R.id.rlayout_base_title, "field 'rlayoutBaseTitle'", RelativeLayout.class);
    target.llOpenVipTab = Utils.findRequiredViewAsType(source, R.id.ll_open_vip_tab, "field 'llOpenVipTab'", LinearLayout.class);
    // The agreement text is a second click target next to btnOpenVipAgreement; both reach
    // onViewClicked, so the handler sees two distinct views for the agreement.
    view = Utils.findRequiredView(source, R.id.tv_open_vip_agreement, "field 'tvOpenVipAgreement' and method 'onViewClicked'");
    target.tvOpenVipAgreement = Utils.castView(view, R.id.tv_open_vip_agreement, "field 'tvOpenVipAgreement'", TextView.class);
    view2131298004 = view;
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
    // Copying to a local before the null check lets the method clear this.target first and still
    // reach the activity's fields below.
    OpenVipActivity target = this.target;
    // A second unbind(), or one after a failed check, throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released with the activity still alive; code
    // reading these fields after unbind() gets null.
    target.tvOpenVipTitle = null;
    target.btnOpenVipBack = null;
    target.tvOpenVipLevel1 = null;
    target.lineOpenVipLevel1 = null;
    target.btnOpenVipLevel1 = null;
    target.tvOpenVipLevel2 = null;
    target.lineOpenVipLevel2 = null;
    target.btnOpenVipLevel2 = null;
    target.tvOpenVipLevel3 = null;
    target.lineOpenVipLevel3 = null;
    target.btnOpenVipLevel3 = null;
    target.bannerOpenVip = null;
    target.rvOpenVipType = null;
    target.selectorOpenVipAli = null;
    target.btnOpenVipAli = null;
    target.selectorOpenVipWechat = null;
    target.btnOpenVipWechat = null;
    target.btnOpenVipCommit = null;
    target.selectorOpenVipAgreement = null;
    target.btnOpenVipAgreement = null;
    target.rlayoutBaseTitle = null;
    target.llOpenVipTab = null;
    target.tvOpenVipAgreement = null;

    // The anonymous listeners capture target, so removing them cuts the link from each view back
    // to the activity; the stored view is then dropped as well.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    // This is the last kept click view; after this line no listener from this binding remains and
    // the object holds no views.
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
  }
}
