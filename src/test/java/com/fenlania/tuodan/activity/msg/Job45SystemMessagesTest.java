/*
 * Drives the messages tab as user 1001 against the test backend and checks the notice entry, the
 * notice list and the read state the backend keeps. Both tests first collect which of 1001's
 * notices are unread into a shared list, so tearDown can set exactly those back to unread after
 * each test. The first test goes from the entry to the list, to a person's screen, then through a
 * fresh start. The second pages the list two at a time and makes one load-more fail.
 */
package com.fenlania.tuodan.activity.msg;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 45: the messages tab's 脱单小秘书 entry shows the unread count and the latest notice; the
 * notice list shows every notice, a notice about a person opens that person, and opening the list
 * marks them read, which the entry shows again on the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class Job45SystemMessagesTest {

    /**
     * Notices found unread when a test begins. The list must be filled before any screen opens,
     * because opening the notice list marks them read in the store.
     */
    private final List<Store.SystemMessage> unread = new ArrayList<>();

    @After
    public void tearDown() {
        Ui.closeAll();
        // Unread again for the other tests that share the backend.
        for (Store.SystemMessage notice : unread) {
            notice.read = false;
        }
    }

    @Test
    public void noticesAreListedOpenedAndMarkedRead() throws Exception {
        Store store = TestBackend.start().store();
        // Collected before the screens start. Collecting after the list had opened would find none
        // unread, as the read check further down shows.
        for (Store.SystemMessage notice : store.systemMessages(1001)) {
            if (!notice.read) {
                unread.add(notice);
            }
        }
        MainActivity main = ScreenUi.startAs("1001");
        Ui.click(main, R.id.ly3);
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        // The tab fills in asynchronously. Waiting for the entry to show the latest notice's
        // content ensures the badge and time have arrived before they are read.
        TestBackend.idleUntil(() -> "有人关注了你".equals(Ui.text(main, R.id.tv_item_conversation_content)));
        // The badge is compared with the number of unread notices counted above, so the check
        // follows the seed data rather than a fixed number.
        assertEquals(unread.size() + "", ((TextView) tab.findViewById(R.id.tv_item_conversation_unReadNum)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.fl_item_conversation_unReadNum).getVisibility());
        assertEquals("2024-05-20 09:30", Ui.text(main, R.id.tv_item_conversation_time));

        Ui.click(main, R.id.btn_item_conversation_detail);
        SystemMsgActivity notices = Ui.startNext(main, SystemMsgActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_system_msg_list);
        // The list holds three rows. The first title is the same text the entry showed as its
        // latest notice.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("有人关注了你", "会员到期提醒", "欢迎加入脱单"),
                ScreenUi.rowTexts(list, R.id.tv_item_system_msg_title));
        // The badge and time on the tab change only after the list has marked the notices read, so
        // this needs a wait rather than a direct check.
        TestBackend.idleUntil(() -> tab.findViewById(R.id.fl_item_conversation_unReadNum).getVisibility() == View.GONE);
        assertEquals(View.GONE, tab.findViewById(R.id.tv_item_conversation_time).getVisibility());
        for (Store.SystemMessage notice : store.systemMessages(1001)) {
            assertTrue(notice.read);
        }

        // Row 1 is a plain notice whose detail button is disabled. Row 0 is about a person, and
        // its button opens that person's details with id 1002.
        assertFalse("a plain notice opens nothing", list.getChildAt(1).findViewById(R.id.btn_item_system_msg_detail).isEnabled());
        list.getChildAt(0).findViewById(R.id.btn_item_system_msg_detail).performClick();
        assertEquals("1002", Ui.opened(notices, PeopleDetailsActivity.class).getStringExtra("id"));

        // Closing every screen and starting again shows that the read state comes back from the
        // backend, not from the old tab's views.
        Ui.closeAll();
        MainActivity again = ScreenUi.startAs("1001");
        View tabAgain = again.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        TestBackend.idleUntil(() -> "有人关注了你".equals(Ui.text(again, R.id.tv_item_conversation_content)));
        assertEquals(View.GONE, tabAgain.findViewById(R.id.fl_item_conversation_unReadNum).getVisibility());
        assertFalse(again.isFinishing());
    }

    /** Two to a page: the page of a load-more that failed is asked for by the next one. */
    @Test
    public void failedLoadMoreIsAskedForAgain() throws Exception {
        BackendServer server = TestBackend.start();
        for (Store.SystemMessage notice : server.store().systemMessages(1001)) {
            if (!notice.read) {
                unread.add(notice);
            }
        }
        // Paged serves index/msgList two rows per request and can make the next request fail. It
        // is closed when the block ends, whatever the outcome.
        try (ScreenUi.Paged pages = new ScreenUi.Paged(server, "index/msgList", 2)) {
            MainActivity main = ScreenUi.startAs("1001");
            SystemMsgActivity notices = Ui.start(new Intent(main, SystemMsgActivity.class), SystemMsgActivity.class);
            RecyclerView list = notices.findViewById(R.id.rv_system_msg_list);
            TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
            // Only the next request fails. The first pull-up shows the network error toast and
            // leaves two rows. The second pull-up must ask again for the same second page, so the
            // count reaching 3 shows the failed page was not skipped.
            pages.failNext();
            ScreenUi.pullUp(notices.findViewById(R.id.refresh));
            TestBackend.idleUntil(() -> "网络错误".equals(Ui.lastToast()));
            ScreenUi.pullUp(notices.findViewById(R.id.refresh));
            TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        }
    }
}
