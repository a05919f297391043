/*
 * Finds the topic list's RecyclerView, its SmartRefreshLayout and the empty-state LinearLayout by
 * id in a view tree, casts each one and stores it in the matching TopicListActivity field;
 * unbind() later nulls those fields so the activity stops holding the views.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rvTopicList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    // A second unbind fails fast, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopicList = null;
    target.refresh = null;
    target.llEmpty = null;
  }
}
