/*
 * Binds IncomeWithDrawActivity's eight view fields and sends clicks on the two payout rows and the
 * withdraw button to onViewClicked. The three clickable views are also kept in fields of the
 * binding, so unbind can detach their listeners after clearing the activity's references. Each
 * lookup throws if a required id is missing or the view has another type.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class IncomeWithDrawActivity_ViewBinding implements Unbinder {
  private IncomeWithDrawActivity target;

  /**
   * Kept apart from the activity's fields because unbind sets those to null before it removes the
   * listeners.
   */
  private View btnWithdrawAliView;

  private View btnWithdrawWehcatView;

  private View btnWithdrawView;

  /**
   * Uses the window's decor view as the search root, so views are found only once the layout has
   * been set.
   */
  @UiThread
  public IncomeWithDrawActivity_ViewBinding(IncomeWithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeWithDrawActivity_ViewBinding(final IncomeWithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
    target.etWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    target.ivWithdrawAli = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_ali, "field 'ivWithdrawAli'", ImageView.class);
    // Each clickable view is looked up once, cast for the activity's field, stored for unbind and
    // given a debouncing listener, so rapid repeated clicks are dropped.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_ali, "field 'btnWithdrawAli' and method 'onViewClicked'");
    target.btnWithdrawAli = Utils.castView(view, R.id.btn_withdraw_ali, "field 'btnWithdrawAli'", LinearLayout.class);
    btnWithdrawAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivWithdrawWehcat = Utils.findRequiredViewAsType(source, R.id.iv_withdraw_wehcat, "field 'ivWithdrawWehcat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw_wehcat, "field 'btnWithdrawWehcat' and method 'onViewClicked'");
    target.btnWithdrawWehcat = Utils.castView(view, R.id.btn_withdraw_wehcat, "field 'btnWithdrawWehcat'", LinearLayout.class);
    btnWithdrawWehcatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeWithDrawActivity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWithdrawBalance = null;
    target.etWithdrawMoney = null;
    target.tvWithdrawTip = null;
    target.ivWithdrawAli = null;
    target.btnWithdrawAli = null;
    target.ivWithdrawWehcat = null;
    target.btnWithdrawWehcat = null;
    target.btnWithdraw = null;

    // Removing the listeners drops the views' references back to the activity through target.
    btnWithdrawAliView.setOnClickListener(null);
    btnWithdrawAliView = null;
    btnWithdrawWehcatView.setOnClickListener(null);
    btnWithdrawWehcatView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
