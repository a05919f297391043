/*
 * Binds a phone, from the verification overview, to a user who has none and checks that this same
 * account gets it. The user is added with an empty phone and password and given a display name
 * before sign-in. The bind screen needs a code from the test backend, so the test polls the store
 * for it and types it in.
 */
package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.BindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 63: a user who signed in by a third party, without a phone, verifies a phone from 我的认证:
 * the bind screen (type 2) binds it to the signed-in account, which the overview then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Job63PhoneVerificationTest {
    private static final String PHONE = "13912345678";

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void phoneIsBoundToTheSignedInAccount() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.addUser("", "");
        me.name = "微信用户";
        me.wanshan = 1;
        MainActivity main = ScreenUi.startAs(String.valueOf(me.id));
        MyAuthenticationActivity auth = Job60VerificationOverviewTest.open(main);
        TestBackend.idleUntil(() -> "您未完成手机认证".equals(Ui.text(auth, R.id.tv_authentication_phone)));

        Ui.click(auth, R.id.btn_authentication_phone);
        BindPhoneActivity bind = Ui.startNext(auth, BindPhoneActivity.class);
        Ui.click(bind, R.id.btn_bind_phone_commit);
        assertTrue(Ui.toasted("请输入手机号"));
        Ui.type(bind, R.id.et_bind_phone_number, PHONE);
        Ui.click(bind, R.id.btn_bind_phone_getCode);
        // Codes are looked up by phone and type; "2" matches the bind screen's type 2.
        TestBackend.idleUntil(() -> store.issuedCode(PHONE, "2") != null);
        Ui.type(bind, R.id.et_bind_phone_code, store.issuedCode(PHONE, "2"));
        Ui.click(bind, R.id.btn_bind_phone_commit);
        Ui.awaitScreen(bind);
        // After binding, the bind screen opens MainActivity; the phone is set on the existing user
        // object, not on a new account.
        Ui.opened(bind, MainActivity.class);
        assertEquals(PHONE, me.phone);

        // The first overview loaded its state before the bind, so a new overview is opened from
        // the main screen to read the updated state.
        Ui.close(auth);
        ScreenUi.tapText(main, "我的认证");
        MyAuthenticationActivity again = Ui.startNext(main, MyAuthenticationActivity.class);
        TestBackend.idleUntil(() -> "已完成手机认证".equals(Ui.text(again, R.id.tv_authentication_phone)));
    }
}
