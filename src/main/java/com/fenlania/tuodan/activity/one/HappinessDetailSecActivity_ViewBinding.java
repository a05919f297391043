/*
 * Binds the detail screen's eleven views to the activity's fields by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type, fails at construction instead of leaving a null field.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HappinessDetailSecActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private HappinessDetailSecActivity target;

    @UiThread
    public HappinessDetailSecActivity_ViewBinding(HappinessDetailSecActivity target) {
        // Uses the decor view as the root, so the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HappinessDetailSecActivity_ViewBinding(HappinessDetailSecActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; the quoted field text
        // only names the field in the error raised when the view is missing or of the wrong type.
        target.tvHappinessDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_happiness_detail_time, "field 'tvHappinessDetailTime'", TextView.class);
        target.ivHappinessDetailHeadLeft = Utils.findRequiredViewAsType(source, R.id.iv_happiness_detail_head_left, "field 'ivHappinessDetailHeadLeft'", ImageView.class);
        target.tvHappinessDetailNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_happiness_detail_name_left, "field 'tvHappinessDetailNameLeft'", TextView.class);
        target.ivHappinessDetailHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_happiness_detail_head_right, "field 'ivHappinessDetailHeadRight'", ImageView.class);
        target.tvHappinessDetailNameRight = Utils.findRequiredViewAsType(source, R.id.tv_happiness_detail_name_right, "field 'tvHappinessDetailNameRight'", TextView.class);
        target.bannerHappinessDetailSec = Utils.findRequiredViewAsType(source, R.id.banner_happiness_detail_sec, "field 'bannerHappinessDetailSec'", ConvenientBanner.class);
        target.rvHappinessDetailSecList = Utils.findRequiredViewAsType(source, R.id.rv_happiness_detail_sec_list, "field 'rvHappinessDetailSecList'", RecyclerView.class);
        target.tvHappinessDetailCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_happiness_detail_comment_num, "field 'tvHappinessDetailCommentNum'", TextView.class);
        target.rvHappinessDetailCommentList = Utils.findRequiredViewAsType(source, R.id.rv_happiness_detail_comment_list, "field 'rvHappinessDetailCommentList'", RecyclerView.class);
        target.etHappinessDetailComment = Utils.findRequiredViewAsType(source, R.id.et_happiness_detail_comment, "field 'etHappinessDetailComment'", EditText.class);
        target.btnHappinessDetailCommentCommit = Utils.findRequiredViewAsType(source, R.id.btn_happiness_detail_comment_commit, "field 'btnHappinessDetailCommentCommit'", TextView.class);
    }

    /**
     * CallSuper: a subclass that overrides unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        HappinessDetailSecActivity target = this.target;
        // A second call to unbind throws here rather than clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later call is caught by the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so they are no longer
        // kept alive through it after unbind.
        target.tvHappinessDetailTime = null;
        target.ivHappinessDetailHeadLeft = null;
        target.tvHappinessDetailNameLeft = null;
        target.ivHappinessDetailHeadRight = null;
        target.tvHappinessDetailNameRight = null;
        target.bannerHappinessDetailSec = null;
        target.rvHappinessDetailSecList = null;
        target.tvHappinessDetailCommentNum = null;
        target.rvHappinessDetailCommentList = null;
        target.etHappinessDetailComment = null;
        target.btnHappinessDetailCommentCommit = null;
    }
}
