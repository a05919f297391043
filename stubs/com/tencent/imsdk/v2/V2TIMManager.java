// Stand-in for the IM SDK's V2TIMManager (com.tencent.imsdk.v2): C2C sends, the message listener
// and live-room groups over the in-process IM state (LocalImServer); written from this app's calls,
// not the SDK's code.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalImServer;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    /**
     * Returns the message id, or null when the send failed.
     */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(text, null, userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(null, customData, userID, callback);
    }

    /**
     * Unlike the IM SDK, which answers later, the callback runs before this returns, so code
     * placed after a send call sees onSuccess or onError already done.
     */
    private String send(String text, byte[] custom, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        LocalImServer.Message message;
        try {
            message = LocalImServer.send(userID, text, custom);
        } catch (LocalImServer.ImError e) {
            callback.onError(e.code, e.getMessage());
            return null;
        }
        callback.onSuccess(new V2TIMMessage(message.id, userID));
        return message.id;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        LocalImServer.addMessageListener(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        LocalImServer.removeMessageListener(listener);
    }

    /**
     * The logged-in creator becomes the first member; the group type is not used. Success carries
     * the group id.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        try {
            LocalImServer.createGroup(groupID);
        } catch (LocalImServer.ImError e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess(groupID);
    }

    /**
     * The join message is dropped here; the IM SDK sends it with a join request to groups that
     * need approval.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        try {
            LocalImServer.joinGroup(groupID);
        } catch (LocalImServer.ImError e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        try {
            LocalImServer.quitGroup(groupID);
        } catch (LocalImServer.ImError e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess();
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        try {
            LocalImServer.dismissGroup(groupID);
        } catch (LocalImServer.ImError e) {
            callback.onError(e.code, e.getMessage());
            return;
        }
        callback.onSuccess();
    }
}
