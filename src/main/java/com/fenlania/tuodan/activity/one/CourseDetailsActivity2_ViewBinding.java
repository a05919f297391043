/*
 * Connects CourseDetailsActivity2's view fields to the views with matching ids under a root view
 * and routes clicks on the pay text and the play icon to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root, so the content view must already be set.
 * unbind reverses the work: it nulls every bound field, removes the two click listeners it kept
 * and throws if called a second time.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.dueeeke.videoplayer.player.VideoView;

public class CourseDetailsActivity2_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private CourseDetailsActivity2 target;

    /**
     * The pay text and play icon views, kept so unbind can remove their click listeners.
     */
    private View view2131298012;
    private View view2131297143;

    @UiThread
    public CourseDetailsActivity2_ViewBinding(CourseDetailsActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsActivity2_ViewBinding(final CourseDetailsActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field when the id is absent or
        // the view has another type, so a layout lacking any of these ids fails at binding time.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
        target.tvPromptCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_prompt_course_details, "field 'tvPromptCourseDetails'", TextView.class);
        target.tvTitleCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_course_details, "field 'tvTitleCourseDetails'", TextView.class);
        target.ivHeadCourseDetails = Utils.findRequiredViewAsType(source, R.id.iv_head_course_details, "field 'ivHeadCourseDetails'", ImageView.class);
        target.tvNameCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_course_details, "field 'tvNameCourseDetails'", TextView.class);
        target.tvJobCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_job_course_details, "field 'tvJobCourseDetails'", TextView.class);
        target.tvContentCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_content_course_details, "field 'tvContentCourseDetails'", TextView.class);
        target.tvPriceCourseDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_course_details, "field 'tvPriceCourseDetails'", TextView.class);
        // The pay view is fetched once, cast for its field, stored, and given a debouncing
        // listener that drops a click arriving before the previous one is handled.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailsActivity2 target = this.target;
        // Guards against a second unbind, after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mVideoView = null;
        target.tvPromptCourseDetails = null;
        target.tvTitleCourseDetails = null;
        target.ivHeadCourseDetails = null;
        target.tvNameCourseDetails = null;
        target.tvJobCourseDetails = null;
        target.tvContentCourseDetails = null;
        target.tvPriceCourseDetails = null;
        target.tvPayCourseDetails = null;
        target.ivPlayCourderDetails = null;
        target.llCourseDetailBottom = null;

        // Listeners are removed so the views no longer reach the activity through target.
        view2131298012.setOnClickListener(null);
        view2131298012 = null;
        view2131297143.setOnClickListener(null);
        view2131297143 = null;
    }
}
