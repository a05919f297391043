// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): a third-party sign-in stand-in that
// answers with a platform uid stable for this device (platform prefix + system property
// "tuodan.signin.uid", default "device1"), as if the platform's app were installed and the user
// agreed. Written from this app's calls, not the SDK's code.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {

    public static final String UID_PROPERTY = "tuodan.signin.uid";

    /** The action number reported with a profile request. */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** Every platform counts as installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /** onStart at once, then onComplete on the main thread with the "uid" of this device. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> data = new HashMap<>();
                data.put("uid", uidPrefix(platform) + System.getProperty(UID_PROPERTY, "device1"));
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    private static String uidPrefix(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "wx_";
            case QQ:
                return "qq_";
            case SINA:
                return "sina_";
            default:
                return platform.name().toLowerCase(Locale.ROOT) + "_";
        }
    }

    /** Nothing is waiting for a platform app's answer: sign-in answers without one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
