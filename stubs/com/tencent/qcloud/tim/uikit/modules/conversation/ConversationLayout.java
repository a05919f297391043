// Stand-in for TUIKit's ConversationLayout (com.tencent.qcloud.tim.uikit.modules.conversation): a
// title bar, a refresh header line and the conversation list, built in code over the in-process IM
// state; used in XML layouts; written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private final TextView refreshHead;
    private final TextView titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        refreshHead = new TextView(context);
        refreshHead.setText("正在刷新…");
        refreshHead.setTextColor(Color.GRAY);
        refreshHead.setGravity(Gravity.CENTER);
        refreshHead.setPadding(padding, padding, padding, padding);
        refreshHead.setVisibility(GONE);
        addView(refreshHead, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        titleBar = new TextView(context);
        titleBar.setText("会话");
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.setPadding(padding, padding, padding, padding);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        conversationList = new ConversationListLayout(context);
        conversationList.setNestedScrollingEnabled(false);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows or hides the "refreshing" line above the list.
     */
    public void setRefreshHead(boolean show) {
        refreshHead.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Loads the logged-in user's conversations.
     */
    public void initDefault() {
        conversationList.loadConversations();
    }

    public View getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /**
     * Pins the conversation, or unpins it when it is pinned.
     */
    public void setConversationTop(int position, ConversationInfo conversation) {
        LocalImServer.setPinned(conversation.getId(), !conversation.isTop());
    }

    /**
     * Removes the conversation and its messages from the logged-in user's side.
     */
    public void deleteConversation(int position, ConversationInfo conversation) {
        LocalImServer.deleteConversation(conversation.getId());
    }
}
