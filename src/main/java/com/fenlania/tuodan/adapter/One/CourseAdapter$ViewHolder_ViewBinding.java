/*
 * Looks up the four course row views from a row layout and stores them on a
 * CourseAdapter.ViewHolder, then sets them back to null on unbind. The constructor does all the
 * lookups at once. unbind must come after the constructor and may run only once, because the held
 * target reference is what marks the binding as live.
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

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private CourseAdapter.ViewHolder target;

  @UiThread
  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgCourse = Utils.findRequiredViewAsType(source, R.id.iv_img_course, "field 'ivImgCourse'", ImageView.class);
    target.tvTitleCourse = Utils.findRequiredViewAsType(source, R.id.tv_title_course, "field 'tvTitleCourse'", TextView.class);
    target.tvContentCourse = Utils.findRequiredViewAsType(source, R.id.tv_content_course, "field 'tvContentCourse'", TextView.class);
    target.tvPriceCourse = Utils.findRequiredViewAsType(source, R.id.tv_price_course, "field 'tvPriceCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgCourse = null;
    target.tvTitleCourse = null;
    target.tvContentCourse = null;
    target.tvPriceCourse = null;
  }
}
