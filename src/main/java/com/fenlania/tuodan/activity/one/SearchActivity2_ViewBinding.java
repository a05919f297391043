/*
 * Connects SearchActivity2's annotated fields and click method to the views in a layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it
 * straight into the activity. The three header and back buttons get debounced click listeners that
 * forward to onViewClicked, and those views are kept in the view7f0901b2, view7f0901b3 and
 * view7f0901b1 fields. unbind clears the activity's fields and removes those listeners, and it may
 * be called only once.
 */
package com.fenlania.tuodan.activity.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class SearchActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SearchActivity2 target;

    /**
     * These three fields keep the clickable views so that unbind can detach their listeners after
     * the activity's own fields are cleared.
     */
    private View view7f0901b2;
    private View view7f0901b3;
    private View view7f0901b1;

    @UiThread
    public SearchActivity2_ViewBinding(SearchActivity2 target) {
        // Binds against the activity's decor view, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity2_ViewBinding(final SearchActivity2 target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is absent from the
        // source, which names both the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.btn_search_back, "field 'btnSearchBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and reports the field name if
        // it is not.
        target.btnSearchBack = Utils.castView(view, R.id.btn_search_back, "field 'btnSearchBack'", ImageView.class);
        view7f0901b2 = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being dispatched, so rapid double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchCondition = Utils.findRequiredViewAsType(source, R.id.tv_search_condition, "field 'tvSearchCondition'", TextView.class);
        // This line is not cast because the field is declared as a plain View.
        target.lineSearchCondition = Utils.findRequiredView(source, R.id.line_search_condition, "field 'lineSearchCondition'");
        view = Utils.findRequiredView(source, R.id.btn_search_condition, "field 'btnSearchCondition' and method 'onViewClicked'");
        target.btnSearchCondition = Utils.castView(view, R.id.btn_search_condition, "field 'btnSearchCondition'", LinearLayout.class);
        view7f0901b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchAccurate = Utils.findRequiredViewAsType(source, R.id.tv_search_accurate, "field 'tvSearchAccurate'", TextView.class);
        target.lineSearchAccurate = Utils.findRequiredView(source, R.id.line_search_accurate, "field 'lineSearchAccurate'");
        view = Utils.findRequiredView(source, R.id.btn_search_accurate, "field 'btnSearchAccurate' and method 'onViewClicked'");
        target.btnSearchAccurate = Utils.castView(view, R.id.btn_search_accurate, "field 'btnSearchAccurate'", LinearLayout.class);
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager is bound last. Nothing here depends on the order of these lookups, since each
        // one searches the same source.
        target.vpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vpSearch'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity2 target = this.target;
        // A second unbind fails at once instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above stays tripped even if a
        // later line throws.
        this.target = null;

        target.btnSearchBack = null;
        target.tvSearchCondition = null;
        target.lineSearchCondition = null;
        target.btnSearchCondition = null;
        target.tvSearchAccurate = null;
        target.lineSearchAccurate = null;
        target.btnSearchAccurate = null;
        target.vpSearch = null;

        // The listeners hold the activity through onViewClicked, so they are removed along with
        // the views that own them.
        view7f0901b2.setOnClickListener(null);
        view7f0901b2 = null;
        view7f0901b3.setOnClickListener(null);
        view7f0901b3 = null;
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
    }
}
