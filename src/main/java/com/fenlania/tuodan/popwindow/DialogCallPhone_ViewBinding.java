/*
 * Connects the call sheet's two buttons and its panel to their fields and routes clicks on both
 * buttons to onViewClicked. On unbind it clears the fields, detaches the listeners and drops its
 * own view references. Clicks go through DebouncingOnClickListener, which drops rapid repeat
 * clicks.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogCallPhone_ViewBinding implements Unbinder {
  private DialogCallPhone target;

  /**
   * The button views are held here so that unbind can still remove their listeners after the
   * popup's fields are nulled.
   */
  private View view2131296482;

  private View view2131296481;

  @UiThread
  public DialogCallPhone_ViewBinding(DialogCallPhone target) {
    this(target, target);
  }

  @UiThread
  public DialogCallPhone_ViewBinding(final DialogCallPhone target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are split so that the same view can also receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_call_phone_sure, "field 'btnCallPhoneSure' and method 'onViewClicked'");
    target.btnCallPhoneSure = Utils.castView(view, R.id.btn_call_phone_sure, "field 'btnCallPhoneSure'", TextView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same method, and onViewClicked tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_phone_cancel, "field 'btnCallPhoneCancel' and method 'onViewClicked'");
    target.btnCallPhoneCancel = Utils.castView(view, R.id.btn_call_phone_cancel, "field 'btnCallPhoneCancel'", TextView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The panel is bound without a click listener.
    target.llUploadPic = Utils.findRequiredViewAsType(source, R.id.ll_upload_pic, "field 'llUploadPic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCallPhone target = this.target;
    // A second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCallPhoneSure = null;
    target.btnCallPhoneCancel = null;
    target.llUploadPic = null;

    // Removing the listeners stops the buttons from holding listeners that point back to the
    // popup.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
