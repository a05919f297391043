// Stand-in for the IM SDK's TIMFriendshipManager (com.tencent.imsdk): own profile, profile lookup
// and the blacklist over the in-process IM state (LocalImServer); written from this app's calls,
// not the SDK's code.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /**
     * Keys as the app sends them: "Tag_Profile_IM_Nick", "Tag_Profile_IM_Image" and custom fields.
     */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callBack) {
        try {
            LocalImServer.modifySelfProfile(profileMap);
        } catch (LocalImServer.ImError e) {
            callBack.onError(e.code, e.getMessage());
            return;
        }
        callBack.onSuccess();
    }

    /**
     * Profiles of the listed users who have logged in at least once; others are left out.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) {
            if (LocalImServer.profile(id) != null) {
                result.add(new TIMUserProfile(id, LocalImServer.nickName(id), LocalImServer.faceUrl(id)));
            }
        }
        callBack.onSuccess(result);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        try {
            LocalImServer.addBlackList(identifiers);
        } catch (LocalImServer.ImError e) {
            callBack.onError(e.code, e.getMessage());
            return;
        }
        callBack.onSuccess(results(identifiers));
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callBack) {
        try {
            LocalImServer.deleteBlackList(identifiers);
        } catch (LocalImServer.ImError e) {
            callBack.onError(e.code, e.getMessage());
            return;
        }
        callBack.onSuccess(results(identifiers));
    }

    public void getBlackList(TIMValueCallBack<List<TIMFriend>> callBack) {
        List<String> ids;
        try {
            ids = LocalImServer.blackList();
        } catch (LocalImServer.ImError e) {
            callBack.onError(e.code, e.getMessage());
            return;
        }
        List<TIMFriend> friends = new ArrayList<>();
        for (String id : ids) {
            friends.add(new TIMFriend(id));
        }
        callBack.onSuccess(friends);
    }

    private static List<TIMFriendResult> results(List<String> identifiers) {
        List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) {
            results.add(new TIMFriendResult(id, 0));
        }
        return results;
    }
}
