package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.mine.GiftShopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

/**
 * Job 23: a gift from the gift shop, paid with the pay password: a wrong password is refused; the
 * right one takes the price from the sender's coins and the gift shows on the person's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class Job23SendGiftTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** Taps the gift shown by name and types the six digits on the pay popup's keypad. */
    static void payFor(GiftShopActivity shop, String gift, String password) throws Exception {
        View keypad = openPay(shop, gift);
        for (char digit : password.toCharArray()) {
            ScreenUi.tapText(keypad, String.valueOf(digit));
        }
    }

    /** Taps the gift shown by name and returns the keypad of the pay popup it opens. */
    static View openPay(GiftShopActivity shop, String gift) throws Exception {
        RecyclerView grid = shop.findViewById(R.id.rv_my_gift_list);
        TestBackend.idleUntil(() -> ScreenUi.rowWith(grid, gift) != null);
        ScreenUi.rowWith(grid, gift).performClick();
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.showingPopup().findViewById(R.id.payPassword_pay) != null);
        return ScreenUi.showingPopup().findViewById(R.id.payPassword_pay);
    }

    @Test
    public void paidGiftLowersTheSendersCoinsAndShowsOnTheProfile() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        int coins = me.coins;
        MainActivity main = ScreenUi.startAs("1002");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "林小雨");
        assertEquals("0", Ui.text(profile, R.id.tv_num_gift_people_details));

        Ui.click(profile, R.id.lv_send_gift_people_details);
        GiftShopActivity shop = Ui.startNext(profile, GiftShopActivity.class);
        payFor(shop, "玫瑰", "111111");
        TestBackend.idleUntil(() -> Ui.toasted("支付密码错误"));
        assertEquals(coins, me.coins);

        payFor(shop, "玫瑰", me.payPwd);
        TestBackend.idleUntil(() -> Ui.toasted("赠送成功"));
        assertEquals(coins - 10, me.coins);

        TestBackend.idleUntil(() -> "1".equals(Ui.text(profile, R.id.tv_num_gift_people_details)));
        RecyclerView gifts = profile.findViewById(R.id.rv_gift_people_details);
        assertNotNull(ScreenUi.rowWith(gifts, "玫瑰(1)"));
    }
}
