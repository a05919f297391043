/*
 * Fills and clears the one TextView field of a help-question row holder: the constructor looks the
 * view up by id in the row's view, and unbind sets the field back to null.
 */
package com.fenlania.tuodan.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class HelpCenterQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterQuestionAdapter.ViewHolder target;

  @UiThread
  public HelpCenterQuestionAdapter$ViewHolder_ViewBinding(HelpCenterQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemHelpCenterQuestion = Utils.findRequiredViewAsType(source, R.id.tv_item_help_center_question, "field 'tvItemHelpCenterQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterQuestionAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemHelpCenterQuestion = null;
  }
}
