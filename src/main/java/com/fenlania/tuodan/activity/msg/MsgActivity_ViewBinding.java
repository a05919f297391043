/*
 * Looks up MsgActivity's ten views in the given root and assigns them to its fields, and routes
 * taps on the back button and the four labels to onViewClicked. Each clickable view is also stored
 * in a private field so that unbind can remove its listener later. The underline views and the
 * pager are bound without listeners. A missing view or one of the wrong type makes the lookup
 * throw during construction, and unbind nulls every field and listener and may run only once.
 */
package com.fenlania.tuodan.activity.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  private View btnMsgBackView;

  private View tvMsgVisitorView;

  private View tvMsgSeeView;

  private View tvMsgFansView;

  private View tvMsgFocusView;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the same view both fills the field and receives a
    // click listener; the description names both the field and the method, so an error points at
    // either use.
    view = Utils.findRequiredView(source, R.id.btn_msg_back, "field 'btnMsgBack' and method 'onViewClicked'");
    target.btnMsgBack = Utils.castView(view, R.id.btn_msg_back, "field 'btnMsgBack'", ImageView.class);
    btnMsgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks within the same main-thread cycle, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_visitor, "field 'tvMsgVisitor' and method 'onViewClicked'");
    target.tvMsgVisitor = Utils.castView(view, R.id.tv_msg_visitor, "field 'tvMsgVisitor'", TextView.class);
    tvMsgVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underline fields are plain View, so no cast is needed.
    target.lineMsgVisitor = Utils.findRequiredView(source, R.id.line_msg_visitor, "field 'lineMsgVisitor'");
    view = Utils.findRequiredView(source, R.id.tv_msg_see, "field 'tvMsgSee' and method 'onViewClicked'");
    target.tvMsgSee = Utils.castView(view, R.id.tv_msg_see, "field 'tvMsgSee'", TextView.class);
    tvMsgSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineMsgSee = Utils.findRequiredView(source, R.id.line_msg_see, "field 'lineMsgSee'");
    view = Utils.findRequiredView(source, R.id.tv_msg_fans, "field 'tvMsgFans' and method 'onViewClicked'");
    target.tvMsgFans = Utils.castView(view, R.id.tv_msg_fans, "field 'tvMsgFans'", TextView.class);
    tvMsgFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineMsgFans = Utils.findRequiredView(source, R.id.line_msg_fans, "field 'lineMsgFans'");
    view = Utils.findRequiredView(source, R.id.tv_msg_focus, "field 'tvMsgFocus' and method 'onViewClicked'");
    target.tvMsgFocus = Utils.castView(view, R.id.tv_msg_focus, "field 'tvMsgFocus'", TextView.class);
    tvMsgFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineMsgFocus = Utils.findRequiredView(source, R.id.line_msg_focus, "field 'lineMsgFocus'");
    // The pager has no click binding, so findRequiredViewAsType does the lookup and the cast in
    // one call.
    target.pagerMsg = Utils.findRequiredViewAsType(source, R.id.pager_msg, "field 'pagerMsg'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMsgBack = null;
    target.tvMsgVisitor = null;
    target.lineMsgVisitor = null;
    target.tvMsgSee = null;
    target.lineMsgSee = null;
    target.tvMsgFans = null;
    target.lineMsgFans = null;
    target.tvMsgFocus = null;
    target.lineMsgFocus = null;
    target.pagerMsg = null;

    // Listeners are removed through the stored views, not the target's fields, because those
    // fields were nulled just above.
    btnMsgBackView.setOnClickListener(null);
    btnMsgBackView = null;
    tvMsgVisitorView.setOnClickListener(null);
    tvMsgVisitorView = null;
    tvMsgSeeView.setOnClickListener(null);
    tvMsgSeeView = null;
    tvMsgFansView.setOnClickListener(null);
    tvMsgFansView = null;
    tvMsgFocusView.setOnClickListener(null);
    tvMsgFocusView = null;
  }
}
