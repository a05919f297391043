// Stand-in for TUIKit's MessageInfoUtil (com.tencent.qcloud.tim.uikit.modules.message): builds the
// messages the kit sends and reads kept ones; written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.LocalImServer;

import java.nio.charset.Charset;

public class MessageInfoUtil {

    /**
     * A custom message carrying the given data (the app passes JSON) as UTF-8 bytes.
     */
    public static MessageInfo buildCustomMessage(String data) {
        MessageInfo info = new MessageInfo();
        info.setSelf(true);
        info.setCustomData(data.getBytes(Charset.forName("UTF-8")));
        info.setMsgTime(System.currentTimeMillis());
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setSelf(true);
        info.setText(text);
        info.setMsgTime(System.currentTimeMillis());
        return info;
    }

    /**
     * A kept message as seen by the logged-in user loginUser.
     */
    public static MessageInfo fromMessage(LocalImServer.Message message, String loginUser) {
        MessageInfo info = new MessageInfo();
        info.setId(message.id);
        info.setFromUser(message.sender);
        info.setSelf(message.sender.equals(loginUser));
        info.setText(message.text);
        info.setCustomData(message.getCustomData());
        info.setMsgTime(message.time);
        return info;
    }

    /**
     * The line a conversation list shows for a message.
     */
    public static String summary(LocalImServer.Message message) {
        return message.isCustom() ? "[自定义消息]" : message.text;
    }
}
