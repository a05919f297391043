/*
 * Converts between dp and pixels using the screen density, and reads the screen's width and height
 * in pixels. If any step fails, each converter returns its input cast to int, with no scaling.
 */
package com.fenlania.tuodan.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * <pre>
 *     desc   : 工具类
 * </pre>
 */
public class AppUtils{

    public static int dp2px( Context context,  float dpValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;

            // Adding 0.5 before the cast rounds positive values to the nearest pixel; 10dp at
            // density 2.75 gives 27.5 + 0.5, which is 28.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e){
        }
        // Reached only when the density lookup throws, for example when the context is null.
        return (int)dpValue;
    }

    public static int px2dp(Context context, float pxValue){
        try{
            final float scale = context.getResources().getDisplayMetrics().density;
            // This is the inverse rounding; 28px at density 2.75 gives 10.18 + 0.5, which
            // truncates to 10.
            return (int) (pxValue / scale + 0.5f);
        }catch (Exception e){
        }
        return (int)pxValue;
    }

    //获取手机屏幕宽度像素
    public static int getPhoneWidthPixels(Context context) {
        int PhoneWidthPixels;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // If there is no WindowManager, outMetrics keeps its default fields, so the method returns
        // 0.
        if (windowManager != null){
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        PhoneWidthPixels = outMetrics.widthPixels;
        return PhoneWidthPixels;
    }

    //  获取手机屏幕高度像素
    public static int getPhoneHeightPixels(Context context) {
        int PhoneHeightPixels;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // This has the same fallback as the width method: a missing WindowManager returns 0.
        if (windowManager != null){
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        PhoneHeightPixels = outMetrics.heightPixels;
        return PhoneHeightPixels;
    }
}
