/*
 * Binds the five view fields of VideoMineAdapter.ViewHolder to views in an inflated row, and
 * clears them on unbind. The fields are usable only after the constructor has run, and unbind
 * succeeds only once.
 */
package com.fenlania.tuodan.adapter.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.tencent.qcloud.tim.uikit.RoundImageView;

public class VideoMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoMineAdapter.ViewHolder target;

  @UiThread
  public VideoMineAdapter$ViewHolder_ViewBinding(VideoMineAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar view must be a RoundImageView. A missing id or a wrong class throws an error that
    // names the field.
    target.ivItemVideoMineHead = Utils.findRequiredViewAsType(source, R.id.iv_item_video_mine_head, "field 'ivItemVideoMineHead'", RoundImageView.class);
    target.tvItemVideoMineName = Utils.findRequiredViewAsType(source, R.id.tv_item_video_mine_name, "field 'tvItemVideoMineName'", TextView.class);
    target.tvItemVideoMineNum = Utils.findRequiredViewAsType(source, R.id.tv_item_video_mine_num, "field 'tvItemVideoMineNum'", TextView.class);
    // The status "button" is a TextView; the adapter toggles its enabled state.
    target.btnItemVideoMine = Utils.findRequiredViewAsType(source, R.id.btn_item_video_mine, "field 'btnItemVideoMine'", TextView.class);
    target.llItemVideoMineDetail = Utils.findRequiredViewAsType(source, R.id.ll_item_video_mine_detail, "field 'llItemVideoMineDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMineAdapter.ViewHolder target = this.target;
    // A second call throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.ivItemVideoMineHead = null;
    target.tvItemVideoMineName = null;
    target.tvItemVideoMineNum = null;
    target.btnItemVideoMine = null;
    target.llItemVideoMineDetail = null;
  }
}
