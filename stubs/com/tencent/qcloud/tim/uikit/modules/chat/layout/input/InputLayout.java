// Stand-in for TUIKit's InputLayout (com.tencent.qcloud.tim.uikit.modules.chat.layout.input): a
// text box and a send button, built in code, with the app's "send tip" line; written from this
// app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {

    /**
     * Receives each message the user sends from the input.
     */
    public interface MessageHandler {
        void sendMessage(MessageInfo message);
    }

    private final TextView sendTip;
    private final EditText input;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

        sendTip = new TextView(context);
        sendTip.setText("还没有聊天记录，发条消息打个招呼吧");
        sendTip.setTextColor(Color.GRAY);
        sendTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        sendTip.setGravity(Gravity.CENTER);
        sendTip.setPadding(padding, padding / 2, padding, padding / 2);
        sendTip.setVisibility(GONE);
        addView(sendTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        input = new EditText(context);
        input.setHint("请输入消息");
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() == 0 || messageHandler == null) {
                    return;
                }
                input.setText("");
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            }
        });
        row.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * This input sends text only, so there is no file action to take away.
     */
    public void disableSendFileAction(boolean disable) {
    }

    /**
     * Shows or hides the line above the input that invites a first message.
     */
    public void setSendTip(boolean show) {
        sendTip.setVisibility(show ? VISIBLE : GONE);
    }
}
