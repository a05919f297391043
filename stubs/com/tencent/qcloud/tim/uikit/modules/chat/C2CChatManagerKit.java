// Stand-in for TUIKit's C2CChatManagerKit (com.tencent.qcloud.tim.uikit.modules.chat): sends kit
// messages to the current one-to-one chat through the in-process IM state; written from this app's
// calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class C2CChatManagerKit {
    private static final String TAG = "C2CChatManagerKit";
    private static final C2CChatManagerKit instance = new C2CChatManagerKit();

    private ChatInfo currentChatInfo;

    public static C2CChatManagerKit getInstance() {
        return instance;
    }

    public void setCurrentChatInfo(ChatInfo chatInfo) {
        currentChatInfo = chatInfo;
    }

    public ChatInfo getCurrentChatInfo() {
        return currentChatInfo;
    }

    /**
     * Sends to the user of the current chat info; retry is not used. Success carries the message.
     */
    public void sendMessage(MessageInfo message, boolean retry, IUIKitCallBack callBack) {
        if (currentChatInfo == null || message == null) {
            callBack.onError(TAG, LocalImServer.ERR_INVALID_PARAMETERS, "no current chat or message");
            return;
        }
        try {
            LocalImServer.send(currentChatInfo.getId(), message.getText(), message.getCustomData());
        } catch (LocalImServer.ImError e) {
            callBack.onError(TAG, e.code, e.getMessage());
            return;
        }
        callBack.onSuccess(message);
    }
}
