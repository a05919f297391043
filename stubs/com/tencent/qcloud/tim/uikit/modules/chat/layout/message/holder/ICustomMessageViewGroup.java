// Stand-in for TUIKit's ICustomMessageViewGroup (com.tencent.qcloud.tim.uikit.modules.chat.layout.
// message.holder): the row a custom message is drawn into; written for this app's custom message
// drawer, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.view.View;

public interface ICustomMessageViewGroup {
    Context getContext();

    /**
     * Puts a view in the middle of the message row (no avatar, no bubble).
     */
    void addMessageItemView(View view);
}
