/*
 * Binds the moment detail screen's two avatar images, two name labels and two lists by id, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view, and the
 * other accepts any root view. Every lookup is required, so a missing id or a view of another type
 * fails at construction.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HappinessMomentTirDetailActivity_ViewBinding implements Unbinder {
    private HappinessMomentTirDetailActivity target;

    @UiThread
    public HappinessMomentTirDetailActivity_ViewBinding(HappinessMomentTirDetailActivity target) {
        // Defers to the two-argument constructor with the decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HappinessMomentTirDetailActivity_ViewBinding(HappinessMomentTirDetailActivity target, View source) {
        this.target = target;

        target.ivHappinessDetailHeadLeft = Utils.findRequiredViewAsType(source, R.id.iv_happiness_detail_head_left, "field 'ivHappinessDetailHeadLeft'", ImageView.class);
        target.tvHappinessDetailNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_happiness_detail_name_left, "field 'tvHappinessDetailNameLeft'", TextView.class);
        target.ivHappinessDetailHeadRight = Utils.findRequiredViewAsType(source, R.id.iv_happiness_detail_head_right, "field 'ivHappinessDetailHeadRight'", ImageView.class);
        target.tvHappinessDetailNameRight = Utils.findRequiredViewAsType(source, R.id.tv_happiness_detail_name_right, "field 'tvHappinessDetailNameRight'", TextView.class);
        target.rvHappinessDetailPocList = Utils.findRequiredViewAsType(source, R.id.rv_happiness_detail_poc_list, "field 'rvHappinessDetailPocList'", RecyclerView.class);
        target.rvHappinessDetailCommentList = Utils.findRequiredViewAsType(source, R.id.rv_happiness_detail_comment_list, "field 'rvHappinessDetailCommentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HappinessMomentTirDetailActivity target = this.target;
        // Throws on a second unbind; target is set to null just below, and that null is what this
        // check reads.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be released even while the activity object
        // lives on.
        target.ivHappinessDetailHeadLeft = null;
        target.tvHappinessDetailNameLeft = null;
        target.ivHappinessDetailHeadRight = null;
        target.tvHappinessDetailNameRight = null;
        target.rvHappinessDetailPocList = null;
        target.rvHappinessDetailCommentList = null;
    }
}
