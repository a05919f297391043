// Stand-in for TUIKit's PopActionClickListener (com.tencent.qcloud.tim.uikit.component.action);
// written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
