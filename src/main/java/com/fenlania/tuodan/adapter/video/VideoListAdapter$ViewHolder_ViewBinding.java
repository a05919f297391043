/*
 * Binds each view field of VideoListAdapter.ViewHolder to its view in an inflated list row, and
 * later clears those fields. The constructor runs once per holder and looks up every id under the
 * source view, casting it to the field's declared type. unbind reverses that work and can succeed
 * only once per binding instance, because it clears its own target reference first.
 */
package com.fenlania.tuodan.adapter.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private VideoListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call throws if the id is absent under
   * source or the view is not of the given class, and the quoted field name is used in that error
   * message.
   */
  @UiThread
  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnItemVideoPlay = Utils.findRequiredViewAsType(source, R.id.btn_item_video_play, "field 'btnItemVideoPlay'", ImageView.class);
    target.tvItemLiveName = Utils.findRequiredViewAsType(source, R.id.tv_item_live_name, "field 'tvItemLiveName'", TextView.class);
    target.ivRealOne = Utils.findRequiredViewAsType(source, R.id.iv_real_one, "field 'ivRealOne'", ImageView.class);
    target.ivIdOne = Utils.findRequiredViewAsType(source, R.id.iv_id_one, "field 'ivIdOne'", ImageView.class);
    target.ivItemNearPersonHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head_auth, "field 'ivItemNearPersonHeadAuth'", ImageView.class);
    target.ivItemNearPersonEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_education, "field 'ivItemNearPersonEducation'", ImageView.class);
    target.tvItemLiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_item_live_info, "field 'tvItemLiveInfo'", TextView.class);
    // The detail area is a RelativeLayout rather than a button; the adapter attaches its click
    // listener on every bind.
    target.btnLiveDetail = Utils.findRequiredViewAsType(source, R.id.btn_live_detail, "field 'btnLiveDetail'", RelativeLayout.class);
    target.tvItemVideoPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_item_video_person_num, "field 'tvItemVideoPersonNum'", TextView.class);
    target.ivItemVideoHead = Utils.findRequiredViewAsType(source, R.id.iv_item_video_head, "field 'ivItemVideoHead'", ImageView.class);
    target.ivItemVideoHead2 = Utils.findRequiredViewAsType(source, R.id.iv_item_video_head2, "field 'ivItemVideoHead2'", ImageView.class);
    target.tvItemVideoPersonPrivate = Utils.findRequiredViewAsType(source, R.id.tv_item_video_person_private, "field 'tvItemVideoPersonPrivate'", TextView.class);
    target.btnItemVideoConnect = Utils.findRequiredViewAsType(source, R.id.btn_item_video_connect, "field 'btnItemVideoConnect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above rejects any later
    // call.
    this.target = null;

    // Nulling every field releases the holder's references to the row's views.
    target.btnItemVideoPlay = null;
    target.tvItemLiveName = null;
    target.ivRealOne = null;
    target.ivIdOne = null;
    target.ivItemNearPersonHeadAuth = null;
    target.ivItemNearPersonEducation = null;
    target.tvItemLiveInfo = null;
    target.btnLiveDetail = null;
    target.tvItemVideoPersonNum = null;
    target.ivItemVideoHead = null;
    target.ivItemVideoHead2 = null;
    target.tvItemVideoPersonPrivate = null;
    target.btnItemVideoConnect = null;
  }
}
