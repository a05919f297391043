/*
 * Stores and reads values in the private "tuodan" preferences file through the application
 * context. SaveData picks the typed setter by the value's class. The readers look keys up in the
 * raw stored map rather than through typed getters, so a key can be read whatever type it was
 * saved as. clearData removes every key at once.
 */
package com.fenlania.tuodan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlania.tuodan.MyApplication;

/**
 * The app's stored settings and session, in one preferences file.
 */
public class SharedPreferenceUtil {
    public static final String FILE_NAME = "tuodan";

    private static SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void SaveData(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Long, Float and any other class are stored as their string form. A null value
            // removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background, but reads made right after already see the new
        // value.
        editor.apply();
    }

    public static String getStringData(String key) {
        return getStringData(key, "");
    }

    public static String getStringData(String key, String defValue) {
        // Reading through getAll means an int saved under the key also comes back as text, e.g. 3
        // gives "3".
        Object value = preferences().getAll().get(key);
        return value == null ? defValue : String.valueOf(value);
    }

    public static int getIntData(String key) {
        Object value = preferences().getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        try {
            // A stored string such as "12" parses to 12. Missing or non-numeric values give 0.
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBooleanData(String key, String defValue) {
        Object value = preferences().getAll().get(key);
        // defValue is parsed like a stored value: only "true", in any case, gives true.
        return Boolean.parseBoolean(value == null ? defValue : String.valueOf(value));
    }

    public static void clearData() {
        preferences().edit().clear().apply();
    }
}
