/*
 * Binds a MyHobbyAdapter.ViewHolder's title TextView and FlexboxLayout tag container by looking
 * them up in the item view, and clears both references when unbind is called; the constructor must
 * run before the holder's fields are used.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.google.android.flexbox.FlexboxLayout;

public class MyHobbyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyHobbyAdapter.ViewHolder target;

  @UiThread
  public MyHobbyAdapter$ViewHolder_ViewBinding(MyHobbyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemMyHobbyTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_my_hobby_title, "field 'tvItemMyHobbyTitle'", TextView.class);
    target.rvMyHobbyItem = Utils.findRequiredViewAsType(source, R.id.rv_my_hobby_item, "field 'rvMyHobbyItem'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHobbyAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemMyHobbyTitle = null;
    target.rvMyHobbyItem = null;
  }
}
