/*
 * Binds the login screen's views to a NewLoginActivity and routes taps on seven views to its
 * single onClick(View) method. The constructor looks up each id under a root view and stores the
 * typed view in the activity's field where one exists. It also keeps its own reference to every
 * clickable view. unbind() first clears the activity's fields and then detaches each listener
 * through those kept references. Binding happens once per instance, and unbind() may run only
 * once, because the second call finds target already null.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); null is what marks the bindings as cleared.
     */
    private NewLoginActivity target;
    /**
     * Private copies of each clickable view are kept apart from the activity's fields, so unbind()
     * can still reach them after those fields are nulled.
     */
    private View tvTypeLoginView;
    private View tvFindPswLoginView;
    private View tvSubmitLoginView;
    private View tvWxLoginView;
    private View tvQqLoginView;
    private View tvYkLoginView;
    /**
     * The sina view has no matching activity field, so this reference is the only one the binding
     * holds to it.
     */
    private View tvSinaLoginView;

    @UiThread
    public NewLoginActivity_ViewBinding(NewLoginActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view before this runs, or the required lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
        this.target = target;

        View view;
        target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
        target.etPswLogin = Utils.findRequiredViewAsType(source, R.id.et_psw_login, "field 'etPswLogin'", EditText.class);
        target.lvPswLogin = Utils.findRequiredViewAsType(source, R.id.lv_psw_login, "field 'lvPswLogin'", LinearLayout.class);
        // One lookup serves both the field and the click handler; the description string is what
        // ButterKnife puts in its error if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_type_login, "field 'tvTypeLogin' and method 'onClick'");
        target.tvTypeLogin = Utils.castView(view, R.id.tv_type_login, "field 'tvTypeLogin'", TextView.class);
        tvTypeLoginView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled, so a quick double tap calls onClick once. The callback just forwards the
        // view, and onClick tells the taps apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_find_psw_login, "field 'tvFindPswLogin' and method 'onClick'");
        target.tvFindPswLogin = Utils.castView(view, R.id.tv_find_psw_login, "field 'tvFindPswLogin'", TextView.class);
        tvFindPswLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_login, "field 'tvSubmitLogin' and method 'onClick'");
        target.tvSubmitLogin = Utils.castView(view, R.id.tv_submit_login, "field 'tvSubmitLogin'", TextView.class);
        tvSubmitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_login, "field 'tvWxLogin' and method 'onClick'");
        target.tvWxLogin = Utils.castView(view, R.id.tv_wx_login, "field 'tvWxLogin'", TextView.class);
        tvWxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq_login, "field 'tvQqLogin' and method 'onClick'");
        target.tvQqLogin = Utils.castView(view, R.id.tv_qq_login, "field 'tvQqLogin'", TextView.class);
        tvQqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yk_login, "field 'tvYkLogin' and method 'onClick'");
        target.tvYkLogin = Utils.castView(view, R.id.tv_yk_login, "field 'tvYkLogin'", TextView.class);
        tvYkLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is attached here; no cast or field assignment is made, since the
        // activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.tv_sina_login, "method 'onClick'");
        tvSinaLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewLoginActivity target = this.target;
        // A second unbind() fails here rather than running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its activity reference before touching anything else, so it no longer
        // holds the activity even if a later step throws.
        this.target = null;

        target.etPhoneLogin = null;
        target.etPswLogin = null;
        target.lvPswLogin = null;
        target.tvTypeLogin = null;
        target.tvFindPswLogin = null;
        target.tvSubmitLogin = null;
        target.tvWxLogin = null;
        target.tvQqLogin = null;
        target.tvYkLogin = null;

        // Each anonymous listener captures the activity, so removing it stops the view from
        // holding the activity after unbind.
        tvTypeLoginView.setOnClickListener(null);
        tvTypeLoginView = null;
        tvFindPswLoginView.setOnClickListener(null);
        tvFindPswLoginView = null;
        tvSubmitLoginView.setOnClickListener(null);
        tvSubmitLoginView = null;
        tvWxLoginView.setOnClickListener(null);
        tvWxLoginView = null;
        tvQqLoginView.setOnClickListener(null);
        tvQqLoginView = null;
        tvYkLoginView.setOnClickListener(null);
        tvYkLoginView = null;
        tvSinaLoginView.setOnClickListener(null);
        tvSinaLoginView = null;
    }
}
