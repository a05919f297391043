/*
 * Binds the views of one activity-list row to the fields of NearActActivityAdapter.ViewHolder, and
 * clears them again. The constructor looks up five child views of the row by id and stores them in
 * the holder. unbind drops the holder and nulls those fields, and it may run only once.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class NearActActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private NearActActivityAdapter.ViewHolder target;

  @UiThread
  public NearActActivityAdapter$ViewHolder_ViewBinding(NearActActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field text if the row has no view with
    // that id or the view has another type. The layout ids and the types named here must therefore
    // stay in step with the holder's fields.
    target.ivItemActActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_item_act_activity_pic, "field 'ivItemActActivityPic'", ImageView.class);
    target.tvItemActActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_act_activity_title, "field 'tvItemActActivityTitle'", TextView.class);
    target.btnItemActActivityCommit = Utils.findRequiredViewAsType(source, R.id.btn_item_act_activity_commit, "field 'btnItemActActivityCommit'", TextView.class);
    target.tvItemActActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_item_act_activity_num, "field 'tvItemActActivityNum'", TextView.class);
    target.btnItemActActivityDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_act_activity_detail, "field 'btnItemActActivityDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearActActivityAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemActActivityPic = null;
    target.tvItemActActivityTitle = null;
    target.btnItemActActivityCommit = null;
    target.tvItemActActivityNum = null;
    target.btnItemActActivityDetail = null;
  }
}
