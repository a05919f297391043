/*
 * Looks up MyHobbyActivity's count label, its container and the interest RecyclerView by id and
 * assigns them to the activity's fields. It throws at bind time if any view is missing or has
 * another type. unbind clears the three fields and throws if called a second time. No click
 * listeners are attached, so there is nothing else to release.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyHobbyActivity_ViewBinding implements Unbinder {
  private MyHobbyActivity target;

  @UiThread
  public MyHobbyActivity_ViewBinding(MyHobbyActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHobbyActivity_ViewBinding(MyHobbyActivity target, View source) {
    this.target = target;

    target.tvMyHobbyNum = Utils.findRequiredViewAsType(source, R.id.tv_my_hobby_num, "field 'tvMyHobbyNum'", TextView.class);
    target.llMyHobbyNum = Utils.findRequiredViewAsType(source, R.id.ll_my_hobby_num, "field 'llMyHobbyNum'", LinearLayout.class);
    target.rvMyHobbyList = Utils.findRequiredViewAsType(source, R.id.rv_my_hobby_list, "field 'rvMyHobbyList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyHobbyNum = null;
    target.llMyHobbyNum = null;
    target.rvMyHobbyList = null;
  }
}
