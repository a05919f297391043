/*
 * Binds MyExtensionActivity's annotated fields to views found under a source view and routes its
 * two click targets to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that source. The clicked views are kept in fields so unbind can detach their
 * listeners and clear the activity's view fields. unbind works once; a second call throws.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyExtensionActivity_ViewBinding implements Unbinder {
  private MyExtensionActivity target;

  /**
   * Held only so unbind can remove the click listener it installed.
   */
  private View btnMyExtensionDownView;

  private View btnMyWalletWithdrawView;

  @UiThread
  public MyExtensionActivity_ViewBinding(MyExtensionActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExtensionActivity_ViewBinding(final MyExtensionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.tvMyWalletLabel = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_label, "field 'tvMyWalletLabel'", TextView.class);
    target.tvMyExtensionNum = Utils.findRequiredViewAsType(source, R.id.tv_my_extension_num, "field 'tvMyExtensionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my_extension_down, "field 'btnMyExtensionDown' and method 'onViewClicked'");
    target.btnMyExtensionDown = Utils.castView(view, R.id.btn_my_extension_down, "field 'btnMyExtensionDown'", TextView.class);
    btnMyExtensionDownView = view;
    // DebouncingOnClickListener suppresses repeat clicks until the current one has been
    // dispatched, then forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyExtensionList = Utils.findRequiredViewAsType(source, R.id.rv_my_extension_list, "field 'rvMyExtensionList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The withdraw button has no field on the activity, only the click method, so just the
    // listener reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_my_wallet_withdraw, "method 'onViewClicked'");
    btnMyWalletWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExtensionActivity target = this.target;
    // Guards against a double unbind; target is cleared first so a second call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyWalletLabel = null;
    target.tvMyExtensionNum = null;
    target.btnMyExtensionDown = null;
    target.rvMyExtensionList = null;
    // After this the activity's refresh is null, which is why its network callbacks check it
    // before use.
    target.refresh = null;
    target.llEmpty = null;

    btnMyExtensionDownView.setOnClickListener(null);
    btnMyExtensionDownView = null;
    btnMyWalletWithdrawView.setOnClickListener(null);
    btnMyWalletWithdrawView = null;
  }
}
