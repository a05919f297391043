/*
 * Drives the coin wallet end to end under Robolectric. A balance is planted in the test backend's
 * store, the app is started as user 1002, and the wallet is reached through the mine tab. The test
 * waits for the backend-fed list and balance before checking the rows. Each button is then clicked
 * on the wallet and Ui.opened reports the screen it launched, so the wallet stays the current
 * screen throughout.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.adapter.mine.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 65: the coin wallet from the mine tab shows the balance the backend keeps and the coin
 * records of the wallet's kinds, newest first (promotion rebates are not among them); its buttons
 * open the intro, recharge and withdraw screens.
 */
@RunWith(RobolectricTestRunner.class)
public class Job65WalletTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void walletShowsBalanceAndRecords() throws Exception {
        // The balance is set on the stored user before the app starts, so the wallet's first load
        // already reads 130 and shows it with two decimals as "130.00".
        TestBackend.start().store().userById(1002).coins = 130;
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的脱单币");
        MyWalletActivity wallet = Ui.startNext(main, MyWalletActivity.class);
        RecyclerView list = wallet.findViewById(R.id.rv_my_wallet_list);
        // List and balance both arrive from the backend, so the wait covers both; asserting at
        // once could see an empty adapter or an unfilled balance.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2
                && "130.00".equals(Ui.text(wallet, R.id.tv_my_wallet_num)));
        assertEquals(Arrays.asList("邀请好友", "新用户注册"), ScreenUi.rowTexts(list, R.id.tv_my_wallet_title));
        assertEquals(Arrays.asList("+10", "+20"), ScreenUi.rowTexts(list, R.id.tv_my_wallet_num));

        Ui.click(wallet, R.id.btn_my_wallet_intro);
        Intent intro = Ui.opened(wallet, H5Activity.class);
        assertTrue(intro.getStringExtra("content").contains("脱单币"));
        Ui.click(wallet, R.id.tv_base_more);
        Ui.opened(wallet, RechargeActivity.class);
        Ui.click(wallet, R.id.btn_my_wallet_withdraw);
        Ui.opened(wallet, WithDrawActivity.class);
    }
}
