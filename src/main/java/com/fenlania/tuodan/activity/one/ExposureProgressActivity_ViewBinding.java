/*
 * Binds ExposureProgressActivity's two text views, progress bar and RecyclerView by id under a
 * root view, defaulting to the window's decor view, and nulls them again in unbind. No click
 * listeners are attached, so unbind only has fields to clear.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ExposureProgressActivity_ViewBinding implements Unbinder {
    private ExposureProgressActivity target;

    @UiThread
    public ExposureProgressActivity_ViewBinding(ExposureProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExposureProgressActivity_ViewBinding(ExposureProgressActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view there has a
        // different type.
        target.tvExposureProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_exposure_progress_num, "field 'tvExposureProgressNum'", TextView.class);
        target.tvExposureProgressNum2 = Utils.findRequiredViewAsType(source, R.id.tv_exposure_progress_num2, "field 'tvExposureProgressNum2'", TextView.class);
        target.pbExposureProgress = Utils.findRequiredViewAsType(source, R.id.pb_exposure_progress, "field 'pbExposureProgress'", ProgressBar.class);
        target.rvExposureProgressList = Utils.findRequiredViewAsType(source, R.id.rv_exposure_progress_list, "field 'rvExposureProgressList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExposureProgressActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvExposureProgressNum = null;
        target.tvExposureProgressNum2 = null;
        target.pbExposureProgress = null;
        target.rvExposureProgressList = null;
    }
}
