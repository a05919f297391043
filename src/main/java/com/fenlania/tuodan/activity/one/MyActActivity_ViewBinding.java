/*
 * Links MyActActivity's three view fields to the views with matching ids and later clears them.
 * The one-argument constructor searches the activity's window decor view. findRequiredViewAsType
 * fails if a view is missing or has another type, and the message names the field. unbind nulls
 * the fields and works once per binding.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyActActivity_ViewBinding implements Unbinder {
    private MyActActivity target;

    @UiThread
    public MyActActivity_ViewBinding(MyActActivity target) {
        // The content view must already be set, since the lookup starts from the window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActActivity_ViewBinding(MyActActivity target, View source) {
        this.target = target;

        target.rvMyActList = Utils.findRequiredViewAsType(source, R.id.rv_my_act_list, "field 'rvMyActList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyActList = null;
        target.refresh = null;
        target.llEmpty = null;
    }
}
