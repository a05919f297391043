// Stand-in for DKVideoPlayer's logger (com.dueeeke.videoplayer.util.L); written from this app's
// calls, not the library's code.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {
    private static final String TAG = "DKPlayer";

    private L() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
