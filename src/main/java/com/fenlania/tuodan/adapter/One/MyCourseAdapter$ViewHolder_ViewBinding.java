/*
 * Connects the four view fields of a MyCourseAdapter.ViewHolder to views with matching ids in an
 * inflated course row, checking each type. It clears them again on unbind, which may be called
 * only once.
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

public class MyCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the bindings as cleared.
   */
  private MyCourseAdapter.ViewHolder target;

  @UiThread
  public MyCourseAdapter$ViewHolder_ViewBinding(MyCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivImgCourse = Utils.findRequiredViewAsType(source, R.id.iv_img_course, "field 'ivImgCourse'", ImageView.class);
    target.tvTitleCourse = Utils.findRequiredViewAsType(source, R.id.tv_title_course, "field 'tvTitleCourse'", TextView.class);
    target.tvContentCourse = Utils.findRequiredViewAsType(source, R.id.tv_content_course, "field 'tvContentCourse'", TextView.class);
    target.tvPriceCourse = Utils.findRequiredViewAsType(source, R.id.tv_price_course, "field 'tvPriceCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.ivImgCourse = null;
    target.tvTitleCourse = null;
    target.tvContentCourse = null;
    target.tvPriceCourse = null;
  }
}
