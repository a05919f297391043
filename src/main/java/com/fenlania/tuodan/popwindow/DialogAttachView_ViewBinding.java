/*
 * Looks up the list and panel views of a DialogAttachView by id on construction and nulls them on
 * unbind. Each binding instance can be unbound only once.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.MaxHeightRecyclerView;

public class DialogAttachView_ViewBinding implements Unbinder {
  private DialogAttachView target;

  @UiThread
  public DialogAttachView_ViewBinding(DialogAttachView target) {
    // The popup itself serves as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public DialogAttachView_ViewBinding(DialogAttachView target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has a different type.
    target.rvCommonFilterList = Utils.findRequiredViewAsType(source, R.id.rv_common_filter_list, "field 'rvCommonFilterList'", MaxHeightRecyclerView.class);
    target.llPwCommonFilter = Utils.findRequiredViewAsType(source, R.id.ll_pw_common_filter, "field 'llPwCommonFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAttachView target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonFilterList = null;
    target.llPwCommonFilter = null;
  }
}
