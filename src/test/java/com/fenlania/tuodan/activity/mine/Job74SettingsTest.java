/*
 * Walks the system-settings screen as user 1002 through the push toggle, cache clearing, greeting
 * editing and logout, checking each change both on screen and in the backend store or the
 * preferences. open is shared with the account-security test and returns only once the screen
 * shows the account's state. The steps run in order on one settings screen, and logout comes last
 * because it finishes both that screen and the main one.
 */
package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 74: 陈浩然 (1002) opens 系统设置: turns message push off (kept by the backend and in the
 * pushSetting preference), clears the cache, sets a greeting (blank first) and finds it again,
 * then logs out to the login landing page, which is also what the next start shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Job74SettingsTest {

    /** 系统设置 opened from the mine tab of the main screen, once it shows the account's state. */
    static SettingActivity open(MainActivity main) throws Exception {
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "系统设置");
        SettingActivity settings = Ui.startNext(main, SettingActivity.class);
        // The login-password entry reads 更改登录密码 once the account's data has arrived, so its text
        // serves as the ready signal.
        TestBackend.idleUntil(() -> Ui.text(settings, R.id.btn_setting_setLogin).equals("更改登录密码"));
        return settings;
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void togglesCacheGreetingAndLogout() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        SettingActivity settings = open(main);
        // Push starts switched on for this account.
        assertTrue(settings.findViewById(R.id.iv_setting_push).isSelected());

        Ui.click(settings, R.id.btn_setting_push);
        // The icon flips only after the backend replies, so the test polls for it.
        TestBackend.idleUntil(() -> !settings.findViewById(R.id.iv_setting_push).isSelected());
        assertEquals("操作成功", Ui.lastToast());
        // Of the two backend flags only xiaoxi drops to 0; jiaoyou stays 1, and the second icon
        // stays selected.
        assertEquals(0, me.xiaoxi);
        assertEquals(1, me.jiaoyou);
        // The new choice is also written to the pushSetting preference.
        assertFalse(SharedPreferenceUtil.getBooleanData("pushSetting", "true"));
        assertTrue(settings.findViewById(R.id.iv_setting_status).isSelected());

        // A 4096-byte file in the cache directory gives the clear-cache step something to delete.
        File cached = new File(settings.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Ui.click(settings, R.id.btn_setting_clear_cache);
        // Clearing waits for confirmation in a popup, and its sure button does the work.
        ScreenUi.shownPopup().getContentView().findViewById(R.id.btn_pw_clear_cache_sure).performClick();
        // Runs pending work so that the deletion and the new size label are done before they are
        // checked.
        Ui.idle();
        assertFalse(cached.exists());
        // An empty cache is shown as 0K.
        assertEquals("0K", Ui.text(settings, R.id.tv_setting_cache));

        Ui.click(settings, R.id.btn_setting_greeting);
        SetGreetingActivity greeting = Ui.startNext(settings, SetGreetingActivity.class);
        // The field is filled from the backend, so the test waits for the stored greeting before
        // typing over it.
        String old = me.greeting;
        TestBackend.idleUntil(() -> Ui.text(greeting, R.id.et_heart_word_content).equals(old));
        // Two spaces count as empty and are refused with a toast.
        Ui.type(greeting, R.id.et_heart_word_content, "  ");
        Ui.click(greeting, R.id.btn_heart_save);
        assertEquals("请输入内容", Ui.lastToast());
        Ui.type(greeting, R.id.et_heart_word_content, "你好，交个朋友吧");
        Ui.click(greeting, R.id.btn_heart_save);
        // The screen finishes once the save is accepted.
        TestBackend.idleUntil(greeting::isFinishing);
        assertEquals("你好，交个朋友吧", me.greeting);
        Ui.click(settings, R.id.btn_setting_greeting);
        SetGreetingActivity again = Ui.startNext(settings, SetGreetingActivity.class);
        // Reopening the screen fetches the greeting again and shows the new one.
        TestBackend.idleUntil(() -> Ui.text(again, R.id.et_heart_word_content).equals("你好，交个朋友吧"));

        Ui.click(settings, R.id.btn_setting_logout);
        // Logout opens the login screen from settings and finishes both the settings screen and
        // the main screen.
        Ui.opened(settings, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        // The IM login and the stored userId are cleared as well.
        assertNull(LocalImServer.loginUser());
        assertEquals("", SharedPreferenceUtil.getStringData("userId"));
        LoginActivity next = Ui.start(null, LoginActivity.class);
        // A fresh login screen starts nothing further, so with no stored user the app stays on the
        // landing page.
        assertNull(Ui.nextScreen(next));
    }
}
