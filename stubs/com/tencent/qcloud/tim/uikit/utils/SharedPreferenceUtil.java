// Stand-in for the TUIKit module's SharedPreferenceUtil (com.tencent.qcloud.tim.uikit.utils): reads
// the app's own preferences through com.fenlania.tuodan.utils.SharedPreferenceUtil, so both see the
// same values; written from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.utils;

public class SharedPreferenceUtil {

    public static String getStringData(String key) {
        return com.fenlania.tuodan.utils.SharedPreferenceUtil.getStringData(key);
    }
}
