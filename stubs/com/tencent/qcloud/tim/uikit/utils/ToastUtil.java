// Stand-in for TUIKit's ToastUtil (com.tencent.qcloud.tim.uikit.utils): platform toasts on the
// application context; written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenlania.tuodan.MyApplication;

public class ToastUtil {

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * Shown on the main thread whichever thread asks.
     */
    private static void show(final String message, final int duration) {
        final Context context = MyApplication.getContext();
        if (context == null || message == null) {
            return;
        }
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, duration).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
