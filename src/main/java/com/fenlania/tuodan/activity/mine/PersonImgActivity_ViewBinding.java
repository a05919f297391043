/*
 * Connects PersonImgActivity's counter label, image grid and save button to views found under a
 * root view, and forwards save clicks to onViewClicked. The single-argument constructor searches
 * the window's decor view. A missing id or wrong view type makes binding fail. unbind clears the
 * fields and the save listener.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PersonImgActivity_ViewBinding implements Unbinder {
  private PersonImgActivity target;

  /**
   * Kept so unbind can detach the save button's click listener.
   */
  private View view2131296536;

  @UiThread
  public PersonImgActivity_ViewBinding(PersonImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonImgActivity_ViewBinding(final PersonImgActivity target, View source) {
    this.target = target;

    View view;
    target.tvInfoImgNum = Utils.findRequiredViewAsType(source, R.id.tv_info_img_num, "field 'tvInfoImgNum'", TextView.class);
    target.rvInfoImgList = Utils.findRequiredViewAsType(source, R.id.rv_info_img_list, "field 'rvInfoImgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_heart_save, "field 'btnHeartSave' and method 'onViewClicked'");
    target.btnHeartSave = Utils.castView(view, R.id.btn_heart_save, "field 'btnHeartSave'", TextView.class);
    view2131296536 = view;
    // Debouncing ignores a repeat tap delivered before the previous one is handled, so one tap
    // starts one upload.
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
    PersonImgActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoImgNum = null;
    target.rvInfoImgList = null;
    target.btnHeartSave = null;

    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
