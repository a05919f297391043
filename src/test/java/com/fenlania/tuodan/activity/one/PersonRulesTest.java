/*
 * Checks three rules the person screens depend on, opening each screen directly as a chosen user
 * instead of navigating to it. openAs saves the user id in shared preferences before starting the
 * screen, then passes extras as key and value pairs. One test changes a user's pay password in the
 * shared store in the middle of a payment and restores it in a finally block. The other two check
 * the reminder's VIP gate and the report's input checks.
 */
package com.fenlania.tuodan.activity.one;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.mine.GiftShopActivity;
import com.fenlania.tuodan.activity.mine.SetPayPswActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the person jobs rest on: the gift code 3 at payment, the reminder gate, the report's input checks. */
@RunWith(RobolectricTestRunner.class)
public class PersonRulesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /**
     * Extras alternate key then value and must come in an even count; with an odd count, the last
     * key reads past the array and throws.
     */
    private static <T extends Activity> T openAs(String userId, Class<T> screen, String... extras) {
        // Saved before the intent is built, so the value is already stored when the screen is set
        // up.
        SharedPreferenceUtil.SaveData("userId", userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Ui.start(intent, screen);
    }

    @Test
    public void payPasswordGoneBeforePayingLeadsToSettingOne() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        // Kept so the finally block can restore the password whatever happens in the test.
        String password = me.payPwd;
        try {
            GiftShopActivity shop = openAs("1002", GiftShopActivity.class, "id", "1001");
            View keypad = Job23SendGiftTest.openPay(shop, "玫瑰");
            // Cleared only after the keypad is open, so the shop still saw a password when the
            // payment began; the store's lock is held during the write.
            synchronized (store) {
                me.payPwd = "";
            }
            // Typing the old digits completes the entry; the backend now finds no password, so the
            // app must offer to set one.
            for (char digit : password.toCharArray()) {
                ScreenUi.tapText(keypad, String.valueOf(digit));
            }
            TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                    && ScreenUi.withText(ScreenUi.showingPopup(), "您还未设置支付密码") != null);
            ScreenUi.tapText(ScreenUi.showingPopup(), "去设置");
            // Passes only if 去设置 opened the set-pay-password screen.
            Ui.opened(shop, SetPayPswActivity.class);
        } finally {
            synchronized (store) {
                me.payPwd = password;
            }
        }
    }

    @Test
    public void reminderNeedsADiamondMember() throws Exception {
        Store.User me = TestBackend.start().store().userById(1001);
        // Copies user 1001's vip value from the store into preferences under vipType before the
        // profile opens.
        SharedPreferenceUtil.SaveData("vipType", me.vip);
        PeopleDetailsActivity profile = openAs("1001", PeopleDetailsActivity.class, "id", "1002");
        TestBackend.idleUntil(() -> "陈浩然".equals(Ui.text(profile, R.id.tv_name_people_details)));
        Ui.click(profile, R.id.iv_base_more);
        ScreenUi.shownPopup().getContentView().findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        Ui.idle();
        Intent vip = Ui.opened(profile, OpenVipActivity.class);
        // The gate opens the VIP screen with type "3" and page "2", and no reminder for 1002 is
        // added to the store.
        assertEquals("3", vip.getStringExtra("type"));
        assertEquals("2", vip.getStringExtra("pageIndex"));
        assertFalse(me.reminds.contains(1002));
    }

    @Test
    public void reportNeedsTextAndAPicture() throws Exception {
        TestBackend.start();
        ReportActivity report = openAs("1002", ReportActivity.class, "id", "1001", "name", "林小雨");
        // The type picker needs the loaded types; clicking it earlier would leave nothing to
        // confirm.
        TestBackend.idleUntil(() -> !report.typeList.isEmpty());
        Ui.click(report, R.id.tv_type_report);
        ScreenUi.tapText(report.getWindow().getDecorView(), "确定");
        Ui.click(report, R.id.tv_submit_report);
        // With a type chosen but no text, the submit is refused first for the missing content.
        assertTrue(Ui.toasted("请输入投诉内容"));
        Ui.type(report, R.id.et_content_report, "资料是假的");
        Ui.click(report, R.id.tv_submit_report);
        // With text present but no picture, the proof check refuses the submit and the screen
        // stays open.
        assertTrue(Ui.toasted("请上传投诉凭证"));
        assertFalse(report.isFinishing());
    }
}
