package com.fenlania.tuodan.activity.one;

import android.view.View;

import com.fenlania.tuodan.PersonSteps;
import com.fenlania.tuodan.R;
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
        PersonSteps.closeAll();
    }

    @Test
    public void blockRemindAndShareFromTheMenu() throws Exception {
        LocalImServer.reset();
        Store.User me = TestBackend.start().store().userById(1002);
        MainActivity main = PersonSteps.startAs("1002");
        PeopleDetailsActivity profile = PersonSteps.openFromHome(main, "林小雨");

        Ui.click(profile, R.id.iv_base_more);
        assertNotNull(PersonSteps.withText(PersonSteps.popup().getContentView(), "设置上线提醒"));
        PersonSteps.tapText(PersonSteps.popup().getContentView(), "加入黑名单");
        assertTrue(PersonSteps.toasted("已加入黑名单"));
        assertTrue(LocalImServer.blackList().contains("1001"));

        Ui.click(profile, R.id.iv_base_more);
        PersonSteps.popup().getContentView().findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        TestBackend.idleUntil(() -> PersonSteps.toasted("设置成功"));
        assertTrue(me.reminds.contains(1001));

        Ui.click(profile, R.id.iv_base_more);
        PersonSteps.tapText(PersonSteps.popup().getContentView(), "分享");
        View share = PersonSteps.popup().getContentView();
        share.findViewById(R.id.btn_pw_share_wechat).performClick();
        Ui.idle();
        assertFalse("the share sheet closes once shared", PersonSteps.showingPopup() == share);

        PeopleDetailsActivity again = PersonSteps.reopen(main, profile, "林小雨");
        Ui.click(again, R.id.iv_base_more);
        View menu = PersonSteps.popup().getContentView();
        assertNotNull(PersonSteps.withText(menu, "取消上线提醒"));
        PersonSteps.tapText(menu, "解除黑名单");
        assertTrue(PersonSteps.toasted("已删除黑名单"));
        assertFalse(LocalImServer.blackList().contains("1001"));
        Ui.click(again, R.id.iv_base_more);
        PersonSteps.popup().getContentView().findViewById(R.id.ll_up_tip_pw_people_more).performClick();
        TestBackend.idleUntil(() -> PersonSteps.toasted("取消成功"));
        assertFalse(me.reminds.contains(1001));
    }
}
