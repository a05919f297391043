package com.fenlania.tuodan.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Utils {

    /**
     * Detaches the view from its current parent, so the shared player can be added to another row.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
