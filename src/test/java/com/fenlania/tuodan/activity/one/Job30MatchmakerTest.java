/*
 * Buys and uses the matchmaker service as user 1005, with requests synchronous. From a profile,
 * the 3月 package is bought twice: first unpaid, then paid while a spy waits for the profile's
 * userDetail reload. On the matchmaker screen, the contact button asks once and a repeat is
 * refused by toast. A matchmaker's row on a second profile asks again, taking the count from 10 to
 * 9 to 8, and the history lists the newer person first. tearDown resets the pay flag, the request
 * mode and the user's matchmaker fields.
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
import com.fenlania.tuodan.activity.PeopleListActivity;
import com.fenlania.tuodan.utils.UtilBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 30: the matchmaker service from a profile. The package popup, unpaid, changes nothing; a paid
 * package opens the matchmaker screen, where the contact button and a matchmaker's row each ask for
 * an introduction (one per person), each taking one from the count left, and the history lists both
 * people.
 */
@RunWith(RobolectricTestRunner.class)
public class Job30MatchmakerTest {

    /**
     * Kept for tearDown, which clears the package, its expiry and qianxian, so a later run can ask
     * for the same people again.
     */
    private Store.User me;

    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
        Ui.closeAll();
        ScreenUi.asyncRequests();
        if (me != null) {
            me.matchmaker = 0;
            me.matchmakerTime = 0;
            me.qianxian.clear();
        }
    }

    /** Taps 红娘牵线 on the profile and returns the package popup it opens. */
    static View openPackages(PeopleDetailsActivity profile) throws Exception {
        Ui.click(profile, R.id.lv_red_chat_people_details);
        // The popup appears only after the package list loads, so the test waits for a showing
        // popup that contains the list.
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.showingPopup().findViewById(R.id.rv_red_list) != null);
        View popup = ScreenUi.showingPopup();
        RecyclerView packages = popup.findViewById(R.id.rv_red_list);
        // A tap on the row's layout selects the package, and its button then shows as selected.
        ScreenUi.rowWith(packages, "3月").findViewById(R.id.ll_item_buy_red).performClick();
        Ui.idle();
        assertTrue(Ui.showsSelected(ScreenUi.rowWith(packages, "3月").findViewById(R.id.btn_item_buy_red)));
        return popup;
    }

    /** Taps 红娘牵线 on a profile loaded with a running package and opens the matchmaker screen. */
    static RedLinesActivity openRedLines(PeopleDetailsActivity profile) {
        Ui.click(profile, R.id.lv_red_chat_people_details);
        // Once a package is running, the same tap starts RedLinesActivity instead of opening the
        // popup.
        return Ui.startNext(profile, RedLinesActivity.class);
    }

    @Test
    public void buyAskTwiceAndSeeTheHistory() throws Exception {
        ScreenUi.syncRequests();
        Store store = TestBackend.start().store();
        me = store.userById(1005);
        MainActivity main = ScreenUi.startAs("1005");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");

        View popup = openPackages(profile);
        RecyclerView packages = popup.findViewById(R.id.rv_red_list);
        assertEquals(3, packages.getAdapter().getItemCount());
        popup.findViewById(R.id.btn_buy_red_ali).performClick();
        TestBackend.idleUntil(() -> Ui.toasted("用户中途取消"));
        Store.Order unpaid = Job29BuyVipTest.lastOrder(store, 1005);
        // Comparing the four fields as one list reports all of them at once if it fails: type 3,
        // data "3", amount "499", unpaid.
        assertEquals(Arrays.asList(3, "3", "499", false), Arrays.asList(unpaid.type, unpaid.data, unpaid.amount, unpaid.paid));
        assertEquals(0, me.matchmaker);

        // The spy records requests to index/userDetail, which the paid purchase makes to reload
        // the profile, and try-with-resources closes it after the wait.
        try (ScreenUi.RequestSpy reload = new ScreenUi.RequestSpy(TestBackend.start(), "index/userDetail")) {
            PayTask.setTestPaid(true);
            openPackages(profile).findViewById(R.id.btn_buy_red_ali).performClick();
            TestBackend.idleUntil(() -> !reload.requests.isEmpty());
        }
        assertTrue(Job29BuyVipTest.lastOrder(store, 1005).paid);
        // The paid package starts the count at 10.
        assertEquals(10, me.matchmaker);

        RedLinesActivity lines = openRedLines(profile);
        // The expected expiry is formatted with the app's own UtilBox.dateformat2, so it does not
        // depend on that format.
        assertEquals("到期时间:" + UtilBox.dateformat2.format(new Date(me.matchmakerTime)), Ui.text(lines, R.id.tv_red_line_time));
        RecyclerView matchmakers = lines.findViewById(R.id.rv_red_line_list);
        assertNotNull(ScreenUi.rowWith(matchmakers, "王红娘"));
        assertNotNull(ScreenUi.rowWith(matchmakers, "张红娘"));
        Ui.click(lines, R.id.btn_red_line_contact);
        assertNotNull(ScreenUi.withText(ScreenUi.showingPopup(), "确定与陈浩然进行红娘牵线"));
        ScreenUi.tapText(ScreenUi.showingPopup(), "确定");
        TestBackend.idleUntil(() -> ScreenUi.withText(ScreenUi.showingPopup(), "牵线成功，稍后红娘会与您联系，请耐心等待") != null);
        // A second ask for the same person is answered with a toast and takes nothing; the count
        // stays 9 after the single accepted ask.
        Ui.click(lines, R.id.btn_red_line_contact);
        ScreenUi.tapText(ScreenUi.showingPopup(), "确定");
        TestBackend.idleUntil(() -> Ui.toasted("已申请与TA牵线，请耐心等待"));
        assertEquals(9, me.matchmaker);
        Ui.close(lines);

        // Replaces the open profile with another person's from home, so the next ask is for
        // someone new.
        profile = ScreenUi.reopen(main, profile, "李明轩");
        RedLinesActivity second = openRedLines(profile);
        RecyclerView rows = second.findViewById(R.id.rv_red_line_list);
        ScreenUi.rowWith(rows, "李红娘").performClick();
        Ui.idle();
        assertNotNull(ScreenUi.withText(ScreenUi.showingPopup(), "确定请李红娘为您与李明轩进行红娘牵线"));
        ScreenUi.tapText(ScreenUi.showingPopup(), "确定");
        // The row's ask takes the count from 9 to 8.
        TestBackend.idleUntil(() -> me.matchmaker == 8);

        Ui.click(second, R.id.btn_red_line_history);
        PeopleListActivity history = Ui.startNext(second, PeopleListActivity.class);
        RecyclerView people = history.findViewById(R.id.rv_people_list);
        TestBackend.idleUntil(() -> ScreenUi.rowWith(people, "陈浩然") != null);
        View newest = ScreenUi.rowWith(people, "李明轩");
        assertNotNull(newest);
        // The two people are different rows, so "not after" means the newest ask is listed above
        // the older one.
        assertFalse(people.indexOfChild(newest) > people.indexOfChild(ScreenUi.rowWith(people, "陈浩然")));
    }
}
