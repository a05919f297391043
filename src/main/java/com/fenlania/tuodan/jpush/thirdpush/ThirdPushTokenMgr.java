package com.fenlania.tuodan.jpush.thirdpush;

import android.text.TextUtils;
import android.util.Log;

/**
 * Holds the vendor push token (e.g. from HUAWEIPushReceiver) for the IM offline push. The IM
 * service this build runs against has no offline push, so the token is only kept.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

    private String thirdPushToken;

    private ThirdPushTokenMgr() {
    }

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(thirdPushToken)) {
            Log.i(TAG, "setPushTokenToTIM: no token yet");
            return;
        }
        Log.i(TAG, "setPushTokenToTIM: token kept, the IM service has no offline push");
    }
}
