/*
 * Walks through registration from the password login. A submit before any code is refused; then a
 * code is requested, read from the backend store and submitted with a matching password pair. The
 * test checks that the user is created with that password, that the session and IM login hold its
 * id, and that profile setup opens next. The second test checks that the register screen's login
 * link finishes both the register screen and the landing page but leaves the password login open.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: register with phone, SMS code and password; IM login; on to profile setup. */
@RunWith(RobolectricTestRunner.class)
public class Job05RegisterTest {
    /**
     * Started anew in setUp for each test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void registeringLogsIntoImAndOpensProfileSetup() throws Exception {
        String phone = "13900000005";
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.click(login, R.id.tv_base_more);
        NewRegisterActivity register = Ui.startNext(login, NewRegisterActivity.class);
        Ui.type(register, R.id.et_phone_regist, phone);
        Ui.click(register, R.id.tv_submit_regist);
        // Only the phone is filled, and the toast asks for a code to be fetched first.
        assertEquals("请先获取验证码", Ui.lastToast());

        Ui.click(register, R.id.tv_get_code_regist);
        TestBackend.idleUntil(() -> !register.findViewById(R.id.tv_get_code_regist).isEnabled());
        // The wait above makes sure the store already holds the code issued for this phone under
        // "6".
        Ui.type(register, R.id.et_code_regist, server.store().issuedCode(phone, "6"));
        Ui.type(register, R.id.et_psw_regist, "pass1234");
        Ui.type(register, R.id.et_psw2_regist, "pass1234");
        Ui.click(register, R.id.tv_submit_regist);

        Intent next = Ui.awaitScreen(register);
        assertEquals(PerfectDataActivity1.class.getName(), next.getComponent().getClassName());
        // Registration finishes its own screen when it moves on to profile setup.
        assertTrue(register.isFinishing());
        Store.User user = server.store().userByPhone(phone);
        assertEquals("pass1234", user.pwd);
        assertEquals(user.id + "", SharedPreferenceUtil.getStringData("userId"));
        // A new account is saved with isWanshan 0, the profile not yet completed.
        assertEquals(0, SharedPreferenceUtil.getIntData("isWanshan"));
        assertEquals(user.id + "", LocalImServer.loginUser());
        // The new user's IM nickname is set to "未设置".
        assertEquals("未设置", LocalImServer.nickName(user.id + ""));
        assertEquals(phone, SharedPreferenceUtil.getStringData("phone"));
    }

    /** Register's "登录" goes back to the login screen it came from; the landing page below closes. */
    @Test
    public void loginLinkReturnsToLoginAndClosesTheLandingPage() {
        // The landing page is kept so its finishing state can be checked.
        LoginActivity landing = ScreenUi.landing();
        NewLoginActivity login = ScreenUi.passwordLogin(landing);
        Ui.click(login, R.id.tv_base_more);
        NewRegisterActivity register = Ui.startNext(login, NewRegisterActivity.class);
        // On the register screen tv_base_more is the login link; on the password login the same id
        // opened registration.
        Ui.click(register, R.id.tv_base_more);
        assertTrue(register.isFinishing());
        assertTrue(landing.isFinishing());
        assertFalse(login.isFinishing());
    }
}
