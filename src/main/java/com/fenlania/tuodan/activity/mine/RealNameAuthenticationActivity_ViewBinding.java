/*
 * Binds the two input fields and the commit button of RealNameAuthenticationActivity, forwards
 * commit taps to onViewClicked(), and undoes both in unbind. The button is also kept in a private
 * field only so its listener can be removed later.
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

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  private View view2131296646;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // The search runs under the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // class.
    target.etRealNameAuthenticationName = Utils.findRequiredViewAsType(source, R.id.et_real_name_authentication_name, "field 'etRealNameAuthenticationName'", EditText.class);
    target.etRealNameAuthenticationCode = Utils.findRequiredViewAsType(source, R.id.et_real_name_authentication_code, "field 'etRealNameAuthenticationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_real_name_authentication_commit, "field 'btnRealNameAuthenticationCommit' and method 'onViewClicked'");
    target.btnRealNameAuthenticationCommit = Utils.castView(view, R.id.btn_real_name_authentication_commit, "field 'btnRealNameAuthenticationCommit'", TextView.class);
    view2131296646 = view;
    // The listener is debounced, so a fast double tap produces one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // Only the first unbind succeeds. Later calls throw because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealNameAuthenticationName = null;
    target.etRealNameAuthenticationCode = null;
    target.btnRealNameAuthenticationCommit = null;

    // Clearing the listener drops the button's reference to the activity through the captured
    // target.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
