/*
 * Binds TopicDetailActivity's six view fields by resource id and clears them again. The
 * constructor finds each view under source, which by default is the window's decor view, checks
 * its type and assigns it; unbind sets the same fields back to null.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Without an explicit source view, the lookup runs over the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target, View source) {
    this.target = target;

    target.ivTopicDetailDynamicPic = Utils.findRequiredViewAsType(source, R.id.iv_topic_detail_dynamic_pic, "field 'ivTopicDetailDynamicPic'", ImageView.class);
    target.tvTopicDetailDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_dynamic_title, "field 'tvTopicDetailDynamicTitle'", TextView.class);
    target.tvTopicDetailDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_dynamic_num, "field 'tvTopicDetailDynamicNum'", TextView.class);
    target.tvTopicDetailDynamicDes = Utils.findRequiredViewAsType(source, R.id.tv_topic_detail_dynamic_des, "field 'tvTopicDetailDynamicDes'", TextView.class);
    target.rvTopicDetailDynamicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_detail_dynamic_list, "field 'rvTopicDetailDynamicList'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopicDetailDynamicPic = null;
    target.tvTopicDetailDynamicTitle = null;
    target.tvTopicDetailDynamicNum = null;
    target.tvTopicDetailDynamicDes = null;
    target.rvTopicDetailDynamicList = null;
    target.ivEmpty = null;
  }
}
