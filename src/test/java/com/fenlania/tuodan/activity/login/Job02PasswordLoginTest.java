/*
 * Logs in through the password screen against the test backend. An empty phone number is refused.
 * A completed account opens the main screen with the task cleared and stores userId and isWanshan.
 * An account with an incomplete profile goes to PerfectDataActivity1 and the login screen
 * finishes.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: log in with phone and password from the landing page. */
@RunWith(RobolectricTestRunner.class)
public class Job02PasswordLoginTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts the backend before any screen is opened.
        TestBackend.start();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void phoneAndPasswordOpenTheMainScreen() throws Exception {
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.click(login, R.id.tv_submit_login);
        // An empty phone number stops the login with this toast.
        assertEquals("请输入手机号", Ui.lastToast());

        Ui.type(login, R.id.et_phone_login, "13800000001");
        Ui.type(login, R.id.et_psw_login, "abc123");
        Ui.click(login, R.id.tv_submit_login);
        // awaitScreen returns the intent of the screen the login started.
        Intent next = Ui.awaitScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag keeps the back button from returning to the login screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("登录成功", Ui.lastToast());
        // The account with phone number 13800000001 is user 1001, and its profile is marked
        // completed with 1.
        assertEquals("1001", SharedPreferenceUtil.getStringData("userId"));
        assertEquals(1, SharedPreferenceUtil.getIntData("isWanshan"));
    }

    /** An account whose profile is not completed goes on to profile setup, and the login screen closes. */
    @Test
    public void anIncompleteProfileGoesToProfileSetup() throws Exception {
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.type(login, R.id.et_phone_login, "13800000004");
        Ui.type(login, R.id.et_psw_login, "abc123");
        Ui.click(login, R.id.tv_submit_login);
        assertEquals(PerfectDataActivity1.class.getName(), Ui.awaitScreen(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("1004", SharedPreferenceUtil.getStringData("userId"));
        // The incomplete profile is stored as 0, and the key also reads back as a non-empty
        // string, so a value is actually stored.
        assertEquals(0, SharedPreferenceUtil.getIntData("isWanshan"));
        assertFalse(SharedPreferenceUtil.getStringData("isWanshan").isEmpty());
    }
}
