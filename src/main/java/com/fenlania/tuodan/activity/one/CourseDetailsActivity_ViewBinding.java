/*
 * Connects CourseDetailsActivity's fields to views found by id under a root view: a JzvdStd
 * player, text views, the head image, price and pay views, the bottom bar and a WebView. Three
 * views, the head image, the pay text and the play icon, get debouncing click listeners that all
 * call the activity's onClick with the clicked view. The one-argument constructor takes the
 * window's decor view as root. unbind nulls all eleven fields, clears the three listeners and
 * rejects a second call.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.fenlania.tuodan.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    private CourseDetailsActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131297067;
    private View view2131298012;
    private View view2131297143;

    @UiThread
    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The player field is typed JzvdStd, so the R.id.player view in this activity's layout
        // must be that class or binding throws.
        target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", JzvdStd.class);
        target.tvPromptCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_prompt_course_details, "field 'tvPromptCourseDetails'", TextView.class);
        target.tvTitleCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_course_details, "field 'tvTitleCourseDetails'", TextView.class);
        // The head image is clickable here, unlike in CourseDetailsActivity2_ViewBinding, and
        // shares the same onClick as the pay and play views.
        view = Utils.findRequiredView(source, R.id.iv_head_course_details, "field 'ivHeadCourseDetails' and method 'onClick'");
        target.ivHeadCourseDetails = Utils.castView(view, R.id.iv_head_course_details, "field 'ivHeadCourseDetails'", ImageView.class);
        view2131297067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvNameCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_course_details, "field 'tvNameCourseDetails'", TextView.class);
        target.tvJobCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_job_course_details, "field 'tvJobCourseDetails'", TextView.class);
        target.tvPriceCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_course_details, "field 'tvPriceCourseDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_course_details, "field 'tvPayCourseDetails' and method 'onClick'");
        target.tvPayCourseDetails = Utils.castView(view, R.id.tv_pay_course_details, "field 'tvPayCourseDetails'", TextView.class);
        view2131298012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_courder_details, "field 'ivPlayCourderDetails' and method 'onClick'");
        target.ivPlayCourderDetails = Utils.castView(view, R.id.iv_play_courder_details, "field 'ivPlayCourderDetails'", ImageView.class);
        view2131297143 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCourseDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_bottom, "field 'llCourseDetailBottom'", LinearLayout.class);
        // webCourse gets no listener; it is only bound here and cleared in unbind.
        target.webCourse = Utils.findRequiredViewAsType(source, R.id.web_course, "field 'webCourse'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.player = null;
        target.tvPromptCourseDetails = null;
        target.tvTitleCourseDetails = null;
        target.ivHeadCourseDetails = null;
        target.tvNameCourseDetails = null;
        target.tvJobCourseDetails = null;
        target.tvPriceCourseDetails = null;
        target.tvPayCourseDetails = null;
        target.ivPlayCourderDetails = null;
        target.llCourseDetailBottom = null;
        target.webCourse = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view2131297067.setOnClickListener(null);
        view2131297067 = null;
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
        view2131297143.setOnClickListener(null);
        view2131297143 = null;
    }
}
