// Stand-in for Umeng share (com.umeng.socialize.ShareAction): no platform app is reached; share()
// reports its result at once. Written from this app's calls, not the SDK's code.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** onStart, then onResult, or onError without a platform or content. */
    public void share() {
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null || media == null) {
            callback.onError(platform, new IllegalStateException("no platform or content to share"));
        } else {
            callback.onResult(platform);
        }
    }
}
