// Stand-in for the LiteAV live-room demo module (com.tencent.liteav.demo.lvb.liveroom): no room
// service is reached; login keeps the user it was given. Written from this app's calls, not the
// module's code.
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

public class MLVBLiveRoom {

    private static MLVBLiveRoom instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoginInfo selfInfo;

    private MLVBLiveRoom() {
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    /**
     * Keeps the user as the room's own identity and answers on the main thread: an error without
     * a user ID, success otherwise.
     */
    public void login(final LoginInfo loginInfo, final IMLVBLiveRoomListener.LoginCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loginInfo == null || TextUtils.isEmpty(loginInfo.userID)) {
                    callback.onError(-1, "userID is empty");
                    return;
                }
                selfInfo = loginInfo;
                callback.onSuccess();
            }
        });
    }

    /** The user of the last successful login, or null before one. */
    public LoginInfo getSelfInfo() {
        return selfInfo;
    }
}
