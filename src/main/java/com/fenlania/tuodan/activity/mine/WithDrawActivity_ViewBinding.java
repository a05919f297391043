/*
 * Wires WithDrawActivity's views and clicks in the ButterKnife style. The constructor looks up
 * each view id under the root, casts it and stores it into the activity's fields. It gives the two
 * method rows and the withdraw button a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses this by clearing the fields, detaching the listeners and dropping the target,
 * and it throws if it is called a second time.
 */
package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;

public class WithDrawActivity_ViewBinding implements butterknife.Unbinder
{

    private WithDrawActivity target;

    /**
     * These three views are kept only so unbind can remove the click listeners that the
     * constructor installed.
     */
    private android.view.View viewViewbtnwithdrawali,viewViewbtnwithdrawwehcat,viewViewbtnwithdraw;

    /**
     * Uses the window's decor view as the lookup root, so the activity's layout must already be
     * set or the required lookups fail.
     */
    @android.support.annotation.UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @android.support.annotation.UiThread
    public WithDrawActivity_ViewBinding(final WithDrawActivity target, android.view.View view) {
        this.target = target;


        target.tvWithdrawBalance = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", android.widget.TextView.class);
        target.etWithdrawMoney = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.et_withdraw_money, "field 'etWithdrawMoney'", android.widget.EditText.class);
        target.tvWithdrawTip = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", android.widget.TextView.class);
        target.ivWithdrawAli = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_withdraw_ali, "field 'ivWithdrawAli'", android.widget.ImageView.class);
        android.view.View view1;
        // The description string is used in the exception message that findRequiredView throws
        // when the id is not in the layout.
        view1 = butterknife.internal.Utils.findRequiredView(view, R.id.btn_withdraw_ali, "field 'btnWithdrawAli' and method 'onViewClicked'");
        target.btnWithdrawAli = butterknife.internal.Utils.castView(view1, R.id.btn_withdraw_ali, "field 'btnWithdrawAli'", android.widget.LinearLayout.class);
        viewViewbtnwithdrawali = view1;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
        // limits duplicate withdraw submissions from a double tap.
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });

        target.ivWithdrawWehcat = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_withdraw_wehcat, "field 'ivWithdrawWehcat'", android.widget.ImageView.class);
        view1 = butterknife.internal.Utils.findRequiredView(view, R.id.btn_withdraw_wehcat, "field 'btnWithdrawWehcat' and method 'onViewClicked'");
        target.btnWithdrawWehcat = butterknife.internal.Utils.castView(view1, R.id.btn_withdraw_wehcat, "field 'btnWithdrawWehcat'", android.widget.LinearLayout.class);
        viewViewbtnwithdrawwehcat = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });

        view1 = butterknife.internal.Utils.findRequiredView(view, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
        target.btnWithdraw = butterknife.internal.Utils.castView(view1, R.id.btn_withdraw, "field 'btnWithdraw'", android.widget.TextView.class);
        viewViewbtnwithdraw = view1;
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onViewClicked(v);
            }
        });

    }

    @android.support.annotation.CallSuper
    @Override
    public void unbind() {
        WithDrawActivity target = this.target;
        // target is set to null on the first call, so this check makes a second unbind fail
        // instead of silently clearing the fields again.
        if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvWithdrawBalance = null;
        target.etWithdrawMoney = null;
        target.tvWithdrawTip = null;
        target.ivWithdrawAli = null;
        target.btnWithdrawAli = null;
        target.ivWithdrawWehcat = null;
        target.btnWithdrawWehcat = null;
        target.btnWithdraw = null;


        viewViewbtnwithdrawali.setOnClickListener(null);
        viewViewbtnwithdrawali = null;
        viewViewbtnwithdrawwehcat.setOnClickListener(null);
        viewViewbtnwithdrawwehcat = null;

        viewViewbtnwithdraw.setOnClickListener(null);
        viewViewbtnwithdraw = null;

    }
}
