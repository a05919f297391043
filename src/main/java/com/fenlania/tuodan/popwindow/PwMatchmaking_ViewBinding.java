/*
 * Binder that finds the eight views of the purchase popup in a source view and assigns them to a
 * PwMatchmaking's package-private fields. The target keeps these references until unbind nulls
 * each field, and after that the binder refuses to run again.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class PwMatchmaking_ViewBinding implements Unbinder {
  private PwMatchmaking target;

  @UiThread
  public PwMatchmaking_ViewBinding(PwMatchmaking target, View source) {
    // The target is kept so that unbind can later clear the same object's fields.
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has a different type, so the
    // popup never starts with a null or mistyped field.
    target.rvRedList = Utils.findRequiredViewAsType(source, R.id.rv_red_list, "field 'rvRedList'", RecyclerView.class);
    target.selectorOpenVipAgreement = Utils.findRequiredViewAsType(source, R.id.selector_open_vip_agreement, "field 'selectorOpenVipAgreement'", ImageView.class);
    target.tvOpenVipAgreement = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_agreement, "field 'tvOpenVipAgreement'", TextView.class);
    target.btnOpenVipAgreement = Utils.findRequiredViewAsType(source, R.id.btn_open_vip_agreement, "field 'btnOpenVipAgreement'", LinearLayout.class);
    target.btnBuyRedWechat = Utils.findRequiredViewAsType(source, R.id.btn_buy_red_wechat, "field 'btnBuyRedWechat'", ImageView.class);
    target.btnBuyRedAli = Utils.findRequiredViewAsType(source, R.id.btn_buy_red_ali, "field 'btnBuyRedAli'", ImageView.class);
    target.llPwMatchmaking = Utils.findRequiredViewAsType(source, R.id.ll_pw_matchmaking, "field 'llPwMatchmaking'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwMatchmaking target = this.target;
    // A second unbind sees target already null and throws, so each binder unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the popup's references to the views, including the carousel.
    target.rvRedList = null;
    target.selectorOpenVipAgreement = null;
    target.tvOpenVipAgreement = null;
    target.btnOpenVipAgreement = null;
    target.btnBuyRedWechat = null;
    target.btnBuyRedAli = null;
    target.llPwMatchmaking = null;
    target.banner = null;
  }
}
