package com.fenlania.tuodan.activity.video;

import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 47: a viewer opens a live room from the live tab and sends its host a gift from the gift
 * sheet: the balance shows, no gift picked is refused, the paid gift costs the viewer coins.
 */
@RunWith(RobolectricTestRunner.class)
public class Job47WatchAndSendGiftTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** The live tab's first list, with the room of name tapped: the audience screen it opens. */
    static TCAudienceActivity watch(MainActivity main, String name) throws Exception {
        Ui.click(main, R.id.ly2);
        ScreenUi.rowWith(Job46LiveRoomsTest.shownList(main), name).findViewById(R.id.btn_live_detail).performClick();
        Ui.idle();
        return Ui.startNext(main, TCAudienceActivity.class);
    }

    @Test
    public void aGiftFromTheRoomCostsTheViewerCoins() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1002);
        int coins = me.coins;
        TCAudienceActivity room = watch(ScreenUi.startAs("1002"), "许安然");
        assertNotNull(ScreenUi.find(room.getWindow().getDecorView(), "主播ID：1008"));

        ScreenUi.tapText(room, "送礼物");
        TestBackend.idleUntil(() -> room.findViewById(R.id.rv_gift_list) != null);
        View sheet = room.findViewById(R.id.btn_pw_gift_select_person).getRootView();
        assertEquals("许安然", Ui.text(room, R.id.tv_pw_gift_name));
        assertEquals("余额：" + coins + ".00个", Ui.text(room, R.id.tv_pw_gift_balance));

        sheet.findViewById(R.id.btn_pw_gift_commit).performClick();
        Ui.idle();
        assertEquals("您还未选择要赠送的礼物", Ui.lastToast());

        ScreenUi.tapText(sheet, "玫瑰");
        sheet.findViewById(R.id.btn_pw_gift_commit).performClick();
        Ui.idle();
        View keypad = ScreenUi.showingPopup().findViewById(R.id.payPassword_pay);
        for (char digit : me.payPwd.toCharArray()) {
            ScreenUi.tapText(keypad, String.valueOf(digit));
        }
        TestBackend.idleUntil(() -> Ui.toasted("赠送成功"));
        assertEquals(coins - 10, me.coins);
    }
}
