/*
 * Covers the guest entry: a popup whose wheel picks an age, and confirming it saves ykType and
 * ykTime without any userId. pickGuest drives that popup. The first test then spies on the home
 * list request made as the main screen opens and checks that it sends an empty user id and the
 * chosen values. The other tests check the same flow from the old login screen, and that
 * confirming without scrolling saves the age the wheel shows.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.contrarywind.view.WheelView;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: a guest picks the kind of person and an age; both are kept and the home list asks for them. */
@RunWith(RobolectricTestRunner.class)
public class Job08GuestBrowsingTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
        Ui.closeAll();
    }

    /** Picks 女友款 and the age in the guest picker that is showing, and confirms. */
    static void pickGuest(String age) {
        // The guest entry must have been clicked already so that this popup is showing.
        PopupWindow popup = ScreenUi.popup();
        assertTrue("the guest picker shows", popup.isShowing());
        View picker = popup.getContentView();
        // This option is what saves ykType "2", as the callers assert afterwards.
        picker.findViewById(R.id.lv_girls_yk).performClick();
        ScreenUi.scrollTo((WheelView) picker.findViewById(R.id.wheelView), age);
        picker.findViewById(R.id.tv_submit_perfect_data1).performClick();
        // Lets the confirm handling run on the main looper before checking that the popup closed.
        Ui.idle();
        assertFalse(popup.isShowing());
    }

    @Test
    public void guestChoiceIsKeptAndSentWithTheHomeList() throws Exception {
        BackendServer server = TestBackend.start();
        ScreenUi.syncRequests();
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        // Submitting with nothing typed is refused before the guest path is tried.
        Ui.click(login, R.id.tv_submit_login);
        assertEquals("请输入手机号", Ui.lastToast());

        Ui.click(login, R.id.tv_yk_login);
        pickGuest("25");
        assertEquals("2", SharedPreferenceUtil.getStringData("ykType"));
        assertEquals("25", SharedPreferenceUtil.getStringData("ykTime"));
        // A guest has no userId; it stays an empty string.
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));

        // The spy records requests to index/tuijianList while open; try-with-resources closes it
        // even if an assert fails.
        try (ScreenUi.RequestSpy homeList = new ScreenUi.RequestSpy(server, "index/tuijianList")) {
            MainActivity main = Ui.next(login, MainActivity.class);
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK,
                    main.getIntent().getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            // Exactly one home list request is made as the main screen opens.
            assertEquals(1, homeList.requests.size());
            Map<String, String> request = homeList.requests.get(0);
            // The request sends an empty userid, with sex and age taken from the saved guest
            // choice.
            assertEquals("", request.get("userid"));
            assertEquals("2", request.get("sex"));
            assertEquals("25", request.get("age"));
        }
    }

    /** The old login screen's guest entry keeps the choice and opens the main screen, as the new one does. */
    @Test
    public void oldLoginScreenKeepsTheGuestChoice() throws Exception {
        TestBackend.start();
        ScreenUi.syncRequests();
        SharedPreferenceUtil.SaveData("isTip", true);
        // Built directly, because no other screen opens the old login screen.
        LoginRegistActivity old = Robolectric.buildActivity(LoginRegistActivity.class).setup().get();
        Ui.click(old, R.id.tv_yk_login);
        pickGuest("31");
        assertEquals("2", SharedPreferenceUtil.getStringData("ykType"));
        assertEquals("31", SharedPreferenceUtil.getStringData("ykTime"));
        Ui.next(old, MainActivity.class);
    }

    /** Confirming without scrolling keeps the age that the wheel shows. */
    @Test
    public void unscrolledWheelKeepsTheAgeItShows() throws Exception {
        TestBackend.start();
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.click(login, R.id.tv_yk_login);
        View picker = ScreenUi.popup().getContentView();
        WheelView wheel = picker.findViewById(R.id.wheelView);
        // Reads the label at the wheel's current index before any scroll.
        String shown = wheel.getDisplayedValues()[wheel.getValue()];
        picker.findViewById(R.id.tv_submit_perfect_data1).performClick();
        Ui.idle();
        assertEquals(shown, SharedPreferenceUtil.getStringData("ykTime"));
    }
}
