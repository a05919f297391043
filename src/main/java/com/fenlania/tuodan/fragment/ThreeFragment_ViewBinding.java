/*
 * Connects a ThreeFragment to the views of its inflated layout: the constructor finds each
 * required view in source, stores it in the matching fragment field, and sends clicks on the
 * see-list-more and conversation-detail buttons to the fragment's onViewClicked. unbind undoes all
 * of it by nulling every field it set and detaching both click listeners. It may run only once per
 * binding. The two View fields keep the clickable views so unbind can still reach them after the
 * fragment fields are cleared.
 */
package com.fenlania.tuodan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ThreeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value here means the binding has already been released.
     */
    private ThreeFragment target;
    /**
     * Holds the see-list-more button so unbind can detach its listener; the next field does the
     * same for the conversation-detail button.
     */
    private View view2131296696;
    private View view2131296549;

    @UiThread
    public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from source or the view has another type, so a layout without rv_see_list fails
        // here instead of at first use.
        target.rvSeeList = Utils.findRequiredViewAsType(source, R.id.rv_see_list, "field 'rvSeeList'", RecyclerView.class);
        // The lookup and the cast are separate steps because the same view is needed both as the
        // fragment field and as the click target.
        View view = Utils.findRequiredView(source, R.id.btn_see_list_more, "field 'btnSeeListMore' and method 'onViewClicked'");
        target.btnSeeListMore = Utils.castView(view, R.id.btn_see_list_more, "field 'btnSeeListMore'", LinearLayout.class);
        this.view2131296696 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.conversation = Utils.findRequiredViewAsType(source, R.id.conversation, "field 'conversation'", ConversationLayout.class);
        target.ivItemConversationHead = Utils.findRequiredViewAsType(source, R.id.iv_item_conversation_head, "field 'ivItemConversationHead'", RoundImageView.class);
        target.tvItemConversationTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_title, "field 'tvItemConversationTitle'", TextView.class);
        target.tvItemConversationTime = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_time, "field 'tvItemConversationTime'", TextView.class);
        target.tvItemConversationContent = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_content, "field 'tvItemConversationContent'", TextView.class);
        target.tvItemConversationUnReadNum = Utils.findRequiredViewAsType(source, R.id.tv_item_conversation_unReadNum, "field 'tvItemConversationUnReadNum'", TextView.class);
        target.flItemConversationUnReadNum = Utils.findRequiredViewAsType(source, R.id.fl_item_conversation_unReadNum, "field 'flItemConversationUnReadNum'", FrameLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_item_conversation_detail, "field 'btnItemConversationDetail' and method 'onViewClicked'");
        target.btnItemConversationDetail = Utils.castView(view2, R.id.btn_item_conversation_detail, "field 'btnItemConversationDetail'", LinearLayout.class);
        this.view2131296549 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout is bound last, after both listeners are attached.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeFragment target = this.target;
        // A second unbind, for example from a repeated onDestroyView, ends here with an exception
        // instead of silently redoing the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its own reference first, so this check catches any later call even
        // though the field clearing below cannot fail.
        this.target = null;
        target.rvSeeList = null;
        target.btnSeeListMore = null;
        target.conversation = null;
        target.ivItemConversationHead = null;
        target.tvItemConversationTitle = null;
        target.tvItemConversationTime = null;
        target.tvItemConversationContent = null;
        target.tvItemConversationUnReadNum = null;
        target.flItemConversationUnReadNum = null;
        target.btnItemConversationDetail = null;
        target.refresh = null;
        // Removing the listeners stops the views from keeping anonymous classes that reference the
        // fragment after unbinding.
        this.view2131296696.setOnClickListener(null);
        this.view2131296696 = null;
        this.view2131296549.setOnClickListener(null);
        this.view2131296549 = null;
    }
}
