/*
 * Works as a builder: getInstance gives a fresh object, a with call creates the intent, put calls
 * add extras, and start or setResultAndFinish sends it. The put calls must come after with,
 * because before that the intent is null. The static init goes the other way, copying extras back
 * into annotated fields by reflection.
 */
package com.fenlania.tuodan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Builds and starts intents, and fills a screen's {@link IntentData} fields from the extras of the
 * same name.
 */
public class IntentUtils {
    private Context context;
    private Intent intent;

    public static IntentUtils getInstance() {
        return new IntentUtils();
    }

    public IntentUtils with(Context context, Class<?> target) {
        this.context = context;
        this.intent = new Intent(context, target);
        return this;
    }

    public IntentUtils with() {
        this.intent = new Intent();
        return this;
    }

    public IntentUtils putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils putSerializable(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public void start() {
        // Starting from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The cast throws ClassCastException when the context is not an Activity, since only an
     * Activity can receive a result.
     */
    public void start(int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public void setResultAndFinish(Activity activity, int resultCode) {
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /**
     * Sets each {@link IntentData} field of target (and of its superclasses) whose name has an extra
     * of a fitting type; other fields keep their values.
     */
    public static void init(Object target, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Object value = extras.get(field.getName());
                // Only annotated fields get written. fits also stops set from throwing
                // IllegalArgumentException when the extra has the wrong type.
                if (value == null || !field.isAnnotationPresent(IntentData.class) || !fits(field.getType(), value)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean fits(Class<?> type, Object value) {
        if (type == int.class) {
            // A primitive field type never matches isInstance, so int and boolean are mapped to
            // their boxed types here; e.g. an int field takes an Integer extra but not a Long.
            return value instanceof Integer;
        }
        if (type == boolean.class) {
            return value instanceof Boolean;
        }
        return type.isInstance(value);
    }
}
