// Stand-in for TUIKit's ChatLayout (com.tencent.qcloud.tim.uikit.modules.chat): a one-to-one chat
// screen part built in code (title bar, notice line, message list, input) over the in-process IM
// state; used in XML layouts; written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    private final TextView titleBar;
    private final TextView noticeLayout;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.setPadding(padding, padding, padding, padding);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        noticeLayout = new TextView(context);
        noticeLayout.setTextColor(Color.GRAY);
        noticeLayout.setVisibility(GONE);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        messageLayout = new MessageLayout(context);
        messageLayout.setBackgroundColor(0xFFF2F2F2);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Makes the input send to this chat's user; a failed send is toasted.
     */
    public void initDefault() {
        // TUIKit's initDefault also sets up the title bar, message list adapter and listeners;
        // here only the input's send path is wired.
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo message) {
                if (chatInfo == null) {
                    return;
                }
                C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                C2CChatManagerKit.getInstance().sendMessage(message, false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        inputLayout.setSendTip(false);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage("发送失败：" + errMsg);
                    }
                });
            }
        });
    }

    /**
     * Shows the conversation with chatInfo's user and makes it the kit's current chat.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setText(chatInfo.getChatName());
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        messageLayout.setPeer(chatInfo.getId());
    }

    /**
     * TUIKit returns its own title bar class here; this stub gives the plain TextView holding the
     * chat name, so callers get only View methods.
     */
    public View getTitleBar() {
        return titleBar;
    }

    /**
     * A notice line above the messages, hidden until given text.
     */
    public TextView getNoticeLayout() {
        return noticeLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
