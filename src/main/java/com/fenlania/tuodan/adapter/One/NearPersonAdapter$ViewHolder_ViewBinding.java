/*
 * Binds the views of one nearby-person row to the fields of NearPersonAdapter.ViewHolder, and
 * clears them again. The constructor finds ten child views by id, among them a custom XCFlowLayout
 * for the labels and a RelativeLayout used as the tap target. unbind releases the holder and nulls
 * every field, and it fails if called twice.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.XCFlowLayout;

public class NearPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind nulls this, and a null value marks the bindings as
   * already cleared.
   */
  private NearPersonAdapter.ViewHolder target;

  @UiThread
  public NearPersonAdapter$ViewHolder_ViewBinding(NearPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field text if no view with that id exists in the
    // row or the view is not of the given type. item_near_person and these types must match.
    target.ivItemNearPersonHead = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head, "field 'ivItemNearPersonHead'", ImageView.class);
    target.tvItemNearPersonTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_near_person_title, "field 'tvItemNearPersonTitle'", TextView.class);
    target.ivItemNearPersonVip = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_vip, "field 'ivItemNearPersonVip'", ImageView.class);
    target.ivItemNearPersonRealName = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_realName, "field 'ivItemNearPersonRealName'", ImageView.class);
    target.ivItemNearPersonHeadAuth = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_head_auth, "field 'ivItemNearPersonHeadAuth'", ImageView.class);
    target.ivItemNearPersonEducation = Utils.findRequiredViewAsType(source, R.id.iv_item_near_person_education, "field 'ivItemNearPersonEducation'", ImageView.class);
    target.tvItemNearPersonDistance = Utils.findRequiredViewAsType(source, R.id.tv_item_near_person_distance, "field 'tvItemNearPersonDistance'", TextView.class);
    // The label container must be the app's own XCFlowLayout class, not a plain layout.
    target.flItemNearPersonLabel = Utils.findRequiredViewAsType(source, R.id.fl_item_near_person_label, "field 'flItemNearPersonLabel'", XCFlowLayout.class);
    target.tvItemNearPersonSignName = Utils.findRequiredViewAsType(source, R.id.tv_item_near_person_signName, "field 'tvItemNearPersonSignName'", TextView.class);
    // This uses the same id and field name as the activity row's detail button, but here it is
    // typed as a RelativeLayout.
    target.btnItemActActivityDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_act_activity_detail, "field 'btnItemActActivityDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearPersonAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemNearPersonHead = null;
    target.tvItemNearPersonTitle = null;
    target.ivItemNearPersonVip = null;
    target.ivItemNearPersonRealName = null;
    target.ivItemNearPersonHeadAuth = null;
    target.ivItemNearPersonEducation = null;
    target.tvItemNearPersonDistance = null;
    target.flItemNearPersonLabel = null;
    target.tvItemNearPersonSignName = null;
    target.btnItemActActivityDetail = null;
  }
}
