/*
 * Connects MyAuthenticationActivity's eight view fields to the views in its layout and sends
 * clicks on the four row containers to onViewClicked. The constructor looks up every view by id.
 * When a view is missing or of the wrong type, it fails with an exception that names the field.
 * unbind reverses this by nulling the fields and detaching the click listeners. The four saved row
 * views are kept only so unbind can remove their listeners.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MyAuthenticationActivity_ViewBinding implements Unbinder {
  private MyAuthenticationActivity target;

  private View viewRealName;

  private View viewFace;

  private View viewPhone;

  private View viewEducation;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  @UiThread
  public MyAuthenticationActivity_ViewBinding(MyAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the rows one after another. Each button view is found once, kept for unbind, cast into
   * its field and given a DebouncingOnClickListener. That listener drops repeat clicks arriving
   * before the previous one has been dispatched, so a quick double tap on a row calls
   * onViewClicked once.
   */
  @UiThread
  public MyAuthenticationActivity_ViewBinding(final MyAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.tvAuthenticationRealName = Utils.findRequiredViewAsType(source, R.id.tv_authentication_real_name, "field 'tvAuthenticationRealName'", TextView.class);
    // The message names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.btn_authentication_real_name, "field 'btnAuthenticationRealName' and method 'onViewClicked'");
    target.btnAuthenticationRealName = Utils.castView(view, R.id.btn_authentication_real_name, "field 'btnAuthenticationRealName'", LinearLayout.class);
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAuthenticationFace = Utils.findRequiredViewAsType(source, R.id.tv_authentication_face, "field 'tvAuthenticationFace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_authentication_face, "field 'btnAuthenticationFace' and method 'onViewClicked'");
    target.btnAuthenticationFace = Utils.castView(view, R.id.btn_authentication_face, "field 'btnAuthenticationFace'", LinearLayout.class);
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAuthenticationPhone = Utils.findRequiredViewAsType(source, R.id.tv_authentication_phone, "field 'tvAuthenticationPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_authentication_phone, "field 'btnAuthenticationPhone' and method 'onViewClicked'");
    target.btnAuthenticationPhone = Utils.castView(view, R.id.btn_authentication_phone, "field 'btnAuthenticationPhone'", LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAuthenticationEducation = Utils.findRequiredViewAsType(source, R.id.tv_authentication_education, "field 'tvAuthenticationEducation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_authentication_education, "field 'btnAuthenticationEducation' and method 'onViewClicked'");
    target.btnAuthenticationEducation = Utils.castView(view, R.id.btn_authentication_education, "field 'btnAuthenticationEducation'", LinearLayout.class);
    viewEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Single use: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthenticationRealName = null;
    target.btnAuthenticationRealName = null;
    target.tvAuthenticationFace = null;
    target.btnAuthenticationFace = null;
    target.tvAuthenticationPhone = null;
    target.btnAuthenticationPhone = null;
    target.tvAuthenticationEducation = null;
    target.btnAuthenticationEducation = null;

    // Removing the listeners drops the references to the activity that they hold through the final
    // target parameter.
    viewRealName.setOnClickListener(null);
    viewRealName = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewEducation.setOnClickListener(null);
    viewEducation = null;
  }
}
