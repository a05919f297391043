/*
 * Drives the SMS-code login against the test backend. From the password login it switches to the
 * code screen and checks that a submit without a code is refused. It then asks for a code and
 * watches the button count down on the Robolectric main looper, submits the code the backend
 * issued and checks the saved session. The second test only checks that the register button opens
 * registration; each test starts the backend itself.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: log in with phone and SMS code; the code button counts down meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class Job03CodeLoginTest {

    @After
    public void tearDown() {
        // Runs after every test so activities left open do not carry into the next one.
        Ui.closeAll();
    }

    @Test
    public void phoneAndSmsCodeOpenTheMainScreen() throws Exception {
        BackendServer server = TestBackend.start();
        String phone = "13800000002";
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.click(login, R.id.tv_type_login);
        CodeLoginActivity codeLogin = Ui.startNext(login, CodeLoginActivity.class);
        Ui.type(codeLogin, R.id.et_phone_code_login, phone);
        Ui.click(codeLogin, R.id.tv_submit_code_login);
        // Only the phone is typed, so the submit is refused for the missing code.
        assertEquals("请输入验证码", Ui.lastToast());

        TextView getCode = codeLogin.findViewById(R.id.tv_get_code_login);
        // Kept so the end of the test can check that the button gets its original text back.
        String label = getCode.getText().toString();
        Ui.click(codeLogin, R.id.tv_get_code_login);
        // The request runs off the main thread; once the button disables, the backend has answered
        // and the countdown has begun.
        TestBackend.idleUntil(() -> !getCode.isEnabled());
        assertEquals("60s", getCode.getText().toString());
        // Moving the main looper on 30 seconds takes the label from 60s to 30s, one second per
        // tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", getCode.getText().toString());

        // Reads the code the store holds for this phone under "1"; after a login with it the same
        // lookup returns null, as checked below.
        Ui.type(codeLogin, R.id.et_verification_code_login, server.store().issuedCode(phone, "1"));
        Ui.click(codeLogin, R.id.tv_submit_code_login);
        Intent next = Ui.awaitScreen(codeLogin);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", SharedPreferenceUtil.getStringData("userId"));
        assertEquals(1, SharedPreferenceUtil.getIntData("isWanshan"));
        assertNull("the code is used up", server.store().issuedCode(phone, "1"));

        // Thirty seconds have already passed, so 31 more runs past the end of the 60-second
        // countdown (30 + 31 > 60), and the label and enabled state come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(label, getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void registerButtonOpensRegistration() throws Exception {
        TestBackend.start();
        NewLoginActivity login = ScreenUi.passwordLogin(ScreenUi.landing());
        Ui.click(login, R.id.tv_type_login);
        CodeLoginActivity codeLogin = Ui.startNext(login, CodeLoginActivity.class);
        Ui.click(codeLogin, R.id.btn_code_register);
        Ui.opened(codeLogin, NewRegisterActivity.class);
    }
}
