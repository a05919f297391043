// Stand-in for the IM SDK's TIMManager (com.tencent.imsdk): login/logout and conversations over the
// in-process IM state (LocalImServer); written from this app's calls, not the SDK's code.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Any non-empty userSig is accepted. Messages that waited for this user reach the message
     * listeners after the callback.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        try {
            LocalImServer.login(identifier, userSig);
        } catch (LocalImServer.ImError e) {
            callBack.onError(e.code, e.getMessage());
            return;
        }
        callBack.onSuccess();
        LocalImServer.deliverPending();
    }

    public void logout(TIMCallBack callBack) {
        LocalImServer.logout();
        callBack.onSuccess();
    }

    /**
     * V2TIMManager.V2TIM_STATUS_LOGINED or V2TIM_STATUS_LOGOUT.
     */
    public int getLoginStatus() {
        return LocalImServer.loginUser() == null ? V2TIMManager.V2TIM_STATUS_LOGOUT : V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(peer);
    }

    /**
     * The logged-in user's conversations, pinned first, then the latest first.
     */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (String peer : LocalImServer.peers()) {
            list.add(new TIMConversation(peer));
        }
        return list;
    }
}
