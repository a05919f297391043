package com.fenlania.tuodan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen under Robolectric: tap, type, follow to the next screen. */
public final class Ui {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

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

    /** Whether the view shows its selected state: its state background, else its picture, is at its first (selected) item. */
    public static boolean showsSelected(View view) {
        StateListDrawable states = (StateListDrawable) (view.getBackground() instanceof StateListDrawable
                ? view.getBackground() : ((ImageView) view).getDrawable());
        return states.getCurrent() == states.getStateDrawable(0);
    }

    /**
     * Starts the screen the activity asked for (asserting which one) and returns it. Requests that
     * open no screen of the app (a runtime-permission request) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        T activity = Robolectric.buildActivity(expected, opened(from, expected)).setup().get();
        idle();
        return activity;
    }

    /** The next started intent that names a screen (a permission request is passed over), or null. */
    public static Intent nextScreen(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The screen the activity asked for, asserted of the given class, not started. */
    public static Intent opened(Activity from, Class<? extends Activity> expected) {
        Intent intent = nextScreen(from);
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Waits for the answers until the activity asks for a screen; returns that intent, not taken.
     * Requests that open no screen (a permission request) are passed over.
     */
    public static Intent awaitScreen(Activity from) throws InterruptedException {
        TestBackend.idleUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                next = shadowOf(from).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(from).peekNextStartedActivity();
    }

    /** As next, keeping the screen so that close and closeAll can end it. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        return start(opened(from, expected), expected);
    }

    /** Starts the screen for the intent, kept so that close and closeAll can end it. */
    public static <T extends Activity> T start(Intent intent, Class<T> expected) {
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Finishes and destroys a screen started by start or startNext. */
    public static void close(Activity activity) {
        for (ActivityController<?> c : new ArrayList<>(opened)) {
            if (c.get() == activity) {
                activity.finish();
                c.pause().stop().destroy();
                opened.remove(c);
            }
        }
        idle();
    }

    /** Destroys every kept screen still open, last first (they stay subscribed to EventBus until then). */
    public static void closeAll() {
        while (!opened.isEmpty()) {
            close(opened.get(opened.size() - 1).get());
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown in this test (other screens may toast after it). */
    public static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }
}
