/*
 * Binds the three views that CourseActivity needs from its layout when the activity is
 * constructed, and clears them again on unbind. A missing view or a view of the wrong type makes
 * construction fail.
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

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Uses the window's decor view as the root, so all three IDs must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target, View source) {
    this.target = target;

    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.refreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'refreshCourse'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // A second unbind is rejected, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the null check above catches any repeat call.
    this.target = null;

    target.rvCourse = null;
    target.refreshCourse = null;
    target.llEmpty = null;
  }
}
