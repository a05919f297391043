package com.fenlania.tuodan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

/**
 * Binds three MainActivity fields and five click-only layouts, all routed to one OnClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ly1View;

  private View ly2View;

  private View ly3View;

  private View ly4View;

  private View ly5View;

  /**
   * Lookups use the decor view, so the content view must already be set or the required lookups
   * throw.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.tvItemConversationUnReadNum = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_unReadNum, "field 'tvItemConversationUnReadNum'", TextView.class);
    target.flItemConversationUnReadNum = Utils.findRequiredViewAsType(source, R.id.fl_item_conversation_unReadNum, "field 'flItemConversationUnReadNum'", FrameLayout.class);
    // ly1 to ly5 have no field on the activity. Each view is held here only so unbind() can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    ly1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
    ly4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly5, "method 'OnClick'");
    ly5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before anything else, so any repeat unbind() trips this check instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.tvItemConversationUnReadNum = null;
    target.flItemConversationUnReadNum = null;

    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    ly4View.setOnClickListener(null);
    ly4View = null;
    ly5View.setOnClickListener(null);
    ly5View = null;
  }
}
