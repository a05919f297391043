/*
 * Looks up the views of one section row and stores them on a HappinessDetailSecAdapter.ViewHolder,
 * then sets each back to null on unbind. All lookups run in the constructor. Each one throws with
 * the field name in its message if the id is missing or the view is of another type.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HappinessDetailSecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HappinessDetailSecAdapter.ViewHolder target;

  @UiThread
  public HappinessDetailSecAdapter$ViewHolder_ViewBinding(HappinessDetailSecAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItemHappinessSecLabel = Utils.findRequiredViewAsType(source, R.id.iv_item_happiness_sec_label, "field 'ivItemHappinessSecLabel'", ImageView.class);
    // The divider is looked up as a plain View with no type check, so any view class in the layout
    // is accepted for this id.
    target.itemHappinessSecLine = Utils.findRequiredView(source, R.id.item_happiness_sec_line, "field 'itemHappinessSecLine'");
    target.llItemHappinessSecLabel = Utils.findRequiredViewAsType(source, R.id.ll_item_happiness_sec_label, "field 'llItemHappinessSecLabel'", LinearLayout.class);
    target.llItemHappinessSecLabel2 = Utils.findRequiredViewAsType(source, R.id.ll_item_happiness_sec_label2, "field 'llItemHappinessSecLabel2'", LinearLayout.class);
    target.tvItemHappinessSecTime = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_sec_time, "field 'tvItemHappinessSecTime'", TextView.class);
    target.tvItemHappinessSecTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_happiness_sec_title, "field 'tvItemHappinessSecTitle'", TextView.class);
    target.ivHappyPic = Utils.findRequiredViewAsType(source, R.id.iv_happy_pic, "field 'ivHappyPic'", ImageView.class);
    // The detail button is bound as a RelativeLayout, so the layout must use that class, or a
    // subclass of it, for this id.
    target.btnItemHappinessSecDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_happiness_sec_detail, "field 'btnItemHappinessSecDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappinessDetailSecAdapter.ViewHolder target = this.target;
    // Clears target before the fields, so a second unbind fails at the null check instead of
    // reaching a holder it already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemHappinessSecLabel = null;
    target.itemHappinessSecLine = null;
    target.llItemHappinessSecLabel = null;
    target.llItemHappinessSecLabel2 = null;
    target.tvItemHappinessSecTime = null;
    target.tvItemHappinessSecTitle = null;
    target.ivHappyPic = null;
    target.btnItemHappinessSecDetail = null;
  }
}
