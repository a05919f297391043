/*
 * Covers three rules of the messages tab: the long-press menu of a conversation row, the visitors
 * and fans pages that show only a count behind a VIP prompt until a purchase, and the placeholder
 * for a user with no notices. setUp resets the local IM server so conversations from one test do
 * not carry into the next. tearDown clears the test payment flag and, if a test bought VIP, zeroes
 * that user's VIP fields in the store. menu and entry open a row's popup and read its action
 * names.
 */
package com.fenlania.tuodan.activity.msg;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.http.HttpUtils;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The conversation menu, the members-only lists and the empty notice entry of the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MessagesRulesTest {

    /**
     * User whose VIP the purchase test changes, kept so tearDown can undo it. Tests that buy
     * nothing leave it null, and tearDown skips the reset.
     */
    private Store.User buyer;

    @Before
    public void setUp() {
        LocalImServer.reset();
    }

    @After
    public void tearDown() {
        PayTask.setTestPaid(false);
        Ui.closeAll();
        if (buyer != null) {
            // Zeroing both fields returns 1005 to a non-member for later tests that share the
            // store.
            buyer.vip = 0;
            buyer.vipTime = 0;
        }
    }

    /** The conversation menu a long press on the row opens. */
    private static ListView menu(View row) {
        // A long press opens the menu popup. Idling lets it show before shownPopup is read.
        row.performLongClick();
        Ui.idle();
        return ScreenUi.shownPopup().getContentView().findViewById(R.id.pop_menu_list);
    }

    private static String entry(ListView menu, int i) {
        // Returns the display name of the PopMenuAction at position i of the menu's adapter.
        return ((PopMenuAction) menu.getAdapter().getItem(i)).getActionName();
    }

    @Test
    public void longPressPinsAndDeletesAConversation() throws Exception {
        // Each sender logs in as itself before sending to 1001. At the start, 1002's conversation
        // sits in row 1, below 1007's.
        LocalImServer.login("1002", "sig-1002");
        LocalImServer.send("1001", "你好呀", null);
        LocalImServer.login("1007", "sig-1007");
        LocalImServer.send("1001", "周末一起爬山吗？", null);
        MainActivity main = ScreenUi.startAs("1001");
        RecyclerView list = Job42ConversationsTest.conversations(main, 2);
        assertEquals(1, list.getChildAdapterPosition(ScreenUi.rowWith(list, "你好呀")));

        ListView menu = menu(ScreenUi.rowWith(list, "你好呀"));
        assertEquals("置顶聊天", entry(menu, 0));
        assertEquals("删除聊天", entry(menu, 1));
        // Item 0 is the pin action. Afterwards 1002's row moves to the top, and its menu's first
        // entry becomes the unpin action.
        menu.performItemClick(null, 0, 0);
        Ui.idle();
        assertTrue(LocalImServer.isPinned("1002"));
        // The list is laid out again before positions are read, because the rows have moved.
        ScreenUi.layOut(list);
        assertEquals("a pinned conversation comes first", 0, list.getChildAdapterPosition(ScreenUi.rowWith(list, "你好呀")));
        assertEquals("取消置顶", entry(menu(ScreenUi.rowWith(list, "你好呀")), 0));

        // Item 1 of 1007's row menu deletes that conversation, leaving one row.
        menu(ScreenUi.rowWith(list, "周末一起爬山吗？")).performItemClick(null, 1, 0);
        Ui.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        ScreenUi.layOut(list);
        // The row's own delete button removes the last conversation, after which the IM server has
        // no peers left.
        list.getChildAt(0).findViewById(R.id.txt_delete).performClick();
        Ui.idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(LocalImServer.peers().isEmpty());
    }

    @Test
    public void visitorsAndFansShowACountUntilVipIsBought() throws Exception {
        Store store = TestBackend.start().store();
        buyer = store.userById(1005);
        // 1009 and 1007 open 1005's profile through the HTTP client so the store holds visits to
        // 1005. The set keeps distinct visitors, so repeat visits by one user count once.
        HttpUtils.getInstace().userDetail("1009", "1005").blockingFirst();
        HttpUtils.getInstace().userDetail("1007", "1005").blockingFirst();
        Set<Integer> visitors = new HashSet<>();
        for (Store.Visit visit : store.visits()) {
            if (visit.to == 1005) {
                visitors.add(visit.from);
            }
        }
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly3);
        // Before buying, the tab's visitor strip shows no rows.
        assertEquals("members only", 0, ((RecyclerView) main.findViewById(R.id.rv_see_list)).getAdapter().getItemCount());
        Ui.click(main, R.id.btn_see_list_more);
        MsgActivity lists = Ui.startNext(main, MsgActivity.class);
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>. Position 0
        // holds the visitor history page and position 2 the fans page.
        View page = lists.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_msg + ":0").getView();
        View fans = lists.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_msg + ":2").getView();
        TextView count = page.findViewById(R.id.tv_visitor_history_num);
        TestBackend.idleUntil(() -> (visitors.size() + "").equals(count.getText().toString()));
        // Only the count shows: the VIP tip is visible and the list behind it is gone.
        assertEquals(View.VISIBLE, page.findViewById(R.id.vip_tip).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refresh).getVisibility());
        assertEquals("关注了你", ((TextView) fans.findViewById(R.id.tv_visitor_history_label)).getText().toString());
        assertEquals(View.VISIBLE, fans.findViewById(R.id.vip_tip).getVisibility());

        page.findViewById(R.id.btn_visitor_history_vip).performClick();
        Intent gate = Ui.opened(lists, OpenVipActivity.class);
        // The gate opens the VIP screen with pageIndex 1 and type 2 as string extras.
        assertEquals("1", gate.getStringExtra("pageIndex"));
        assertEquals("2", gate.getStringExtra("type"));
        OpenVipActivity vip = Ui.start(gate, OpenVipActivity.class);
        RecyclerView products = vip.findViewById(R.id.rv_open_vip_type);
        TestBackend.idleUntil(() -> products.getAdapter().getItemCount() > 0);
        ScreenUi.layOut(products);
        // Picks the first product and sets the payment SDK to report success before committing.
        // The VIP screen then finishes once the purchase completes.
        products.getChildAt(0).findViewById(R.id.btn_open_vip_type).performClick();
        PayTask.setTestPaid(true);
        Ui.click(vip, R.id.btn_open_vip_commit);
        TestBackend.idleUntil(vip::isFinishing);

        // Without reopening, both pages drop the tip and show their lists. The visitor list fills
        // to the same distinct count as before.
        assertEquals(View.GONE, page.findViewById(R.id.vip_tip).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.VISIBLE, fans.findViewById(R.id.refresh).getVisibility());
        RecyclerView rows = page.findViewById(R.id.rv_msg_list);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == visitors.size());
        assertFalse(lists.isFinishing());
    }

    @Test
    public void noNoticesShowThePlaceholder() throws Exception {
        Store store = TestBackend.start().store();
        // 1005 has no notices in the seed, which the placeholder checks below depend on.
        assertTrue(store.systemMessages(1005).isEmpty());
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly3);
        // With no notices, the entry shows this fixed text instead of a latest notice, and the
        // list shows its empty view.
        TestBackend.idleUntil(() -> "快来参加最新活动进行脱单吧...".equals(Ui.text(main, R.id.tv_item_conversation_content)));
        Ui.click(main, R.id.btn_item_conversation_detail);
        SystemMsgActivity notices = Ui.startNext(main, SystemMsgActivity.class);
        TestBackend.idleUntil(() -> notices.findViewById(R.id.empty_data).getVisibility() == View.VISIBLE);
    }
}
