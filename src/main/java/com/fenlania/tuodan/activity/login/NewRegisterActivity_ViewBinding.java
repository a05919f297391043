/*
 * Binds NewRegisterActivity's six form views to its fields and sends taps on the get-code and
 * submit views to its onClick(View). References to those two clickable views are kept in this
 * object so unbind() can detach their listeners after it nulls the activity's fields. A second
 * unbind() throws, because the target is already null.
 */
package com.fenlania.tuodan.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
    private NewRegisterActivity target;
    private View tvGetCodeRegistView;
    private View tvSubmitRegistView;

    @UiThread
    public NewRegisterActivity_ViewBinding(NewRegisterActivity target) {
        // The window's decor view is the lookup root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewRegisterActivity_ViewBinding(final NewRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.etPhoneRegist = Utils.findRequiredViewAsType(source, R.id.et_phone_regist, "field 'etPhoneRegist'", EditText.class);
        target.etCodeRegist = Utils.findRequiredViewAsType(source, R.id.et_code_regist, "field 'etCodeRegist'", EditText.class);
        // A single lookup yields both the field value and the click source; the message text names
        // both for ButterKnife's error.
        view = Utils.findRequiredView(source, R.id.tv_get_code_regist, "field 'tvGetCodeRegist' and method 'onClick'");
        target.tvGetCodeRegist = Utils.castView(view, R.id.tv_get_code_regist, "field 'tvGetCodeRegist'", TextView.class);
        tvGetCodeRegistView = view;
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // handled, so one quick double tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPswRegist = Utils.findRequiredViewAsType(source, R.id.et_psw_regist, "field 'etPswRegist'", EditText.class);
        target.etPsw2Regist = Utils.findRequiredViewAsType(source, R.id.et_psw2_regist, "field 'etPsw2Regist'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_regist, "field 'tvSubmitRegist' and method 'onClick'");
        target.tvSubmitRegist = Utils.castView(view, R.id.tv_submit_regist, "field 'tvSubmitRegist'", TextView.class);
        tvSubmitRegistView = view;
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
        NewRegisterActivity target = this.target;
        // Null target means unbind already ran; calling it again is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneRegist = null;
        target.etCodeRegist = null;
        target.tvGetCodeRegist = null;
        target.etPswRegist = null;
        target.etPsw2Regist = null;
        target.tvSubmitRegist = null;

        // The listeners capture the activity, so they are removed to drop that reference from the
        // views.
        tvGetCodeRegistView.setOnClickListener(null);
        tvGetCodeRegistView = null;
        tvSubmitRegistView.setOnClickListener(null);
        tvSubmitRegistView = null;
    }
}
