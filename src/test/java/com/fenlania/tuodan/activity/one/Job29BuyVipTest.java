/*
 * Buys VIP as user 1006 from the mine tab and selects the 3个月 product with Alipay preselected. It
 * checks that an unticked agreement blocks the commit without creating an order, then commits
 * three times: Alipay unpaid, WeChat unpaid, and Alipay with PayTask's test flag set to paid. Only
 * the last raises the level, sets vipTime about 90 days ahead, saves vipType and shows the mine
 * label. A restart with the preference zeroed shows the level again. The static order helpers are
 * also used by the matchmaker test.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alipay.sdk.app.PayTask;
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

import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 29: buying VIP from the mine tab. The agreement tick is checked; unpaid Alipay and WeChat
 * leave the level as it is; a paid Alipay order gives the level, closes the page, and the mine tab
 * shows the level again after a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public class Job29BuyVipTest {

    /**
     * Kept so that tearDown can reset this store user's VIP fields; later tests then start at
     * level 0.
     */
    private Store.User me;

    @After
    public void tearDown() {
        // Turns the test pay flag off so that payments in later tests come back unpaid.
        PayTask.setTestPaid(false);
        Ui.closeAll();
        if (me != null) {
            me.vip = 0;
            me.vipTime = 0;
        }
    }

    /** The signed-in user's last order. */
    static Store.Order lastOrder(Store store, int userId) {
        // Scans from the end so the newest order of the user is returned; the result is null when
        // the user has none.
        List<Store.Order> orders = store.orders();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).userId == userId) {
                return orders.get(i);
            }
        }
        return null;
    }

    static int orderCount(Store store) {
        // Counts every user's orders, which is enough to show that a refused commit adds none.
        return store.orders().size();
    }

    @Test
    public void paidAlipayGivesTheLevelAndUnpaidChangesNothing() throws Exception {
        Store store = TestBackend.start().store();
        me = store.userById(1006);
        MainActivity main = ScreenUi.startAs("1006");
        Ui.click(main, R.id.ly5);
        View label = main.findViewById(R.id.iv_mine_vip_label);
        assertEquals(View.GONE, label.getVisibility());
        ScreenUi.tapText(main, "白金会员");
        OpenVipActivity vip = Ui.startNext(main, OpenVipActivity.class);
        RecyclerView products = vip.findViewById(R.id.rv_open_vip_type);
        TestBackend.idleUntil(() -> ScreenUi.rowWith(products, "3个月") != null);
        assertEquals(3, products.getAdapter().getItemCount());
        ScreenUi.rowWith(products, "3个月").findViewById(R.id.btn_open_vip_type).performClick();
        Ui.idle();
        assertTrue(Ui.showsSelected(ScreenUi.rowWith(products, "3个月").findViewById(R.id.btn_open_vip_type)));
        assertFalse(Ui.showsSelected(ScreenUi.rowWith(products, "1个月").findViewById(R.id.btn_open_vip_type)));
        assertTrue(Ui.showsSelected(vip.findViewById(R.id.selector_open_vip_ali)));
        assertFalse(Ui.showsSelected(vip.findViewById(R.id.selector_open_vip_wechat)));

        int before = orderCount(store);
        // The agreement starts ticked. This tap clears it, the commit is refused with a toast and
        // no order, and the tap after that ticks it again.
        Ui.click(vip, R.id.btn_open_vip_agreement);
        Ui.click(vip, R.id.btn_open_vip_commit);
        assertEquals("请阅读并同意《会员服务协议》", Ui.lastToast());
        assertEquals(before, orderCount(store));
        Ui.click(vip, R.id.btn_open_vip_agreement);

        Ui.click(vip, R.id.btn_open_vip_commit);
        // With the pay flag off, the Alipay step reports the user cancelling.
        TestBackend.idleUntil(() -> Ui.toasted("用户中途取消"));
        Store.Order unpaid = lastOrder(store, 1006);
        // The order is created before payment and keeps type 2, data "1,3" and amount "78" even
        // though it is unpaid.
        assertEquals(2, unpaid.type);
        assertEquals("1,3", unpaid.data);
        assertEquals("78", unpaid.amount);
        assertFalse(unpaid.paid);
        assertEquals(0, me.vip);
        assertFalse(vip.isFinishing());

        Ui.click(vip, R.id.btn_open_vip_wechat);
        Ui.click(vip, R.id.btn_open_vip_commit);
        // WeChat shows no toast to wait for, so the test waits until the newest order carries
        // paytype "2" and then idles for the rest of the response.
        TestBackend.idleUntil(() -> "2".equals(lastOrder(store, 1006).paytype));
        Ui.idle();
        assertFalse(lastOrder(store, 1006).paid);
        assertEquals(0, me.vip);
        assertFalse(vip.isFinishing());

        PayTask.setTestPaid(true);
        Ui.click(vip, R.id.btn_open_vip_ali);
        Ui.click(vip, R.id.btn_open_vip_commit);
        TestBackend.idleUntil(vip::isFinishing);
        Store.Order paid = lastOrder(store, 1006);
        assertTrue(paid.paid);
        assertEquals("1", paid.paytype);
        assertEquals(2, me.vip);
        // vipTime is in epoch milliseconds; dividing the gap by 86,400,000 ms per day gives whole
        // days. Integer division and the time the test takes make a 90-day term read as 89 or 90.
        long days = (me.vipTime - System.currentTimeMillis()) / (24L * 60 * 60 * 1000);
        assertTrue("about 90 days: " + days, days >= 89 && days <= 90);
        assertEquals(2, SharedPreferenceUtil.getIntData("vipType"));
        // The label fetched before the purchase is the same view on the still-running main screen,
        // now visible.
        assertEquals(View.VISIBLE, label.getVisibility());

        Ui.closeAll();
        // Zeroing the preference before the restart shows that the value 2 read afterwards is
        // written again during sign-in and not left over.
        SharedPreferenceUtil.SaveData("vipType", 0);
        main = ScreenUi.startAs("1006");
        Ui.click(main, R.id.ly5);
        assertEquals(2, SharedPreferenceUtil.getIntData("vipType"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_mine_vip_label).getVisibility());
    }
}
