package com.fenlania.tuodan.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * Paints the status bar in the given colour (a colour value, not a resource id).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
