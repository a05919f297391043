/*
 * Binds the moment list screen's banner, list and refresh layout by id, failing at construction if
 * any view is missing or of the wrong type. unbind nulls these fields again, and a second unbind
 * throws IllegalStateException.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HappinessMomentActivity_ViewBinding implements Unbinder {
    private HappinessMomentActivity target;

    @UiThread
    public HappinessMomentActivity_ViewBinding(HappinessMomentActivity target) {
        // Searches the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HappinessMomentActivity_ViewBinding(HappinessMomentActivity target, View source) {
        this.target = target;

        target.bannerHappinessComment = Utils.findRequiredViewAsType(source, R.id.banner_happiness_comment, "field 'bannerHappinessComment'", ConvenientBanner.class);
        target.rvHappinessCommentList = Utils.findRequiredViewAsType(source, R.id.rv_happiness_comment_list, "field 'rvHappinessCommentList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HappinessMomentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call is caught by the check above.
        this.target = null;

        target.bannerHappinessComment = null;
        target.rvHappinessCommentList = null;
        target.refresh = null;
    }
}
