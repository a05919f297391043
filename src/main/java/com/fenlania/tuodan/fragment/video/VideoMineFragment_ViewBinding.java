/*
 * Binds VideoMineFragment's views by id and connects the home text view's click to onViewClicked.
 * The constructor looks up each required view in source and throws if an id is missing or has the
 * wrong type. unbind nulls the fragment's fields, removes the click listener and may run only
 * once.
 */
package com.fenlania.tuodan.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoMineFragment_ViewBinding implements Unbinder {
  private VideoMineFragment target;

  /**
   * The clicked view is kept so unbind can detach its listener after the fragment's field has been
   * cleared.
   */
  private View tvVideoMineHomeView;

  @UiThread
  public VideoMineFragment_ViewBinding(final VideoMineFragment target, View source) {
    this.target = target;

    View view;
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rvVideoList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video_mine_home, "field 'tvVideoMineHome' and method 'onViewClicked'");
    target.tvVideoMineHome = Utils.castView(view, R.id.tv_video_mine_home, "field 'tvVideoMineHome'", TextView.class);
    tvVideoMineHomeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMineFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVideoList = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvVideoMineHome = null;

    // Removing the listener releases the reference to the target that the anonymous listener
    // holds.
    tvVideoMineHomeView.setOnClickListener(null);
    tvVideoMineHomeView = null;
  }
}
