// Stand-in for TUIKit's MessageInfo (com.tencent.qcloud.tim.uikit.modules.message): one chat
// message as the kit shows it, text or custom data; written from this app's calls, not TUIKit's
// code.
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private String id;
    private String fromUser;
    private boolean self;
    private String text;
    private byte[] customData;
    private long msgTime;

    MessageInfo() {
    }

    public String getId() {
        return id;
    }

    void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    /**
     * Sent by the logged-in user.
     */
    public boolean isSelf() {
        return self;
    }

    void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isCustom() {
        return customData != null;
    }

    /**
     * Null for a custom message.
     */
    public String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }

    /**
     * Null for a text message.
     */
    public byte[] getCustomData() {
        return customData;
    }

    void setCustomData(byte[] customData) {
        this.customData = customData;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
