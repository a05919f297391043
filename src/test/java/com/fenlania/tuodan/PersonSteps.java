package com.fenlania.tuodan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the person-profile jobs share: start as a seeded user, open a person from the home list, find views by text. */
public final class PersonSteps {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * The launcher with "isTip" and userId saved, followed to the main screen until the mine summary
     * (name, VIP level) and the IM login are in; closeAll first to start as another user.
     */
    public static MainActivity startAs(String userId) throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", userId);
        SharedPreferenceUtil.SaveData("nickname", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = next(login, MainActivity.class);
        TestBackend.idleUntil(() -> !SharedPreferenceUtil.getStringData("nickname").isEmpty()
                && userId.equals(LocalImServer.loginUser()));
        return main;
    }

    /** Taps the home list's row showing name and waits until the profile it opens has loaded. */
    public static PeopleDetailsActivity openFromHome(MainActivity main, String name) throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_one);
        TestBackend.idleUntil(() -> rowWith(list, name) != null);
        rowWith(list, name).performClick();
        Ui.idle();
        PeopleDetailsActivity profile = next(main, PeopleDetailsActivity.class);
        TestBackend.idleUntil(() -> name.equals(Ui.text(profile, R.id.tv_name_people_details)));
        return profile;
    }

    /** The same person's profile opened again from the home list (a new visit). */
    public static PeopleDetailsActivity reopen(MainActivity main, PeopleDetailsActivity old, String name) throws Exception {
        close(old);
        return openFromHome(main, name);
    }

    /** As Ui.next, keeping the screen so that close and closeAll can end it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return open(nextIntent(from, expected), expected);
    }

    /** Opens the screen for an intent already taken from nextIntent. */
    public static <T extends Activity> T open(Intent intent, Class<T> expected) {
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        Ui.idle();
        return controller.get();
    }

    /** Finishes and destroys a screen opened by next. */
    public static void close(Activity activity) {
        for (ActivityController<?> c : new ArrayList<>(opened)) {
            if (c.get() == activity) {
                activity.finish();
                c.pause().stop().destroy();
                opened.remove(c);
            }
        }
        Ui.idle();
    }

    /** Destroys every screen still open, last first (they stay subscribed to EventBus until then). */
    public static void closeAll() {
        while (!opened.isEmpty()) {
            close(opened.get(opened.size() - 1).get());
        }
    }

    /** The list's row (laid out) that shows a text equal to text, or null. */
    public static View rowWith(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Lays the list out at full height, so that every row has its view. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** The first view under root (itself included) that is a TextView showing exactly text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view under root showing text. */
    public static void tapText(View root, String text) {
        TextView view = withText(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        view.performClick();
        Ui.idle();
    }

    /** Whether a toast with this text was shown in this test (other screens may toast after it). */
    public static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** The content of the popup window shown last if it still shows, else null. */
    public static View showingPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The popup window shown last, asserted showing. */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup was shown", popup);
        assertTrue("the popup is not showing", popup.isShowing());
        return popup;
    }

    /** The next screen started from activity, asserted of the given class, not started. */
    public static Intent nextIntent(Activity activity, Class<? extends Activity> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
