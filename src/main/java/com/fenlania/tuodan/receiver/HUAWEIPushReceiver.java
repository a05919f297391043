/*
 * Takes the device push token that the Huawei push service hands over and records it in
 * ThirdPushTokenMgr. It then asks that manager to pass the token on to TIM.
 */
package com.fenlania.tuodan.receiver;

import android.content.Context;
import android.os.Bundle;

import com.fenlania.tuodan.jpush.thirdpush.ThirdPushTokenMgr;
import com.huawei.hms.support.api.push.PushReceiver;

public class HUAWEIPushReceiver extends PushReceiver {
    private static final String TAG = "HUAWEIPushReceiver";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // The token is stored before setPushTokenToTIM runs.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }
}
