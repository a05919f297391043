// Stand-in for TUIKit's ScreenUtil (com.tencent.qcloud.tim.uikit.utils); written from this app's
// calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * Display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
