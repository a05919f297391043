// Stand-in for Huawei HMS push 2.x (com.huawei.hms.support.api.push.PushReceiver): a broadcast
// receiver that hands a token broadcast to onToken; no push service is reached. Written from this
// app's calls, not the SDK's code.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {

    /** Extra of a token broadcast. */
    public static final String EXTRA_TOKEN = "device_token";

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra(EXTRA_TOKEN);
        if (token != null) {
            onToken(context, token, intent.getExtras());
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }
}
