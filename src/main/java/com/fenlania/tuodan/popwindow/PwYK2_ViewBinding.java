/*
 * Wires PwYK2 to its layout by looking up seven views by id and storing each one in the popup's
 * matching field. unbind then nulls all seven fields so the views can be released. Each instance
 * unbinds only once.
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

public class PwYK2_ViewBinding implements Unbinder {
  private PwYK2 target;

  @UiThread
  public PwYK2_ViewBinding(PwYK2 target) {
    // Uses the popup itself as the view to search, which works because a CenterPopupView is a
    // View.
    this(target, target);
  }

  @UiThread
  public PwYK2_ViewBinding(PwYK2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the source or the view is of a
    // different class, so a layout change shows up at bind time.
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
    PwYK2 target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binder no longer holds the popup.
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
