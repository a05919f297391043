/*
 * Binds the text field, the counter and the save button of SetGreetingActivity, sends save taps to
 * onViewClicked() through a debouncing listener, and clears all of it in unbind.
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

public class SetGreetingActivity_ViewBinding implements Unbinder {
  private SetGreetingActivity target;

  /**
   * Holds the save button only so that unbind can detach its listener.
   */
  private View view2131296536;

  @UiThread
  public SetGreetingActivity_ViewBinding(SetGreetingActivity target) {
    // The decor view is the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGreetingActivity_ViewBinding(final SetGreetingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the view is missing or has another class.
    target.etHeartWordContent = Utils.findRequiredViewAsType(source, R.id.et_heart_word_content, "field 'etHeartWordContent'", EditText.class);
    target.tvHeartWordNum = Utils.findRequiredViewAsType(source, R.id.tv_heart_word_num, "field 'tvHeartWordNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_heart_save, "field 'btnHeartSave' and method 'onViewClicked'");
    target.btnHeartSave = Utils.castView(view, R.id.btn_heart_save, "field 'btnHeartSave'", TextView.class);
    view2131296536 = view;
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
    SetGreetingActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHeartWordContent = null;
    target.tvHeartWordNum = null;
    target.btnHeartSave = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // captured target.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
