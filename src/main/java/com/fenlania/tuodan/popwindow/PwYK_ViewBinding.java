/*
 * Binds seven views from a given source view onto the matching fields of PwYK, and unbind clears
 * them again. Unlike the PwYK2 binder, it has no one-argument constructor, so the caller must
 * always pass the view that holds these ids.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.contrarywind.view.WheelView;

public class PwYK_ViewBinding implements Unbinder {
  private PwYK target;

  @UiThread
  public PwYK_ViewBinding(PwYK target, View source) {
    this.target = target;

    // The ids and types are the same as in the PwYK2 binding, so the layout given here must hold
    // all seven views.
    target.ivBoyYk = Utils.findRequiredViewAsType(source, R.id.iv_boy_yk, "field 'ivBoyYk'", ImageView.class);
    target.lvBoyYk = Utils.findRequiredViewAsType(source, R.id.lv_boy_yk, "field 'lvBoyYk'", LinearLayout.class);
    target.ivGirlsYk = Utils.findRequiredViewAsType(source, R.id.iv_girls_yk, "field 'ivGirlsYk'", ImageView.class);
    target.lvGirlsYk = Utils.findRequiredViewAsType(source, R.id.lv_girls_yk, "field 'lvGirlsYk'", LinearLayout.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", WheelView.class);
    target.tvSubmitPerfectData1 = Utils.findRequiredViewAsType(source, R.id.tv_submit_perfect_data1, "field 'tvSubmitPerfectData1'", TextView.class);
    target.llPwVisitor = Utils.findRequiredViewAsType(source, R.id.ll_pw_visitor, "field 'llPwVisitor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwYK target = this.target;
    // Calling unbind twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoyYk = null;
    target.lvBoyYk = null;
    target.ivGirlsYk = null;
    target.lvGirlsYk = null;
    target.wheelView = null;
    target.tvSubmitPerfectData1 = null;
    target.llPwVisitor = null;
  }
}
