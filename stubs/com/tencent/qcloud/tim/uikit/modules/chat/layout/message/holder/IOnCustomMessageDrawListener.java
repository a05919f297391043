// Stand-in for TUIKit's IOnCustomMessageDrawListener (com.tencent.qcloud.tim.uikit.modules.chat.
// layout.message.holder): draws custom messages in the message list; written for this app's custom
// message drawer, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {
    /**
     * Called for each custom message row; a row left empty shows "[自定义消息]".
     */
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
