/*
 * Binds the five views of a topic list row into the fields of DynamicTopicListAdapter.ViewHolder,
 * and clears them again on unbind. Each view is found by id in the row's root view and cast to the
 * field's type. unbind nulls every field and forgets the holder, so a binding can be released only
 * once.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;

public class DynamicTopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DynamicTopicListAdapter.ViewHolder target;

  @UiThread
  public DynamicTopicListAdapter$ViewHolder_ViewBinding(DynamicTopicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, and the quoted field name
    // appears in the error message.
    target.ivItemTopicPic = Utils.findRequiredViewAsType(source, R.id.iv_item_topic_pic, "field 'ivItemTopicPic'", RoundImageView.class);
    target.tvItemTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_topic_title, "field 'tvItemTopicTitle'", TextView.class);
    target.tvItemTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_item_topic_num, "field 'tvItemTopicNum'", TextView.class);
    target.btnItemTopicJoin = Utils.findRequiredViewAsType(source, R.id.btn_item_topic_join, "field 'btnItemTopicJoin'", TextView.class);
    target.btnItemTopicDetailLl = Utils.findRequiredViewAsType(source, R.id.btn_item_topic_detail_ll, "field 'btnItemTopicDetailLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTopicListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently null fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTopicPic = null;
    target.tvItemTopicTitle = null;
    target.tvItemTopicNum = null;
    target.btnItemTopicJoin = null;
    target.btnItemTopicDetailLl = null;
  }
}
