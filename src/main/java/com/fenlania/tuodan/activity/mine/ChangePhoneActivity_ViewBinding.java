/*
 * Connects ChangePhoneActivity's @BindView fields to the views in its layout and routes the three
 * button clicks to onViewClicked. The constructor looks each view up by id, casts it to the
 * field's type and stores it on the target. The three clickable views are also kept here so unbind
 * can detach their listeners. unbind clears the target's fields and those listeners and may be
 * called once.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view2131296476;

  private View view2131296475;

  private View view2131296473;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The activity form searches the window's decor view, so any id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error quoting the description string when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time instead of leaving a
    // null field.
    target.etBindPhoneNumberOld = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_number_old, "field 'etBindPhoneNumberOld'", EditText.class);
    target.etBindPhoneCodeOld = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_code_old, "field 'etBindPhoneCodeOld'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_getCode_old, "field 'btnBindPhoneGetCodeOld' and method 'onViewClicked'");
    target.btnBindPhoneGetCodeOld = Utils.castView(view, R.id.btn_bind_phone_getCode_old, "field 'btnBindPhoneGetCodeOld'", TextView.class);
    // Kept so unbind can remove this listener; the three view fields hold the old-code button, the
    // new-code button and the commit button, in that order.
    view2131296476 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBindPhoneNumberNew = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_number_new, "field 'etBindPhoneNumberNew'", EditText.class);
    target.etBindPhoneCodeNew = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_code_new, "field 'etBindPhoneCodeNew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_getCode_new, "field 'btnBindPhoneGetCodeNew' and method 'onViewClicked'");
    target.btnBindPhoneGetCodeNew = Utils.castView(view, R.id.btn_bind_phone_getCode_new, "field 'btnBindPhoneGetCodeNew'", TextView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_commit, "field 'btnBindPhoneCommit' and method 'onViewClicked'");
    target.btnBindPhoneCommit = Utils.castView(view, R.id.btn_bind_phone_commit, "field 'btnBindPhoneCommit'", TextView.class);
    view2131296473 = view;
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
    ChangePhoneActivity target = this.target;
    // target is nulled before anything else, so a second call lands on this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindPhoneNumberOld = null;
    target.etBindPhoneCodeOld = null;
    target.btnBindPhoneGetCodeOld = null;
    target.etBindPhoneNumberNew = null;
    target.etBindPhoneCodeNew = null;
    target.btnBindPhoneGetCodeNew = null;
    target.btnBindPhoneCommit = null;

    // Removing the listeners means the views no longer hold the activity through these anonymous
    // listener objects.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
