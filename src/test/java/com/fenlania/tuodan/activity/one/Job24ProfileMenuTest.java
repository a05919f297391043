/*
 * Tests the "more" menu on the profile of user 1001 as seen by user 1002. Blocking adds 1001 to
 * the LocalImServer blacklist. The online reminder goes through an asynchronous request and is
 * kept in the backend's reminds set. Sharing closes its sheet. A reopened profile builds its menu
 * from both stored states, and the test undoes each one from there.
 */
package com.fenlania.tuodan.activity.one;

import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.tencent.imsdk.LocalImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 24: the profile's "more" menu: block (IM blacklist), online reminder (kept by the backend),
 * share through the share stand-in; the menu shows both states again on the next visit, where both are undone.
 */
@RunWith(RobolectricTestRunner.class)
public class Job24ProfileMenuTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void blockRemindAndShareFromTheMenu() throws Exception {
        // Clears the blacklist left by earlier tests, so the blocked state starts off.
        LocalImServer.reset();
        Store.User me = TestBackend.start().store().userById(1002);
        MainActivity main = ScreenUi.startAs("1002");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "林小雨");

        Ui.click(profile, R.id.iv_base_more);
        // With no reminder set yet, the menu offers to set one.
        assertNotNull(ScreenUi.withText(ScreenUi.shownPopup().getContentView(), "设置上线提醒"));
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "加入黑名单");
        assertTrue(Ui.toasted("已加入黑名单"));
        // The blacklist holds the peer's user id as a string.
        assertTrue(LocalImServer.blackList().contains("1001"));

        Ui.click(profile, R.id.iv_base_more);
        // The reminder row is found by id because its label changes with the state.
        ScreenUi.shownPopup().getContentView().findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        // The reminder is saved asynchronously, so the test waits for the success toast before
        // checking the store.
        TestBackend.idleUntil(() -> Ui.toasted("设置成功"));
        assertTrue(me.reminds.contains(1001));

        Ui.click(profile, R.id.iv_base_more);
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "分享");
        View share = ScreenUi.shownPopup().getContentView();
        share.findViewById(R.id.btn_pw_share_wechat).performClick();
        // Lets the sheet's dismissal run before the check.
        Ui.idle();
        // Compares by identity with the share sheet's content view, so another popup showing does
        // not fail the check.
        assertFalse("the share sheet closes once shared", ScreenUi.showingPopup() == share);

        // The reopened profile builds its menu from the stored blacklist and reminder.
        PeopleDetailsActivity again = ScreenUi.reopen(main, profile, "林小雨");
        Ui.click(again, R.id.iv_base_more);
        View menu = ScreenUi.shownPopup().getContentView();
        // The stored reminder makes the menu offer to cancel it.
        assertNotNull(ScreenUi.withText(menu, "取消上线提醒"));
        ScreenUi.tapText(menu, "解除黑名单");
        assertTrue(Ui.toasted("已删除黑名单"));
        assertFalse(LocalImServer.blackList().contains("1001"));
        Ui.click(again, R.id.iv_base_more);
        // The same row now cancels the reminder.
        ScreenUi.shownPopup().getContentView().findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        TestBackend.idleUntil(() -> Ui.toasted("取消成功"));
        assertFalse(me.reminds.contains(1001));
    }
}
