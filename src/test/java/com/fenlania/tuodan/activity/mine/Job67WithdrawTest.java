/*
 * Tests two withdrawal flows against the test backend. The first steps through WithDrawActivity's
 * checks in the order their toasts come: empty, under the minimum, over the balance, no channel.
 * It then shows that with no bound account the confirm popup leads to BindWechatActivity and
 * nothing is taken. After an account is bound directly through the backend handler, a fresh
 * withdraw screen succeeds. The second test binds first, then checks that IncomeWithDrawActivity
 * refuses more than the promotion income and lowers it after a withdrawal.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 67: withdrawing coins from the wallet (amount checks, an unbound account leads to binding
 * it, a bound one takes the coins off and records it) and promotion income from the promotion
 * page (over the balance is refused, a withdrawal lowers the income shown).
 */
@RunWith(RobolectricTestRunner.class)
public class Job67WithdrawTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** Binds a WeChat payout account for the user as the bind screen would (code type 8). */
    private static void bindWechat(BackendServer server, Store.User u) {
        // Builds the same parameters the bind screen posts; the code comes from the store's
        // issueCode for the user's phone with type "8", so the handler's code check can pass
        // without going through the screen.
        Map<String, String> p = new HashMap<>();
        p.put("userid", String.valueOf(u.id));
        p.put("name", "陈浩然");
        p.put("account", "chen_wx");
        p.put("code", server.store().issueCode(u.phone, "8"));
        // The handler runs in-process on the same store the app reads, so the binding is there
        // when the next withdraw screen loads.
        server.handler("personal/addWechatpay").handle(p, server.store());
    }

    @Test
    public void coinsAreWithdrawnToABoundAccount() throws Exception {
        BackendServer server = TestBackend.start();
        Store.User me = server.store().userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的脱单币");
        MyWalletActivity wallet = Ui.startNext(main, MyWalletActivity.class);
        Ui.click(wallet, R.id.btn_my_wallet_withdraw);
        WithDrawActivity withdraw = Ui.startNext(wallet, WithDrawActivity.class);
        // The tip is filled from the backend, so waiting for it means the screen's wallet data has
        // arrived before the button checks run.
        TestBackend.idleUntil(() -> Ui.text(withdraw, R.id.tv_withdraw_tip).startsWith("最低提现金额为10.00"));

        Ui.click(withdraw, R.id.btn_withdraw);
        assertEquals("请输入提现金额", Ui.lastToast());
        Ui.type(withdraw, R.id.et_withdraw_money, "5");
        Ui.click(withdraw, R.id.btn_withdraw);
        assertEquals("最低提现金额为10", Ui.lastToast());
        // With 100 coins, an amount of 10 later takes the whole balance (its record shows -100),
        // so 11 would need 110 and is refused.
        Ui.type(withdraw, R.id.et_withdraw_money, "11");
        Ui.click(withdraw, R.id.btn_withdraw);
        assertEquals("您的脱单币余额不足", Ui.lastToast());
        Ui.type(withdraw, R.id.et_withdraw_money, "10");
        Ui.click(withdraw, R.id.btn_withdraw);
        assertEquals("请选择提现方式", Ui.lastToast());
        Ui.click(withdraw, R.id.btn_withdraw_wehcat);
        assertTrue(Ui.showsSelected(withdraw.findViewById(R.id.iv_withdraw_wehcat)));
        assertFalse(Ui.showsSelected(withdraw.findViewById(R.id.iv_withdraw_ali)));
        // With no bound account the tap shows a confirm popup; confirming it opens the bind screen
        // and leaves the coins at 100.
        Ui.click(withdraw, R.id.btn_withdraw);
        ScreenUi.showingPopup().findViewById(R.id.tv_confirm_prompt).performClick();
        Ui.idle();
        Ui.opened(withdraw, BindWechatActivity.class);
        assertEquals(100, me.coins);

        bindWechat(server, me);
        // Closing this withdraw screen and opening a new one makes it load again and see the
        // account bound above.
        Ui.close(withdraw);
        Ui.click(wallet, R.id.btn_my_wallet_withdraw);
        WithDrawActivity again = Ui.startNext(wallet, WithDrawActivity.class);
        TestBackend.idleUntil(() -> !Ui.text(again, R.id.tv_withdraw_tip).isEmpty());
        Ui.type(again, R.id.et_withdraw_money, "10");
        Ui.click(again, R.id.btn_withdraw_wehcat);
        Ui.click(again, R.id.btn_withdraw);
        TestBackend.idleUntil(again::isFinishing);
        assertEquals("提现申请已提交", Ui.lastToast());
        assertEquals(0, me.coins);

        // The wallet is closed and reopened from main so its records are fetched afresh, with the
        // withdrawal as the newest of three rows.
        Ui.close(wallet);
        ScreenUi.tapText(main, "我的脱单币");
        MyWalletActivity reopened = Ui.startNext(main, MyWalletActivity.class);
        RecyclerView records = reopened.findViewById(R.id.rv_my_wallet_list);
        TestBackend.idleUntil(() -> records.getAdapter().getItemCount() == 3
                && "0.00".equals(Ui.text(reopened, R.id.tv_my_wallet_num)));
        assertEquals("提现", ScreenUi.rowTexts(records, R.id.tv_my_wallet_title).get(0));
        assertEquals("-100", ScreenUi.rowTexts(records, R.id.tv_my_wallet_num).get(0));
    }

    @Test
    public void promotionIncomeIsWithdrawnWithinItsBalance() throws Exception {
        BackendServer server = TestBackend.start();
        // Binding before the app starts lets the income withdrawal go straight through without a
        // bind prompt.
        bindWechat(server, server.store().userById(1002));
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的推广");
        MyExtensionActivity extension = Ui.startNext(main, MyExtensionActivity.class);
        TestBackend.idleUntil(() -> "¥48.80".equals(Ui.text(extension, R.id.tv_my_extension_num)));
        Ui.click(extension, R.id.btn_my_wallet_withdraw);
        IncomeWithDrawActivity withdraw = Ui.startNext(extension, IncomeWithDrawActivity.class);
        TestBackend.idleUntil(() -> !Ui.text(withdraw, R.id.tv_withdraw_tip).isEmpty()
                && "¥48.80".equals(Ui.text(withdraw, R.id.tv_withdraw_balance)));
        // 50 is over the ¥48.80 income, so the screen refuses it with the over-limit toast.
        Ui.type(withdraw, R.id.et_withdraw_money, "50");
        Ui.click(withdraw, R.id.btn_withdraw);
        assertEquals("提现金额超过可提现金额", Ui.lastToast());
        Ui.type(withdraw, R.id.et_withdraw_money, "20");
        Ui.click(withdraw, R.id.btn_withdraw_wehcat);
        Ui.click(withdraw, R.id.btn_withdraw);
        TestBackend.idleUntil(withdraw::isFinishing);
        // The promotion page, still open underneath, must show 48.80 − 20 = 28.80 once it reloads.
        TestBackend.idleUntil(() -> "¥28.80".equals(Ui.text(extension, R.id.tv_my_extension_num)));
    }
}
