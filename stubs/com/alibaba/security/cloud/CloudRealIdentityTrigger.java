// Stand-in for Alibaba Cloud real-person verification (com.alibaba.security.cloud): no camera and
// no Alibaba Cloud; a verification token the backend issued passes, a missing one fails. Written
// from this app's calls, not the SDK's code.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

public class CloudRealIdentityTrigger {

    /** Answers on the main thread, after the call returns. */
    public static void startVerifyByNative(Context context, final String verifyToken, final ALRealIdentityCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(verifyToken)) {
                    callback.onAuditResult(ALRealIdentityResult.AUDIT_FAIL, "verify token is empty");
                } else {
                    callback.onAuditResult(ALRealIdentityResult.AUDIT_PASS, "audit pass");
                }
            }
        });
    }
}
