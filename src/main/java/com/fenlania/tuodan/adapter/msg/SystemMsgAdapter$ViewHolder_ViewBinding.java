/*
 * Generated view binding for a system-message row. It assigns the time, title and content
 * TextViews and two LinearLayouts to the holder, and it nulls them again in unbind, which may run
 * only once.
 */
package com.fenlania.tuodan.adapter.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class SystemMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemMsgAdapter.ViewHolder target;

  @UiThread
  public SystemMsgAdapter$ViewHolder_ViewBinding(SystemMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_system_msg or the view has a different
    // class, so layout changes surface at bind time.
    target.tvItemSystemMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_item_system_msg_time, "field 'tvItemSystemMsgTime'", TextView.class);
    target.tvItemSystemMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_system_msg_title, "field 'tvItemSystemMsgTitle'", TextView.class);
    target.tvItemSystemMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_item_system_msg_content, "field 'tvItemSystemMsgContent'", TextView.class);
    target.btnSystemMsg = Utils.findRequiredViewAsType(source, R.id.btn_system_msg, "field 'btnSystemMsg'", LinearLayout.class);
    target.btnItemSystemMsgDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_system_msg_detail, "field 'btnItemSystemMsgDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSystemMsgTime = null;
    target.tvItemSystemMsgTitle = null;
    target.tvItemSystemMsgContent = null;
    target.btnSystemMsg = null;
    target.btnItemSystemMsgDetail = null;
  }
}
