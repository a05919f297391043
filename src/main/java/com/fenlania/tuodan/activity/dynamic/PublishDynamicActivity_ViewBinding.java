/*
 * Connects the activity's layout to its fields. The constructor looks up each view by id, stores
 * it in the matching field, and routes clicks on the topic and address buttons to onViewClicked.
 * unbind clears those fields, detaches both listeners and may run only once.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  /**
   * Holds the two clickable views so that unbind can remove their listeners.
   */
  private View view2131296610;

  private View view2131296609;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if a view with this id is missing or is not of the expected type.
    target.tvPublishDynamicNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_publish_dynamic_num_label, "field 'tvPublishDynamicNumLabel'", TextView.class);
    target.etPublishDynamicContent = Utils.findRequiredViewAsType(source, R.id.et_publish_dynamic_content, "field 'etPublishDynamicContent'", EditText.class);
    target.tvPublishDynamicTopic = Utils.findRequiredViewAsType(source, R.id.tv_publish_dynamic_topic, "field 'tvPublishDynamicTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_dynamic_topic, "field 'btnPublishDynamicTopic' and method 'onViewClicked'");
    target.btnPublishDynamicTopic = Utils.castView(view, R.id.btn_publish_dynamic_topic, "field 'btnPublishDynamicTopic'", LinearLayout.class);
    view2131296610 = view;
    // The debouncing listener drops a second tap that comes in quick succession, so one tap cannot
    // start the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPublishDynamicAddress = Utils.findRequiredViewAsType(source, R.id.tv_publish_dynamic_address, "field 'tvPublishDynamicAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_dynamic_address, "field 'btnPublishDynamicAddress' and method 'onViewClicked'");
    target.btnPublishDynamicAddress = Utils.castView(view, R.id.btn_publish_dynamic_address, "field 'btnPublishDynamicAddress'", LinearLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcPublishDynamicPic = Utils.findRequiredViewAsType(source, R.id.rc_publish_dynamic_pic, "field 'rcPublishDynamicPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublishDynamicNumLabel = null;
    target.etPublishDynamicContent = null;
    target.tvPublishDynamicTopic = null;
    target.btnPublishDynamicTopic = null;
    target.tvPublishDynamicAddress = null;
    target.btnPublishDynamicAddress = null;
    target.rcPublishDynamicPic = null;

    // Detaching the listeners stops the views from holding the activity through the click
    // callbacks.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
