/*
 * Binds the four views of a topic row into the fields of DynamicTopicAdapter.ViewHolder, and later
 * clears them. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind nulls the same fields and drops the holder reference, so it can run only
 * once per binding.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;

public class DynamicTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicTopicAdapter.ViewHolder target;

  @UiThread
  public DynamicTopicAdapter$ViewHolder_ViewBinding(DynamicTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, and the quoted field name is used in that error message.
    target.ivItemDynamicTopic = Utils.findRequiredViewAsType(source, R.id.iv_item_dynamic_topic, "field 'ivItemDynamicTopic'", RoundImageView.class);
    target.tvItemDynamicTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_topic_title, "field 'tvItemDynamicTopicTitle'", TextView.class);
    target.tvItemDynamicTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_item_dynamic_topic_num, "field 'tvItemDynamicTopicNum'", TextView.class);
    target.btnDynamicTopicDetail = Utils.findRequiredViewAsType(source, R.id.btn_dynamic_topic_detail, "field 'btnDynamicTopicDetail'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTopicAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemDynamicTopic = null;
    target.tvItemDynamicTopicTitle = null;
    target.tvItemDynamicTopicNum = null;
    target.btnDynamicTopicDetail = null;
  }
}
