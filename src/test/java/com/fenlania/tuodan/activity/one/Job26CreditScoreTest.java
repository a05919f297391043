/*
 * Checks the profile's credit button for two signed-in viewers in turn, with a full close between
 * the sessions. For 1002 it shows the target's stored credit and is disabled. For 1001 it is
 * enabled, opens a popup, and the popup's 去开通 action opens OpenVipActivity with string extras
 * pageIndex "1" and type "2".
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 26: a diamond member sees a person's credit score; a lower member is offered the diamond VIP page. */
@RunWith(RobolectricTestRunner.class)
public class Job26CreditScoreTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void diamondSeesTheScoreAndOthersAreOfferedVip() throws Exception {
        // The expected text is built from the store's value for user 1001, not a literal, so the
        // check holds whatever credit the fixture gives.
        int credit = TestBackend.start().store().userById(1001).credit;
        MainActivity main = ScreenUi.startAs("1002");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "林小雨");
        assertEquals("信用度：" + credit, Ui.text(profile, R.id.btn_people_detail_credit));
        assertFalse(profile.findViewById(R.id.btn_people_detail_credit).isEnabled());

        // Closing every screen first keeps the first session's activities out of the second
        // session's lookups.
        Ui.closeAll();
        main = ScreenUi.startAs("1001");
        profile = ScreenUi.openFromHome(main, "陈浩然");
        assertEquals("查看信用度>", Ui.text(profile, R.id.btn_people_detail_credit));
        // For this viewer the same button is enabled and tapping it asks for the upgrade instead
        // of showing a number.
        assertTrue(profile.findViewById(R.id.btn_people_detail_credit).isEnabled());
        Ui.click(profile, R.id.btn_people_detail_credit);
        assertNotNull(ScreenUi.withText(ScreenUi.shownPopup().getContentView(), "开通钻石会员后才能查看"));
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "去开通");
        Intent vip = Ui.opened(profile, OpenVipActivity.class);
        assertEquals("1", vip.getStringExtra("pageIndex"));
        assertEquals("2", vip.getStringExtra("type"));
    }
}
