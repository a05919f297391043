/*
 * Connects a BindWechatActivity to its layout. The constructor stores the four input fields and
 * two buttons in the activity, and it routes clicks on the get-code and commit buttons to the
 * activity's onViewClicked, which tells them apart by id. unbind nulls every field and detaches
 * both listeners, and it may run only once.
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

public class BindWechatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and the first unbind call.
   */
  private BindWechatActivity target;

  /**
   * Kept so the listeners on these two buttons can be removed even after the activity's own fields
   * are nulled.
   */
  private View btnBindPhoneGetCodeView;
  private View btnBindWechatCommitView;

  @UiThread
  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    // Uses the decor view, so lookups search the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, and the quoted field name appears in the
    // message.
    target.etBindPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_number, "field 'etBindPhoneNumber'", EditText.class);
    target.etBindPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_code, "field 'etBindPhoneCode'", EditText.class);
    // Buttons are found as plain views first, so the same reference is cast for the field and used
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_bind_phone_getCode, "field 'btnBindPhoneGetCode' and method 'onViewClicked'");
    target.btnBindPhoneGetCode = Utils.castView(view, R.id.btn_bind_phone_getCode, "field 'btnBindPhoneGetCode'", TextView.class);
    btnBindPhoneGetCodeView = view;
    // Filters rapid repeat clicks before calling onViewClicked, so a quick double tap on get-code
    // does not forward both taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_wechat_commit, "field 'btnBindWechatCommit' and method 'onViewClicked'");
    target.btnBindWechatCommit = Utils.castView(view, R.id.btn_bind_wechat_commit, "field 'btnBindWechatCommit'", TextView.class);
    btnBindWechatCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBindWechatName = Utils.findRequiredViewAsType(source, R.id.et_bind_wechat_name, "field 'etBindWechatName'", EditText.class);
    target.etBindWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_bind_wechat_account, "field 'etBindWechatAccount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWechatActivity target = this.target;
    // Calling unbind twice fails here instead of reaching the nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindPhoneNumber = null;
    target.etBindPhoneCode = null;
    target.btnBindPhoneGetCode = null;
    target.btnBindWechatCommit = null;
    target.etBindWechatName = null;
    target.etBindWechatAccount = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    btnBindPhoneGetCodeView.setOnClickListener(null);
    btnBindPhoneGetCodeView = null;
    btnBindWechatCommitView.setOnClickListener(null);
    btnBindWechatCommitView = null;
  }
}
