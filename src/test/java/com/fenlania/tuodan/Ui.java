package com.fenlania.tuodan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen under Robolectric: tap, type, follow to the next screen. */
public final class Ui {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view; the main looper runs after it (ButterKnife ignores a second tap until then). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starts the screen the activity asked for (asserting which one) and returns it. Requests that
     * open no screen of the app (a runtime-permission request) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
