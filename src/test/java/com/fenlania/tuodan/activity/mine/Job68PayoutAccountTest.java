/*
 * Binds both payout account kinds through the app's own bind screens, reached from
 * WithDrawActivity's confirm popup, and checks that the waiting withdrawal then goes through. The
 * code check is exercised on the WeChat screen: commit without a code, then with a code known to
 * differ, then with the real one read back from the store with issuedCode. Each bind screen
 * returns to a withdraw screen that reloads its wallet data. So the test clears that screen's tip
 * and waits for it to be filled again, which marks the reload, before tapping withdraw.
 */
package com.fenlania.tuodan.activity.mine;

import android.widget.TextView;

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

/**
 * Job 68: binding payout accounts from the withdraw page's prompts: a code (type 8) sent to the
 * user's phone, a missing or wrong code is refused; a bound WeChat account, and then an Alipay
 * account bound the same way, let the waiting withdrawal through.
 */
@RunWith(RobolectricTestRunner.class)
public class Job68PayoutAccountTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void wechatAndAlipayAccountsAreBoundWithACode() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的脱单币");
        MyWalletActivity wallet = Ui.startNext(main, MyWalletActivity.class);
        Ui.click(wallet, R.id.btn_my_wallet_withdraw);
        WithDrawActivity withdraw = Ui.startNext(wallet, WithDrawActivity.class);
        TestBackend.idleUntil(() -> !Ui.text(withdraw, R.id.tv_withdraw_tip).isEmpty());
        Ui.type(withdraw, R.id.et_withdraw_money, "10");
        Ui.click(withdraw, R.id.btn_withdraw_wehcat);
        Ui.click(withdraw, R.id.btn_withdraw);
        ScreenUi.showingPopup().findViewById(R.id.tv_confirm_prompt).performClick();
        Ui.idle();
        BindWechatActivity wechat = Ui.startNext(withdraw, BindWechatActivity.class);
        // The bind screen fills the phone field with the user's phone when it loads, so waiting on
        // it means the screen is ready.
        TestBackend.idleUntil(() -> me.phone.equals(Ui.text(wechat, R.id.et_bind_phone_number)));

        Ui.click(wechat, R.id.btn_bind_wechat_commit);
        assertEquals("请输入验证码", Ui.lastToast());
        Ui.click(wechat, R.id.btn_bind_phone_getCode);
        // The code is sent through the backend, so the test waits until the store holds one for
        // this phone and type "8".
        TestBackend.idleUntil(() -> store.issuedCode(me.phone, "8") != null);
        // Picks a code sure to differ from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        Ui.type(wechat, R.id.et_bind_phone_code, "000000".equals(store.issuedCode(me.phone, "8")) ? "111111" : "000000");
        Ui.type(wechat, R.id.et_bind_wechat_name, "陈浩然");
        Ui.type(wechat, R.id.et_bind_wechat_account, "chen_wx");
        Ui.click(wechat, R.id.btn_bind_wechat_commit);
        TestBackend.idleUntil(() -> Ui.toasted("验证码错误"));
        Ui.type(wechat, R.id.et_bind_phone_code, store.issuedCode(me.phone, "8"));
        // Clearing the tip before committing lets the later wait tell that the withdraw screen has
        // reloaded after the binding.
        tip(withdraw).setText("");
        Ui.click(wechat, R.id.btn_bind_wechat_commit);
        TestBackend.idleUntil(wechat::isFinishing);
        assertEquals("绑定成功", Ui.lastToast());
        TestBackend.idleUntil(() -> tip(withdraw).length() > 0);
        Ui.click(withdraw, R.id.btn_withdraw);
        TestBackend.idleUntil(withdraw::isFinishing);
        assertEquals(0, me.coins);

        // Coins are put back to 100 so the Alipay withdrawal has a balance to take.
        me.coins = 100;
        Ui.click(wallet, R.id.btn_my_wallet_withdraw);
        WithDrawActivity third = Ui.startNext(wallet, WithDrawActivity.class);
        TestBackend.idleUntil(() -> !Ui.text(third, R.id.tv_withdraw_tip).isEmpty());
        Ui.type(third, R.id.et_withdraw_money, "10");
        Ui.click(third, R.id.btn_withdraw_ali);
        Ui.click(third, R.id.btn_withdraw);
        ScreenUi.showingPopup().findViewById(R.id.tv_confirm_prompt).performClick();
        Ui.idle();
        BindAliActivity ali = Ui.startNext(third, BindAliActivity.class);
        TestBackend.idleUntil(() -> me.phone.equals(Ui.text(ali, R.id.et_bind_phone_number)));
        Ui.click(ali, R.id.btn_bind_phone_getCode);
        TestBackend.idleUntil(() -> store.issuedCode(me.phone, "8") != null);
        Ui.type(ali, R.id.et_bind_phone_code, store.issuedCode(me.phone, "8"));
        Ui.type(ali, R.id.et_bind_ali_name, "陈浩然");
        Ui.type(ali, R.id.et_bind_ali_account, "chen@example.com");
        // Cleared for the same reason on the third withdraw screen, which the Alipay bind returns
        // to.
        tip(third).setText("");
        Ui.click(ali, R.id.btn_bind_ali_commit);
        TestBackend.idleUntil(ali::isFinishing);
        TestBackend.idleUntil(() -> tip(third).length() > 0);
        Ui.click(third, R.id.btn_withdraw);
        TestBackend.idleUntil(third::isFinishing);
        assertEquals(0, me.coins);
    }

    /** The withdraw page's tip, set again each time the page (re)loads the wallet. */
    private static TextView tip(WithDrawActivity withdraw) {
        return withdraw.findViewById(R.id.tv_withdraw_tip);
    }
}
