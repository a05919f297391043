package com.fenlania.tuodan.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login jobs' common steps: the landing page with the agreement already accepted, the way on
 * to the password login, and the screens opened on the way, destroyed by close() so that none
 * stays subscribed to EventBus after the test.
 */
final class LoginSteps {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The launcher as on any launch after the first, with the agreement box ticked. */
    LoginActivity landing() {
        SharedPreferenceUtil.SaveData("isTip", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        opened.add(controller);
        Ui.idle();
        Ui.click(controller.get(), R.id.iv_select_login);
        return controller.get();
    }

    /** The landing page's "other login" opens the password login. */
    NewLoginActivity passwordLogin(LoginActivity landing) {
        Ui.click(landing, R.id.iv_lo_login);
        return next(landing, NewLoginActivity.class);
    }

    /** As Ui.next: starts the screen the activity asked for, asserting which one. */
    <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        opened.add(controller);
        Ui.idle();
        return controller.get();
    }

    /** Waits for the answers until the activity asks for a screen; returns that intent, not taken. */
    static Intent awaitScreen(Activity from) throws InterruptedException {
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }
}
