/*
 * Checks four people lists for 1001, on the messages tab and on the mine tab: visitors, viewed
 * profiles, fans and follows. Other users' visits and follows are made by calling the HTTP client
 * with their ids, while 1001's own are made through profile screens, so both go through the same
 * backend. The test changes the shared store, so it keeps 1001's follows in fields, and tearDown
 * puts them back and removes the two follows of 1001 it added.
 */
package com.fenlania.tuodan.activity.msg;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.mine.MyFocusActivity;
import com.fenlania.tuodan.activity.mine.VisitorHistoryActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.http.HttpUtils;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 44: the people who opened my profile, the profiles I opened, my fans and the people I
 * follow, on the messages tab's row and screen and from the mine tab, each latest first.
 */
@RunWith(RobolectricTestRunner.class)
public class Job44VisitorsAndFollowsTest {

    /**
     * Kept so tearDown can undo this test's store changes; it stays null if the test failed before
     * starting the backend.
     */
    private Store store;
    /**
     * A copy of 1001's follows, taken before the test changes them.
     */
    private List<Integer> follows;

    @After
    public void tearDown() {
        Ui.closeAll();
        if (store != null) {
            store.userById(1001).follows = follows;
            // The two attention calls added 1001 to these users' follows.
            store.userById(1007).follows.remove(Integer.valueOf(1001));
            store.userById(1010).follows.remove(Integer.valueOf(1001));
        }
    }

    /** The rows' names of page index of a pager of people lists, once it shows at least min rows. */
    static List<String> page(FragmentActivity screen, int pagerId, int index, int min) throws Exception {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<index>. A page not yet
        // created has no fragment and this lookup fails, which is why the follows page is only
        // read after its tab is selected.
        View page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + index).getView();
        RecyclerView list = page.findViewById(R.id.rv_msg_list);
        // Rows from other data may be present, so only a minimum count is awaited.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() >= min);
        return ScreenUi.rowTexts(list, R.id.tv_item_near_person_title);
    }

    private static void visit(MainActivity main, String name, boolean follow) throws Exception {
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, name);
        if (follow) {
            Ui.click(profile, R.id.tv_focus_people_details);
            // The follow is confirmed when the button text changes after the backend replies.
            TestBackend.idleUntil(() -> "已关注".equals(Ui.text(profile, R.id.tv_focus_people_details)));
        }
        Ui.close(profile);
    }

    @Test
    public void visitorsViewedFansAndFollowsAreListed() throws Exception {
        store = TestBackend.start().store();
        follows = new ArrayList<>(store.userById(1001).follows);
        // 1001 is made not to follow 陈浩然, so the follow made in this test is new and becomes the
        // latest.
        store.userById(1001).follows.remove(Integer.valueOf(1002));
        // What the apps of 周语桐 and 刘子豪 (profile views) and 李明轩 and 孙晓雯 (follows) sent.
        HttpUtils.getInstace().userDetail("1005", "1001").blockingFirst();
        HttpUtils.getInstace().userDetail("1009", "1001").blockingFirst();
        HttpUtils.getInstace().attention("1007", "1001", "1").blockingFirst();
        // Each call blocks until it completes, so these records exist before 1001's app starts.
        HttpUtils.getInstace().attention("1010", "1001", "1").blockingFirst();

        MainActivity main = ScreenUi.startAs("1001");
        visit(main, "陈浩然", true);
        visit(main, "赵一鸣", false);
        // The browse row loads for a member known as one when the tab is made: on the next start.
        Ui.closeAll();
        main = ScreenUi.startAs("1001");
        Ui.click(main, R.id.ly3);
        RecyclerView seen = main.findViewById(R.id.rv_see_list);
        TestBackend.idleUntil(() -> seen.getAdapter().getItemCount() >= 2);
        // The row on the tab shows at most five entries.
        assertTrue(seen.getAdapter().getItemCount() <= 5);

        Ui.click(main, R.id.btn_see_list_more);
        MsgActivity lists = Ui.startNext(main, MsgActivity.class);
        // 刘子豪's visit came after 周语桐's, so he is listed first.
        assertEquals(Arrays.asList("刘子豪", "周语桐"), page(lists, R.id.pager_msg, 0, 2).subList(0, 2));
        // 赵一鸣's profile was opened after 陈浩然's.
        assertEquals(Arrays.asList("赵一鸣", "陈浩然"), page(lists, R.id.pager_msg, 1, 2).subList(0, 2));
        // The fans page is checked without regard to order.
        assertTrue(page(lists, R.id.pager_msg, 2, 2).containsAll(Arrays.asList("李明轩", "孙晓雯")));
        Ui.click(lists, R.id.tv_msg_focus);
        assertEquals(View.VISIBLE, lists.findViewById(R.id.line_msg_focus).getVisibility());
        // Only 陈浩然 was followed during the test, so he heads the follows page.
        assertEquals("陈浩然", page(lists, R.id.pager_msg, 3, 1).get(0));

        View row = ((RecyclerView) lists.getSupportFragmentManager().findFragmentByTag("android:switcher:"
                + R.id.pager_msg + ":3").getView().findViewById(R.id.rv_msg_list)).getChildAt(0);
        // The row's chat button opens a chat with that person, while a tap elsewhere on the row
        // opens their profile.
        row.findViewById(R.id.btn_person_list_chat).performClick();
        Intent chat = Ui.opened(lists, ChatActivity.class);
        assertEquals("1002", ((ChatInfo) chat.getSerializableExtra("info")).getId());
        row.performClick();
        assertEquals("1002", Ui.opened(lists, PeopleDetailsActivity.class).getStringExtra("id"));
        Ui.close(lists);

        Ui.click(main, R.id.ly5);
        // The same lists are reached from the mine tab through separate screens that share one
        // pager id.
        Ui.click(main, R.id.btn_mine_fans);
        MyFocusActivity fans = Ui.startNext(main, MyFocusActivity.class);
        assertTrue(page(fans, R.id.pager_focus, 0, 2).containsAll(Arrays.asList("李明轩", "孙晓雯")));
        Ui.close(fans);
        Ui.click(main, R.id.btn_mine_fabulous);
        VisitorHistoryActivity visitors = Ui.startNext(main, VisitorHistoryActivity.class);
        assertEquals("刘子豪", page(visitors, R.id.pager_focus, 0, 2).get(0));
    }
}
