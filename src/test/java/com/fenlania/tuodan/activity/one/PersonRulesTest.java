package com.fenlania.tuodan.activity.one;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.mine.GiftShopActivity;
import com.fenlania.tuodan.activity.mine.SetPayPswActivity;
import com.fenlania.tuodan.adapter.mine.RechargeActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Rules the person jobs rest on: the gift codes 2 and 3, the reminder gate and label, the report's input checks. */
@RunWith(RobolectricTestRunner.class)
public class PersonRulesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    private static <T extends Activity> T openAs(String userId, Class<T> screen, String... extras) {
        SharedPreferenceUtil.SaveData("userId", userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Ui.start(intent, screen);
    }

    @Test
    public void tooFewCoinsLeadToRecharge() throws Exception {
        Store.User me = TestBackend.start().store().userById(1003);
        int coins = me.coins;
        GiftShopActivity shop = openAs("1003", GiftShopActivity.class, "id", "1002");
        Job23SendGiftTest.payFor(shop, "玫瑰", me.payPwd);
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.withText(ScreenUi.showingPopup(), "您的脱单币不足，请先充值") != null);
        ScreenUi.tapText(ScreenUi.showingPopup(), "去充值");
        Ui.opened(shop, RechargeActivity.class);
        assertEquals(coins, me.coins);
    }

    @Test
    public void payPasswordGoneBeforePayingLeadsToSettingOne() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        String password = me.payPwd;
        try {
            GiftShopActivity shop = openAs("1002", GiftShopActivity.class, "id", "1001");
            View keypad = Job23SendGiftTest.openPay(shop, "玫瑰");
            synchronized (store) {
                me.payPwd = "";
            }
            for (char digit : password.toCharArray()) {
                ScreenUi.tapText(keypad, String.valueOf(digit));
            }
            TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                    && ScreenUi.withText(ScreenUi.showingPopup(), "您还未设置支付密码") != null);
            ScreenUi.tapText(ScreenUi.showingPopup(), "去设置");
            Ui.opened(shop, SetPayPswActivity.class);
        } finally {
            synchronized (store) {
                me.payPwd = password;
            }
        }
    }

    @Test
    public void noPayPasswordIsAskedForBeforeThePayPopup() throws Exception {
        TestBackend.start();
        GiftShopActivity shop = openAs("1001", GiftShopActivity.class, "id", "1002");
        RecyclerView grid = shop.findViewById(R.id.rv_my_gift_list);
        TestBackend.idleUntil(() -> ScreenUi.rowWith(grid, "玫瑰") != null);
        ScreenUi.rowWith(grid, "玫瑰").performClick();
        View content = shop.findViewById(android.R.id.content);
        TestBackend.idleUntil(() -> ScreenUi.withText(content, "您还未设置支付密码") != null);
        ScreenUi.tapText(content, "去设置");
        Ui.opened(shop, SetPayPswActivity.class);
        assertTrue(ScreenUi.showingPopup() == null);
    }

    @Test
    public void reminderNeedsADiamondMember() throws Exception {
        Store.User me = TestBackend.start().store().userById(1001);
        SharedPreferenceUtil.SaveData("vipType", me.vip);
        PeopleDetailsActivity profile = openAs("1001", PeopleDetailsActivity.class, "id", "1002");
        TestBackend.idleUntil(() -> "陈浩然".equals(Ui.text(profile, R.id.tv_name_people_details)));
        Ui.click(profile, R.id.iv_base_more);
        ScreenUi.shownPopup().getContentView().findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        Ui.idle();
        Intent vip = Ui.opened(profile, OpenVipActivity.class);
        assertEquals("3", vip.getStringExtra("type"));
        assertEquals("2", vip.getStringExtra("pageIndex"));
        assertFalse(me.reminds.contains(1002));
    }

    @Test
    public void reminderMenuBeforeTheProfileLoadsSetsWhatItsLabelSays() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        SharedPreferenceUtil.SaveData("vipType", me.vip);
        // While the test holds the store the backend cannot answer, so the menu opens before the profile has loaded.
        synchronized (store) {
            PeopleDetailsActivity profile = openAs("1002", PeopleDetailsActivity.class, "id", "1003");
            profile.findViewById(R.id.iv_base_more).performClick();
            View menu = ScreenUi.shownPopup().getContentView();
            assertNotNull(ScreenUi.withText(menu, "设置上线提醒"));
            menu.findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        }
        TestBackend.idleUntil(() -> Ui.toasted("设置成功"));
        synchronized (store) {
            assertTrue(me.reminds.remove(Integer.valueOf(1003)));
        }
    }

    @Test
    public void reportNeedsTextAndAPicture() throws Exception {
        TestBackend.start();
        ReportActivity report = openAs("1002", ReportActivity.class, "id", "1001", "name", "林小雨");
        TestBackend.idleUntil(() -> !report.typeList.isEmpty());
        Ui.click(report, R.id.tv_type_report);
        ScreenUi.tapText(report.getWindow().getDecorView(), "确定");
        Ui.click(report, R.id.tv_submit_report);
        assertTrue(Ui.toasted("请输入投诉内容"));
        Ui.type(report, R.id.et_content_report, "资料是假的");
        Ui.click(report, R.id.tv_submit_report);
        assertTrue(Ui.toasted("请上传投诉凭证"));
        assertFalse(report.isFinishing());
    }
}
