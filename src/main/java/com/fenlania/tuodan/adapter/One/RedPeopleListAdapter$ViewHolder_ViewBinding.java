/*
 * Binds the seven views of one red-people row, a head image and six text views, into a
 * RedPeopleListAdapter.ViewHolder, and clears them in unbind.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class RedPeopleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private RedPeopleListAdapter.ViewHolder target;

  @UiThread
  public RedPeopleListAdapter$ViewHolder_ViewBinding(RedPeopleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result, throwing
    // IllegalStateException when the view is missing or of another class; the quoted field name
    // appears in that message.
    target.ivItemRedPeopleHead = Utils.findRequiredViewAsType(source, R.id.iv_item_red_people_head, "field 'ivItemRedPeopleHead'", ImageView.class);
    target.tvItemRedPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_item_red_people_name, "field 'tvItemRedPeopleName'", TextView.class);
    target.tvItemRedPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_item_red_people_time, "field 'tvItemRedPeopleTime'", TextView.class);
    target.tvItemRedPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_item_red_people_num, "field 'tvItemRedPeopleNum'", TextView.class);
    target.tvItemRedPeopleGood = Utils.findRequiredViewAsType(source, R.id.tv_item_red_people_good, "field 'tvItemRedPeopleGood'", TextView.class);
    target.tvItemRedPeopleTo = Utils.findRequiredViewAsType(source, R.id.tv_item_red_people_to, "field 'tvItemRedPeopleTo'", TextView.class);
    target.tvItemRedPeopleDes = Utils.findRequiredViewAsType(source, R.id.tv_item_red_people_des, "field 'tvItemRedPeopleDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPeopleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped first, and then every bound field is nulled so the holder no
    // longer refers to the row's views.
    this.target = null;

    target.ivItemRedPeopleHead = null;
    target.tvItemRedPeopleName = null;
    target.tvItemRedPeopleTime = null;
    target.tvItemRedPeopleNum = null;
    target.tvItemRedPeopleGood = null;
    target.tvItemRedPeopleTo = null;
    target.tvItemRedPeopleDes = null;
  }
}
