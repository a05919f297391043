// Stand-in for the IM SDK's V2TIMMessage (com.tencent.imsdk.v2): a message just sent; written from
// this app's calls, not the SDK's code.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String userID;

    V2TIMMessage(String msgID, String userID) {
        this.msgID = msgID;
        this.userID = userID;
    }

    public String getMsgID() {
        return msgID;
    }

    /**
     * The other user of the C2C conversation.
     */
    public String getUserID() {
        return userID;
    }
}
