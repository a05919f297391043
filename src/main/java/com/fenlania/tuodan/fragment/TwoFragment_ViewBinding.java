/*
 * Connects a TwoFragment to its layout. The constructor finds the two buttons, the tab strip and
 * the pager in source, stores them in the fragment's fields, and sends clicks on both buttons to
 * onViewClicked through debounced listeners. unbind clears those fields and listeners and can run
 * only once.
 */
package com.fenlania.tuodan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class TwoFragment_ViewBinding implements Unbinder {
    private TwoFragment target;
    /**
     * Holds the mine button, and the next field holds the start button, so unbind can detach their
     * listeners.
     */
    private View view2131296716;
    private View view2131296717;

    @UiThread
    public TwoFragment_ViewBinding(final TwoFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException if btn_video_mine is absent from the
        // layout. The cast that follows throws if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.btn_video_mine, "field 'btnVideoMine' and method 'onViewClicked'");
        target.btnVideoMine = Utils.castView(view, R.id.btn_video_mine, "field 'btnVideoMine'", TextView.class);
        this.view2131296716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tabVideo and pagerVideo get no listeners here. TwoFragment.initViews connects them after
        // binding.
        target.tabVideo = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'tabVideo'", TabLayout.class);
        target.pagerVideo = Utils.findRequiredViewAsType(source, R.id.pager_video, "field 'pagerVideo'", ViewPager.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_video_start, "field 'btnVideoStart' and method 'onViewClicked'");
        target.btnVideoStart = Utils.castView(view2, R.id.btn_video_start, "field 'btnVideoStart'", ImageView.class);
        this.view2131296717 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TwoFragment target = this.target;
        // A null target means unbind already ran, and a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.btnVideoMine = null;
        target.tabVideo = null;
        target.pagerVideo = null;
        target.btnVideoStart = null;
        // Detaching the listeners stops the buttons from calling onViewClicked on a fragment whose
        // fields are now null.
        this.view2131296716.setOnClickListener(null);
        this.view2131296716 = null;
        this.view2131296717.setOnClickListener(null);
        this.view2131296717 = null;
    }
}
