/*
 * Fills the four fields of a MailListAdapter2 row holder (a head ImageView and three TextViews) by
 * id from the row view, and sets them back to null in unbind.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MailListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private MailListAdapter2.ViewHolder target;

  @UiThread
  public MailListAdapter2$ViewHolder_ViewBinding(MailListAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.ivItemMailListHead = Utils.findRequiredViewAsType(source, R.id.iv_item_mail_list_head, "field 'ivItemMailListHead'", ImageView.class);
    target.tvItemMailListName = Utils.findRequiredViewAsType(source, R.id.tv_item_mail_list_name, "field 'tvItemMailListName'", TextView.class);
    target.tvItemMailListNick = Utils.findRequiredViewAsType(source, R.id.tv_item_mail_list_nick, "field 'tvItemMailListNick'", TextView.class);
    // The button is bound as a TextView, so the view with this id must be a TextView or a subclass
    // of it, or the lookup fails with this field's name.
    target.btnItemMailList = Utils.findRequiredViewAsType(source, R.id.btn_item_mail_list, "field 'btnItemMailList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListAdapter2.ViewHolder target = this.target;
    // A second unbind throws, because the first call dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemMailListHead = null;
    target.tvItemMailListName = null;
    target.tvItemMailListNick = null;
    target.btnItemMailList = null;
  }
}
