// Stand-in for the IM SDK's V2TIMSimpleMsgListener (com.tencent.imsdk.v2): told on the main thread
// about each C2C message that arrives for the logged-in user, including those kept while that user
// was logged out; written for the app's message listener, not the SDK's code.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }
}
