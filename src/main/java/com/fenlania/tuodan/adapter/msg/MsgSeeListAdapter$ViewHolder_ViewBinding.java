/*
 * Generated view binding that looks up the single avatar ImageView of a viewer-list row and
 * assigns it to the holder field. unbind clears that field, and it may run only once.
 */
package com.fenlania.tuodan.adapter.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MsgSeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgSeeListAdapter.ViewHolder target;

  @UiThread
  public MsgSeeListAdapter$ViewHolder_ViewBinding(MsgSeeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the id is missing from the row or the view is not an ImageView.
    target.ivItemMsgSeeHead = Utils.findRequiredViewAsType(source, R.id.iv_item_msg_see_head, "field 'ivItemMsgSeeHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgSeeListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemMsgSeeHead = null;
  }
}
