/*
 * Checks the account-security flows reached from settings as user 1002: both password forms, the
 * phone change and the e-mail binding. Each flow asks the backend for a verification code, reads
 * the issued code straight from the store and types it back. awaitCode makes sure a later toast is
 * not confused with the code reply. The steps share one backend store, so the phone number must
 * still be OLD while the password forms run, before the phone change moves it to NEW.
 */
package com.fenlania.tuodan.activity.mine;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;

/**
 * Job 75: 陈浩然 (1002), from 系统设置, changes his login password (a mistyped confirmation
 * first), sets a new pay password, moves his account to a new phone (the new number's code asks
 * for the old number's code first) and binds an e-mail address through 绑定管理.
 */
@RunWith(RobolectricTestRunner.class)
public class Job75AccountSecurityTest {
    /**
     * 1002's number in the store at the start; the password forms and the phone change expect it
     * prefilled.
     */
    private static final String OLD = "13800000002";
    /**
     * The number the account moves to.
     */
    private static final String NEW = "13900000088";

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void passwordsPhoneAndEmail() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        // Reuses the settings opener, which waits until the account data is shown.
        SettingActivity settings = Job74SettingsTest.open(ScreenUi.startAs("1002"));

        Ui.click(settings, R.id.btn_setting_setLogin);
        SetLoginPswActivity login = Ui.startNext(settings, SetLoginPswActivity.class);
        // Both password screens share one layout, so one helper drives them; only the code type
        // differs, 5 here and 7 for the pay password.
        fillPasswordForm(store, login, "5", "newpw789");
        assertEquals("newpw789", me.pwd);

        Ui.click(settings, R.id.btn_setting_setPay);
        SetPayPswActivity pay = Ui.startNext(settings, SetPayPswActivity.class);
        fillPasswordForm(store, pay, "7", "246810");
        assertEquals("246810", me.payPwd);

        Ui.click(settings, R.id.btn_setting_changePhone);
        ChangePhoneActivity phone = Ui.startNext(settings, ChangePhoneActivity.class);
        TestBackend.idleUntil(() -> Ui.text(phone, R.id.et_bind_phone_number_old).equals(OLD));
        Ui.click(phone, R.id.btn_bind_phone_getCode_old);
        // The old number's code is issued with type 3 and the new number's with type 4.
        awaitCode(store, OLD, "3");
        // Asking for the new number's code before the old number's code has been typed is refused
        // with a toast.
        Ui.click(phone, R.id.btn_bind_phone_getCode_new);
        assertEquals("请输入原手机号验证码", Ui.lastToast());
        // issuedCode looks up the code the store issued for that recipient and type.
        Ui.type(phone, R.id.et_bind_phone_code_old, store.issuedCode(OLD, "3"));
        Ui.type(phone, R.id.et_bind_phone_number_new, NEW);
        Ui.click(phone, R.id.btn_bind_phone_getCode_new);
        awaitCode(store, NEW, "4");
        Ui.type(phone, R.id.et_bind_phone_code_new, store.issuedCode(NEW, "4"));
        Ui.click(phone, R.id.btn_bind_phone_commit);
        // The screen finishes once the backend accepts the change.
        TestBackend.idleUntil(phone::isFinishing);
        assertEquals(NEW, me.phone);
        Ui.click(settings, R.id.btn_setting_changePhone);
        // Reopening the phone screen shows the new number as the current one.
        assertEquals(NEW, Ui.text(Ui.startNext(settings, ChangePhoneActivity.class), R.id.et_bind_phone_number_old));

        Ui.click(settings, R.id.btn_setting_email);
        BindManageActivity manage = Ui.startNext(settings, BindManageActivity.class);
        Ui.click(manage, R.id.btn_bind_email);
        Intent[] opened = new Intent[1];
        // A lambda cannot assign a local variable, so the intent is kept in a one-element array;
        // once it is set, the short-circuit skips further nextScreen calls and keeps the first
        // intent found.
        TestBackend.idleUntil(() -> opened[0] != null || (opened[0] = Ui.nextScreen(manage)) != null);
        assertEquals(BindEmailActivity.class.getName(), opened[0].getComponent().getClassName());
        // The e-mail screen is started from the captured intent.
        BindEmailActivity email = Ui.start(opened[0], BindEmailActivity.class);
        Ui.type(email, R.id.et_bind_email_new, "haoran@mail.example");
        Ui.click(email, R.id.btn_bind_email_getCode_new);
        // E-mail codes use the type email2 and are keyed by the address.
        awaitCode(store, "haoran@mail.example", "email2");
        Ui.click(email, R.id.btn_bind_email_commit);
        // Committing with the code field empty is refused with a toast.
        assertEquals("请输入验证码", Ui.lastToast());
        Ui.type(email, R.id.et_bind_email_code_new, store.issuedCode("haoran@mail.example", "email2"));
        Ui.click(email, R.id.btn_bind_email_commit);
        TestBackend.idleUntil(email::isFinishing);
        assertEquals("haoran@mail.example", me.email);
    }

    /** The shared form: phone shown, a code of the type sent, a mismatched confirmation refused, then saved. */
    private static void fillPasswordForm(Store store, Activity form, String type, String pwd) throws Exception {
        // The form shows the account's phone once it has loaded, and the code goes to that number.
        TestBackend.idleUntil(() -> Ui.text(form, R.id.et_phone_regist).equals(OLD));
        Ui.click(form, R.id.tv_get_code_regist);
        awaitCode(store, OLD, type);
        Ui.type(form, R.id.et_code_regist, store.issuedCode(OLD, type));
        Ui.type(form, R.id.et_psw_regist, pwd);
        // The confirmation is the password reversed, which differs from both passwords used here;
        // a palindrome would not trigger the mismatch.
        Ui.type(form, R.id.et_psw2_regist, new StringBuilder(pwd).reverse().toString());
        Ui.click(form, R.id.tv_submit_regist);
        assertEquals("两次密码输入不一致", Ui.lastToast());
        // Retyping a matching confirmation keeps the code and password already entered.
        Ui.type(form, R.id.et_psw2_regist, pwd);
        Ui.click(form, R.id.tv_submit_regist);
        // The form finishes when the backend accepts, and callers then read the new value from the
        // store.
        TestBackend.idleUntil(form::isFinishing);
    }

    /** The code is issued and its reply has reached the screen (a later toast must not be overtaken by it). */
    private static void awaitCode(Store store, String to, String type) throws Exception {
        // Both conditions are polled together, because the code can be in the store before its
        // reply toast has been shown.
        TestBackend.idleUntil(() -> store.issuedCode(to, type) != null && "验证码已发送".equals(Ui.lastToast()));
    }
}
