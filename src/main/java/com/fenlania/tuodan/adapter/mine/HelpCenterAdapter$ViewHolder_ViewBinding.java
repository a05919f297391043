/*
 * Connects the title TextView and the nested RecyclerView of HelpCenterAdapter.ViewHolder to their
 * ids in the row layout. unbind nulls both fields and the target, so the binding cannot be reused
 * and a repeated unbind throws.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvHelpCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_center_title, "field 'tvHelpCenterTitle'", TextView.class);
    // The nested list is looked up as a plain RecyclerView, and its adapter is assigned later by
    // HelpCenterAdapter for each bound row.
    target.rvHelpCenterQuestion = Utils.findRequiredViewAsType(source, R.id.rv_help_center_question, "field 'rvHelpCenterQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpCenterTitle = null;
    target.rvHelpCenterQuestion = null;
  }
}
