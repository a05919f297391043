/*
 * Connects a DialogTopicDetail to its three choice texts. Each one is looked up in the source
 * view, cast to TextView and stored in the dialog. Each also gets a debounced listener that calls
 * the dialog's onViewClicked. unbind clears those fields and the listeners, and it throws if run
 * twice.
 */
package com.fenlania.tuodan.popwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class DialogTopicDetail_ViewBinding implements Unbinder {
  private DialogTopicDetail target;

  /**
   * Copies of the clickable views, kept so unbind can detach their listeners.
   */
  private View btnPwTopicDetailAllView;

  private View btnPwTopicDetailManView;

  private View btnPwTopicDetailWomanView;

  @UiThread
  public DialogTopicDetail_ViewBinding(DialogTopicDetail target) {
    // The popup serves as its own source view.
    this(target, target);
  }

  @UiThread
  public DialogTopicDetail_ViewBinding(final DialogTopicDetail target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is missing, so a broken layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_pw_topic_detail_all, "field 'btnPwTopicDetailAll' and method 'onViewClicked'");
    target.btnPwTopicDetailAll = Utils.castView(view, R.id.btn_pw_topic_detail_all, "field 'btnPwTopicDetailAll'", TextView.class);
    btnPwTopicDetailAllView = view;
    // Debounced so a fast second tap does not reach onViewClicked, which would otherwise notify
    // the caller twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_topic_detail_man, "field 'btnPwTopicDetailMan' and method 'onViewClicked'");
    target.btnPwTopicDetailMan = Utils.castView(view, R.id.btn_pw_topic_detail_man, "field 'btnPwTopicDetailMan'", TextView.class);
    btnPwTopicDetailManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pw_topic_detail_woman, "field 'btnPwTopicDetailWoman' and method 'onViewClicked'");
    target.btnPwTopicDetailWoman = Utils.castView(view, R.id.btn_pw_topic_detail_woman, "field 'btnPwTopicDetailWoman'", TextView.class);
    btnPwTopicDetailWomanView = view;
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
    DialogTopicDetail target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwTopicDetailAll = null;
    target.btnPwTopicDetailMan = null;
    target.btnPwTopicDetailWoman = null;

    // The views are held here rather than read back from the dialog, because the dialog's fields
    // were nulled just above.
    btnPwTopicDetailAllView.setOnClickListener(null);
    btnPwTopicDetailAllView = null;
    btnPwTopicDetailManView.setOnClickListener(null);
    btnPwTopicDetailManView = null;
    btnPwTopicDetailWomanView.setOnClickListener(null);
    btnPwTopicDetailWomanView = null;
  }
}
