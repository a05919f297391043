/*
 * Covers sign-in through a third-party platform whose SDK reports the user id set in a system
 * property, e.g. "job04" comes back as openId "wx_job04". Each test sets its own id, so the
 * sign-in has no account yet and the bind-phone screen opens. The first test binds a new phone and
 * lands on profile setup with the session and IM login saved. The second binds a phone that has an
 * account, so that account takes the sign-in, and a later sign-in on the same platform goes
 * straight to the main screen.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 4: sign in through WeChat/QQ; a first sign-in binds a phone with an SMS code before going on.
 */
@RunWith(RobolectricTestRunner.class)
public class Job04ThirdPartySignInTest {
    /**
     * Set anew in setUp; the tests read issued codes and users from its store.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        // Without clearing, the platform user id would carry into later tests in the same JVM.
        System.clearProperty(UMShareAPI.UID_PROPERTY);
    }

    /** Taps a platform on the password login; returns the screen asked for, not yet taken. */
    private Intent signIn(NewLoginActivity login, int platform) throws InterruptedException {
        // The platform argument is the view id clicked, R.id.tv_wx_login or R.id.tv_qq_login here.
        Ui.click(login, platform);
        return Ui.awaitScreen(login);
    }

    @Test
    public void firstWeChatSignInBindsAPhoneThenSetsUpTheProfile() throws Exception {
        System.setProperty(UMShareAPI.UID_PROPERTY, "job04");
        String phone = "13900000004";
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        assertEquals("wx_job04", signIn(login, R.id.tv_wx_login).getStringExtra("openId"));
        // The userId preference reads as an empty string while no account is chosen.
        assertEquals("nothing is saved before the binding", "", SharedPreferenceUtil.getStringData("userId"));
        BindPhoneActivity bind = Ui.startNext(login, BindPhoneActivity.class);

        Ui.type(bind, R.id.et_bind_phone_number, phone);
        Ui.click(bind, R.id.btn_bind_phone_commit);
        // Commit with only the phone typed is refused for the missing code.
        assertEquals("请输入验证码", Ui.lastToast());
        Ui.click(bind, R.id.btn_bind_phone_getCode);
        // The code is read only after the button disables, which follows the backend's answer to
        // the code request.
        TestBackend.idleUntil(() -> !bind.findViewById(R.id.btn_bind_phone_getCode).isEnabled());
        Ui.type(bind, R.id.et_bind_phone_code, server.store().issuedCode(phone, "2"));
        Ui.click(bind, R.id.btn_bind_phone_commit);

        Intent next = Ui.awaitScreen(bind);
        assertEquals(PerfectDataActivity1.class.getName(), next.getComponent().getClassName());
        Store.User user = server.store().userByPhone(phone);
        // The new user keeps the platform's openId under key "4".
        assertEquals("wx_job04", user.openIds.get("4"));
        assertEquals(user.id + "", SharedPreferenceUtil.getStringData("userId"));
        // The IM login uses the same id as the saved session.
        assertEquals(user.id + "", LocalImServer.loginUser());
        assertEquals(phone, SharedPreferenceUtil.getStringData("phone"));
    }

    /**
     * Binding a phone that has an account moves the sign-in to that account; the next sign-in on
     * that platform finds it without asking for a phone.
     */
    @Test
    public void aBoundPhoneWithAnAccountTakesTheSignInOver() throws Exception {
        System.setProperty(UMShareAPI.UID_PROPERTY, "job04b");
        String phone = "13800000003";
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        signIn(login, R.id.tv_qq_login);
        BindPhoneActivity bind = Ui.startNext(login, BindPhoneActivity.class);
        Ui.type(bind, R.id.et_bind_phone_number, phone);
        Ui.click(bind, R.id.btn_bind_phone_getCode);
        // Here the wait is on the store itself, not on the button state.
        TestBackend.idleUntil(() -> server.store().issuedCode(phone, "2") != null);
        Ui.type(bind, R.id.et_bind_phone_code, server.store().issuedCode(phone, "2"));
        Ui.click(bind, R.id.btn_bind_phone_commit);
        // Phone 13800000003 already belongs to account 1003, so binding opens the main screen
        // instead of profile setup.
        assertEquals(MainActivity.class.getName(), Ui.awaitScreen(bind).getComponent().getClassName());
        Ui.nextScreen(bind); // taken, so that the second sign-in waits for its own screen
        assertEquals("1003", SharedPreferenceUtil.getStringData("userId"));

        // Clearing preferences drops only the local session; the backend keeps the binding, so the
        // same uid signs straight into 1003.
        SharedPreferenceUtil.clearData();
        NewLoginActivity again = ScreenUi.passwordLogin(ScreenUi.landing());
        Intent next = signIn(again, R.id.tv_qq_login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started with FLAG_ACTIVITY_CLEAR_TASK, so the login screens do not
        // stay below it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("1003", SharedPreferenceUtil.getStringData("userId"));
    }
}
