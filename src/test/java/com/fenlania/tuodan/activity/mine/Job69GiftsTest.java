/*
 * Covers sending gifts with coins from GiftShopActivity and showing them in MyGiftActivity. The
 * helpers chain together: pay taps a gift by its row text and then types the pay password digit by
 * digit on the popup keypad. myGifts opens the gifts screen from the mine tab, and page reaches
 * the list on one pager page. The first test sends a gift from 1002 to a home-list profile, hits
 * the recharge prompt with a dearer one, then starts again as 1002 and as 1001 to see the gift on
 * each side. The other two check the missing pay password prompt and the shop opened for a result
 * from my gifts.
 */
package com.fenlania.tuodan.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.adapter.mine.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 69: a gift bought in the shop shows under my sent gifts and the receiver's received gifts;
 * a gift dearer than the coins left leads to recharge (code 2); without a pay password the shop
 * leads to setting one; from my gifts the shop hands the chosen gift back, which is sent there.
 */
@RunWith(RobolectricTestRunner.class)
public class Job69GiftsTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    private static void pay(GiftShopActivity shop, String gift, String password) throws Exception {
        tapGift(shop, gift);
        typePayPassword(password);
    }

    private static void tapGift(GiftShopActivity shop, String gift) throws Exception {
        RecyclerView grid = shop.findViewById(R.id.rv_my_gift_list);
        // The gift grid loads from the backend, so the row is waited for before it is clicked.
        TestBackend.idleUntil(() -> ScreenUi.rowWith(grid, gift) != null);
        ScreenUi.rowWith(grid, gift).performClick();
    }

    private static void typePayPassword(String password) throws Exception {
        // The keypad popup appears only after the gift tap is handled, so both the popup and its
        // keypad view are waited for.
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.showingPopup().findViewById(R.id.payPassword_pay) != null);
        View keypad = ScreenUi.showingPopup().findViewById(R.id.payPassword_pay);
        // Each digit is tapped as a key found by its text, in the password's order.
        for (char digit : password.toCharArray()) {
            ScreenUi.tapText(keypad, String.valueOf(digit));
        }
    }

    private static MyGiftActivity myGifts(MainActivity main) {
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的礼物");
        return Ui.startNext(main, MyGiftActivity.class);
    }

    @Test
    public void sentGiftShowsOnBothSidesAndShortCoinsLeadToRecharge() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        MyGiftActivity gifts = myGifts(main);
        // User 1002 starts with no gifts, so the empty view must show before any is sent.
        TestBackend.idleUntil(() -> gifts.findViewById(R.id.empty_data).getVisibility() == View.VISIBLE);
        Ui.close(gifts);

        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "林小雨");
        Ui.click(profile, R.id.lv_send_gift_people_details);
        GiftShopActivity shop = Ui.startNext(profile, GiftShopActivity.class);
        pay(shop, "玫瑰", me.payPwd);
        TestBackend.idleUntil(() -> Ui.toasted("赠送成功"));
        // The rose takes 10 coins: 100 before, 90 after.
        assertEquals(90, me.coins);

        ScreenUi.tapText(shop, "豪华");
        pay(shop, "跑车", me.payPwd);
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.showingPopup().findViewById(R.id.tv_confirm_prompt) != null);
        // The dearer gift is turned away by this prompt, and the 90 check below shows no coins
        // were taken.
        assertEquals("您的脱单币不足，请先充值", ((android.widget.TextView) ScreenUi.showingPopup()
                .findViewById(R.id.tv_msg_prompt)).getText().toString());
        ScreenUi.showingPopup().findViewById(R.id.tv_confirm_prompt).performClick();
        Ui.idle();
        Ui.opened(shop, RechargeActivity.class);
        assertEquals(90, me.coins);
        // Everything is closed and the app started again so the gift lists load fresh from the
        // backend.
        Ui.closeAll();

        main = ScreenUi.startAs("1002");
        MyGiftActivity sent = myGifts(main);
        RecyclerView list = page(sent, 0);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("林小雨"), ScreenUi.rowTexts(list, R.id.tv_my_gift_name));
        assertEquals(Arrays.asList("玫瑰"), ScreenUi.rowTexts(list, R.id.tv_my_gift_title));
        Ui.closeAll();

        main = ScreenUi.startAs("1001");
        MyGiftActivity received = myGifts(main);
        // The second tab is picked before reading page 1, the received list.
        Ui.click(received, R.id.tv_my_focus);
        RecyclerView in = page(received, 1);
        TestBackend.idleUntil(() -> in.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("陈浩然"), ScreenUi.rowTexts(in, R.id.tv_my_gift_name));
    }

    @Test
    public void withoutPayPasswordTheShopLeadsToSettingOne() throws Exception {
        MainActivity main = ScreenUi.startAs("1001");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.lv_send_gift_people_details);
        GiftShopActivity shop = Ui.startNext(profile, GiftShopActivity.class);
        tapGift(shop, "玫瑰");
        TestBackend.idleUntil(() -> ScreenUi.find(shop.getWindow().getDecorView(), "您还未设置支付密码") != null);
        ScreenUi.tapText(shop, "去设置");
        Ui.opened(shop, SetPayPswActivity.class);
    }

    @Test
    public void giftBoughtFromMyGiftsIsHandedBackAndSent() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        MyGiftActivity gifts = myGifts(main);
        Ui.click(gifts, R.id.tv_my_focus);
        // The received page's view is fetched through the adapter; its vip tip and button show
        // only after its data loads.
        View received = ((FragmentPagerAdapter) ((ViewPager) gifts.findViewById(R.id.pager_focus)).getAdapter()).getItem(1).getView();
        TestBackend.idleUntil(() -> received.findViewById(R.id.vip_tip).getVisibility() == View.VISIBLE);
        received.findViewById(R.id.btn_visitor_history_vip).performClick();
        Intent request = Ui.opened(gifts, GiftShopActivity.class);
        // The intent the gifts screen fired is started by hand, and setCallingActivity gives the
        // shop a caller, so tapping a gift finishes the shop with a result, as the assertion below
        // expects.
        GiftShopActivity shop = Ui.start(request, GiftShopActivity.class);
        shadowOf(shop).setCallingActivity(gifts.getComponentName());
        tapGift(shop, "玫瑰");
        assertTrue("the shop hands the gift back", shop.isFinishing());

        // The shop's result is delivered back to the gifts screen by hand; the gifts screen then
        // sends the gift, so the list shows the rose and 10 coins are gone.
        shadowOf(gifts).receiveResult(request, Activity.RESULT_OK, shadowOf(shop).getResultIntent());
        RecyclerView list = page(gifts, 1);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("玫瑰"), ScreenUi.rowTexts(list, R.id.tv_my_gift_title));
        assertEquals(90, me.coins);
    }

    /** The gift list on the pager's page (0 sent, 1 received). */
    private static RecyclerView page(MyGiftActivity gifts, int index) {
        ViewPager pager = gifts.findViewById(R.id.pager_focus);
        // Relies on the adapter's getItem handing back the fragment already shown, since only that
        // instance has a view.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView().findViewById(R.id.rv_msg_list);
    }
}
