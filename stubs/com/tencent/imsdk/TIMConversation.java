// Stand-in for the IM SDK's TIMConversation (com.tencent.imsdk): the logged-in user's C2C
// conversation with one peer, read from the in-process IM state; written from this app's calls,
// not the SDK's code.
package com.tencent.imsdk;

public class TIMConversation {
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return TIMConversationType.C2C;
    }

    /**
     * Null when the conversation holds no message (or nobody is logged in).
     */
    public TIMMessage getLastMsg() {
        LocalImServer.Message last = LocalImServer.lastMessage(peer);
        return last == null ? null : new TIMMessage(last);
    }

    public long getUnreadMessageNum() {
        return LocalImServer.unread(peer);
    }
}
