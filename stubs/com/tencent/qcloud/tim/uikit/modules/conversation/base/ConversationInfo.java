// Stand-in for TUIKit's ConversationInfo (com.tencent.qcloud.tim.uikit.modules.conversation.base):
// one row of the conversation list; written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final String lastMessage;
    private final long lastMessageTime;
    private final int unRead;
    private final boolean top;

    public ConversationInfo(String id, String title, String lastMessage, long lastMessageTime, int unRead, boolean top) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.unRead = unRead;
        this.top = top;
    }

    /**
     * The other user's id.
     */
    public String getId() {
        return id;
    }

    /**
     * The other user's nickname, or the id when no nickname is set.
     */
    public String getTitle() {
        return title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }
}
