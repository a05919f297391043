/*
 * Connects the views in RankingUpActivity's layout to its fields, sends taps on four purchase
 * controls to its onViewClicked(View) method, and undoes both in unbind. The constructor looks up
 * each view by id under a root view, which defaults to the activity window's decor view. It keeps
 * the clickable views in private fields so that unbind can detach their listeners later. The
 * activity's layout must be set before construction, and unbind may succeed only once per binding.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class RankingUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RankingUpActivity target;

  /**
   * Each of these four fields keeps one clickable view found in the constructor, only so that
   * unbind can remove the listener attached to it.
   */
  private View view2131298036;

  private View view2131298037;

  private View view2131296644;

  private View view2131296645;

  @UiThread
  public RankingUpActivity_ViewBinding(RankingUpActivity target) {
    // The window's decor view is the search root, so the layout must already be set on the
    // activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingUpActivity_ViewBinding(final RankingUpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if no view with that id exists under source or if the view has
    // the wrong class. The quoted text names the field in that error message.
    target.tvRankUpTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_time, "field 'tvRankUpTime'", TextView.class);
    target.tvRankUpName = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_name, "field 'tvRankUpName'", TextView.class);
    target.tvRankUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_price, "field 'tvRankUpPrice'", TextView.class);
    target.tvRankUpDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_day_price, "field 'tvRankUpDayPrice'", TextView.class);
    target.tvRankUpOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_old_price, "field 'tvRankUpOldPrice'", TextView.class);
    // Each clickable view is found once, cast for the activity field, and also kept as a plain
    // View for unbinding. All four share onViewClicked and pass the tapped view, so the activity
    // can tell them apart, for example by id.
    view = Utils.findRequiredView(source, R.id.tv_rank_up_buy, "field 'tvRankUpBuy' and method 'onViewClicked'");
    target.tvRankUpBuy = Utils.castView(view, R.id.tv_rank_up_buy, "field 'tvRankUpBuy'", TextView.class);
    view2131298036 = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the previous one, so a quick double tap on a buy control gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRankUpTime2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_time2, "field 'tvRankUpTime2'", TextView.class);
    target.tvRankUpName2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_name2, "field 'tvRankUpName2'", TextView.class);
    target.tvRankUpPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_price2, "field 'tvRankUpPrice2'", TextView.class);
    target.tvRankUpDayPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_day_price2, "field 'tvRankUpDayPrice2'", TextView.class);
    target.tvRankUpOldPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_old_price2, "field 'tvRankUpOldPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank_up_buy2, "field 'tvRankUpBuy2' and method 'onViewClicked'");
    target.tvRankUpBuy2 = Utils.castView(view, R.id.tv_rank_up_buy2, "field 'tvRankUpBuy2'", TextView.class);
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRankUpBottomTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_bottom_time, "field 'tvRankUpBottomTime'", TextView.class);
    target.tvRankUpBottomDayPrice = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_bottom_day_price, "field 'tvRankUpBottomDayPrice'", TextView.class);
    target.tvRankUpBottomTime2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_bottom_time2, "field 'tvRankUpBottomTime2'", TextView.class);
    target.tvRankUpBottomDayPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_up_bottom_day_price2, "field 'tvRankUpBottomDayPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rank_up_buy, "field 'btnRankUpBuy' and method 'onViewClicked'");
    // Unlike the two TextView buy controls, these two are FrameLayouts. castView throws if the
    // layout declares the view as another type.
    target.btnRankUpBuy = Utils.castView(view, R.id.btn_rank_up_buy, "field 'btnRankUpBuy'", FrameLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rank_up_buy2, "field 'btnRankUpBuy2' and method 'onViewClicked'");
    target.btnRankUpBuy2 = Utils.castView(view, R.id.btn_rank_up_buy2, "field 'btnRankUpBuy2'", FrameLayout.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRankUp = Utils.findRequiredViewAsType(source, R.id.iv_rank_up, "field 'ivRankUp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingUpActivity target = this.target;
    // A second unbind finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even while the activity object
    // itself is still referenced.
    target.tvRankUpTime = null;
    target.tvRankUpName = null;
    target.tvRankUpPrice = null;
    target.tvRankUpDayPrice = null;
    target.tvRankUpOldPrice = null;
    target.tvRankUpBuy = null;
    target.tvRankUpTime2 = null;
    target.tvRankUpName2 = null;
    target.tvRankUpPrice2 = null;
    target.tvRankUpDayPrice2 = null;
    target.tvRankUpOldPrice2 = null;
    target.tvRankUpBuy2 = null;
    target.tvRankUpBottomTime = null;
    target.tvRankUpBottomDayPrice = null;
    target.tvRankUpBottomTime2 = null;
    target.tvRankUpBottomDayPrice2 = null;
    target.btnRankUpBuy = null;
    target.btnRankUpBuy2 = null;
    target.ivRankUp = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds through the captured target.
    view2131298036.setOnClickListener(null);
    view2131298036 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
