/*
 * Walks the recharge flow against the test backend's store, reading orders and the user's coins
 * straight from it to check what each tap did. The wallet's record list is grabbed first and kept,
 * so after the paid recharge the same list can be seen growing from 2 to 3 rows. PayTask's static
 * test switch decides whether the Alipay step reports payment. It starts false, giving the
 * cancelled path, is set true only for the second attempt, and is reset in tearDown.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.adapter.mine.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 66: recharging coins from the wallet. No channel chosen makes no order; an unpaid Alipay
 * order leaves the coins as they are; a paid one adds the package's coins, closes the page, and
 * the wallet shows the new balance and a recharge record.
 */
@RunWith(RobolectricTestRunner.class)
public class Job66RechargeTest {

    @After
    public void tearDown() {
        // The switch is static, so it is cleared here to keep a later test from paying by default.
        PayTask.setTestPaid(false);
        Ui.closeAll();
    }

    @Test
    public void paidRechargeAddsCoinsAndUnpaidEndsAtTheGate() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的脱单币");
        MyWalletActivity wallet = Ui.startNext(main, MyWalletActivity.class);
        RecyclerView records = wallet.findViewById(R.id.rv_my_wallet_list);
        TestBackend.idleUntil(() -> records.getAdapter().getItemCount() == 2);
        Ui.click(wallet, R.id.tv_base_more);
        RechargeActivity recharge = Ui.startNext(wallet, RechargeActivity.class);
        RecyclerView packages = recharge.findViewById(R.id.rv_recharge_list);
        TestBackend.idleUntil(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("60个脱单币", "300个脱单币", "980个脱单币"),
                ScreenUi.rowTexts(packages, R.id.tv_item_recharge_type));

        // The order count is taken before the tap, so the next assertion can show that no order is
        // made when no channel is picked.
        int orders = store.orders().size();
        Ui.click(recharge, R.id.btn_recharge);
        assertEquals("请选择支付方式", Ui.lastToast());
        assertEquals(orders, store.orders().size());

        Ui.click(recharge, R.id.btn_recharge_ali);
        assertTrue(Ui.showsSelected(recharge.findViewById(R.id.iv_recharge_ali)));
        assertFalse(Ui.showsSelected(recharge.findViewById(R.id.iv_recharge_wehcat)));
        Ui.click(recharge, R.id.btn_recharge);
        TestBackend.idleUntil(() -> Ui.toasted("用户中途取消"));
        // The newest order is the last in the store's list; type 1 with data "60" matches the
        // first package, which is what gets ordered when no package row was tapped.
        Store.Order unpaid = store.orders().get(store.orders().size() - 1);
        assertEquals(1, unpaid.type);
        assertEquals("60", unpaid.data);
        assertFalse(unpaid.paid);
        // Coins stay at the starting 100 because the payment was not made, and the recharge page
        // stays open for another try.
        assertEquals(100, me.coins);
        assertFalse(recharge.isFinishing());

        ScreenUi.rowWith(packages, "300个脱单币").findViewById(R.id.ll_item_recharge).performClick();
        PayTask.setTestPaid(true);
        Ui.click(recharge, R.id.btn_recharge);
        TestBackend.idleUntil(recharge::isFinishing);
        Store.Order paid = store.orders().get(store.orders().size() - 1);
        assertTrue(paid.paid);
        assertEquals("30", paid.amount);
        // The starting 100 coins plus the 300-coin package give 400, shown as "400.00"; the
        // order's amount is "30" while 300 coins are added.
        assertEquals(400, me.coins);
        TestBackend.idleUntil(() -> records.getAdapter().getItemCount() == 3
                && "400.00".equals(Ui.text(wallet, R.id.tv_my_wallet_num)));
        List<String> titles = ScreenUi.rowTexts(records, R.id.tv_my_wallet_title);
        assertEquals("充值", titles.get(0));
        assertEquals("+300", ScreenUi.rowTexts(records, R.id.tv_my_wallet_num).get(0));
    }
}
