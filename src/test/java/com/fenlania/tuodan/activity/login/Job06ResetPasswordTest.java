/*
 * Resets the password of seeded account 1003 on the find-password screen. A code is requested and
 * read from the store, a mismatched password pair is refused, and a matching pair finishes the
 * screen and changes the stored password. The same login screen then refuses the old password and
 * accepts the new one. The backend store lives on across tests, so tearDown writes the seed
 * password back.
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

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: reset a forgotten password with an SMS code; the new one logs in, the old one is refused. */
@RunWith(RobolectricTestRunner.class)
public class Job06ResetPasswordTest {
    /**
     * Phone of the seeded account 1003; the bind-phone test in this package uses it too.
     */
    private static final String PHONE = "13800000003";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        // The backend stand-in lives for the whole run: other tests log in with the seed password.
        server.store().userByPhone(PHONE).pwd = "abc123";
    }

    @Test
    public void newPasswordLogsInAndTheOldIsRefused() throws Exception {
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.click(login, R.id.tv_find_psw_login);
        FindPswActivity find = Ui.startNext(login, FindPswActivity.class);
        Ui.type(find, R.id.et_phone_regist, PHONE);
        Ui.click(find, R.id.tv_get_code_regist);
        // The find-password screen uses the same view ids as the register screen.
        TestBackend.idleUntil(() -> !find.findViewById(R.id.tv_get_code_regist).isEnabled());
        Ui.type(find, R.id.et_code_regist, server.store().issuedCode(PHONE, "5"));
        Ui.type(find, R.id.et_psw_regist, "newpass9");
        // The confirmation differs by one character, so the submit below is refused with a
        // mismatch toast.
        Ui.type(find, R.id.et_psw2_regist, "newpass8");
        Ui.click(find, R.id.tv_submit_regist);
        assertEquals("两次密码输入不一致", Ui.lastToast());
        Ui.type(find, R.id.et_psw2_regist, "newpass9");
        Ui.click(find, R.id.tv_submit_regist);
        // Waits for the screen to finish before checking the success toast and the stored
        // password.
        TestBackend.idleUntil(find::isFinishing);
        assertEquals("操作成功", Ui.lastToast());
        assertEquals("newpass9", server.store().userByPhone(PHONE).pwd);

        Ui.type(login, R.id.et_phone_login, PHONE);
        Ui.type(login, R.id.et_psw_login, "abc123");
        Ui.click(login, R.id.tv_submit_login);
        // Waits for the wrong-password toast, then checks that no screen was started and no userId
        // was saved.
        TestBackend.idleUntil(() -> "密码错误".equals(Ui.lastToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));

        Ui.type(login, R.id.et_psw_login, "newpass9");
        Ui.click(login, R.id.tv_submit_login);
        Intent next = Ui.awaitScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", SharedPreferenceUtil.getStringData("userId"));
    }
}
