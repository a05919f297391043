/*
 * Checks the exposure card screen for user 1003 and a purchase attempt on each card, with
 * PayTask's static test switch deciding whether Alipay reports payment. The first buy button runs
 * with the switch off and must leave exposureTime at 0. The second, with the switch on, must set
 * it about 30 days ahead. Last, user 1002's home list is loaded to check that the buyer now comes
 * first.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 71: 1003 (王思琪) opens 排名提前 and sees both exposure cards with their price per day; a payment
 * broken off leaves her without exposure, a paid 30-day card gives her 30 days of it, ahead of
 * the others in the home lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Job71RankingUpTest {
    /**
     * One day in milliseconds, 86,400,000; the 24L makes the product a long, and 30 * DAY stays a
     * long too.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
        Ui.closeAll();
    }

    @Test
    public void exposureCardsAndPurchase() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1003);
        MainActivity main = ScreenUi.startAs("1003");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "排名提前");
        RankingUpActivity rank = Ui.startNext(main, RankingUpActivity.class);
        TestBackend.idleUntil(() -> Ui.text(rank, R.id.tv_rank_up_name2).equals("超级曝光卡"));
        assertEquals("曝光卡", Ui.text(rank, R.id.tv_rank_up_name));
        assertEquals("7天", Ui.text(rank, R.id.tv_rank_up_time));
        assertEquals("¥30", Ui.text(rank, R.id.tv_rank_up_price));
        // ¥30 over 7 days is 4.2857…, shown rounded to two places as 4.29.
        assertEquals("¥4.29/天", Ui.text(rank, R.id.tv_rank_up_day_price));
        assertEquals("¥200", Ui.text(rank, R.id.tv_rank_up_old_price2));
        assertEquals("¥3.27/天", Ui.text(rank, R.id.tv_rank_up_bottom_day_price2));

        Ui.click(rank, R.id.btn_rank_up_buy);
        TestBackend.idleUntil(() -> Ui.toasted("用户中途取消"));
        // With the switch off the payment is cancelled, so exposureTime keeps its starting 0.
        assertEquals(0, me.exposureTime);

        PayTask.setTestPaid(true);
        // Reading the clock before the tap and again after the toast brackets the purchase time,
        // so exposureTime must lie between those two readings plus 30 days.
        long before = System.currentTimeMillis();
        Ui.click(rank, R.id.tv_rank_up_buy2);
        TestBackend.idleUntil(() -> Ui.toasted("购买成功"));
        assertTrue(me.exposureTime >= before + 30 * DAY);
        assertTrue(me.exposureTime <= System.currentTimeMillis() + 30 * DAY);

        Ui.closeAll();
        RecyclerView list = ScreenUi.startAs("1002").findViewById(R.id.rv_one);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("her card puts her ahead of his own city", "王思琪", ScreenUi.rowTexts(list, R.id.tv_name_one).get(0));
    }
}
