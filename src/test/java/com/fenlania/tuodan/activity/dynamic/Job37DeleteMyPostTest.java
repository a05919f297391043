/*
 * Drives the app as user 1010 from the mine tab into her post list, then into one post's detail
 * screen, through a cancelled delete prompt and then a confirmed one, and finally to the feed tab.
 * Screens are driven through the Ui and ScreenUi helpers, while the shared backend's Store is read
 * directly. The store checks confirm that the list count matches the backend, and that the post is
 * removed only after the confirm tap. The detail and list screens are closed before switching
 * tabs, so the feed is read from the main screen.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.mine.MyDynamicActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 37: 孙晓雯 (1010) opens one of her posts from 我的动态; its detail offers delete instead of
 * follow; cancelling the prompt keeps the post, confirming deletes it, and neither her list nor
 * the feed shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job37DeleteMyPostTest {
    /**
     * Text of one of 1010's posts; it finds the row in her list, the detail screen and the feed,
     * and the record in the store.
     */
    private static final String POST = "新买的跑鞋，颜值在线。";

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failed one, so the screens opened here are
        // closed before the next test.
        Ui.closeAll();
    }

    @Test
    public void deletedPostIsGoneFromMyListAndTheFeed() throws Exception {
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1010");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的动态");
        MyDynamicActivity mine = Ui.startNext(main, MyDynamicActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_my_dynamic_list);
        // The list fills from the backend asynchronously, so the rows are counted only once this
        // post's row has appeared.
        TestBackend.idleUntil(() -> ScreenUi.rowWith(list, POST) != null);
        int posts = list.getAdapter().getItemCount();
        // The row count must equal the number of stored records whose userid is 1010.
        assertEquals(store.dynamics().stream().filter(d -> d.userid == 1010).count(), posts);

        // The tap goes to the row's inner detail area, which is what opens the detail screen.
        ScreenUi.rowWith(list, POST).findViewById(R.id.ll_dynamic_detail_ll).performClick();
        Ui.idle();
        DynamicDetailActivity detail = Ui.startNext(mine, DynamicDetailActivity.class);
        TestBackend.idleUntil(() -> POST.equals(Ui.text(detail, R.id.tv_item_dynamic_intro)));
        // For the viewer's own post, the detail screen shows delete and hides follow.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_item_dynamic_delete).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_item_dynamic_focus).getVisibility());

        Ui.click(detail, R.id.btn_item_dynamic_delete);
        // Cancel must close the popup, keep the screen open and leave the record in the store.
        ScreenUi.tapText(prompt(), "取消");
        assertFalse(ScreenUi.popup().isShowing());
        assertFalse(detail.isFinishing());
        assertTrue(store.dynamics().stream().anyMatch(d -> POST.equals(d.content)));

        Ui.click(detail, R.id.btn_item_dynamic_delete);
        ScreenUi.tapText(prompt(), "确定");
        // Deletion goes through the backend, so the test waits until the detail screen finishes by
        // itself.
        TestBackend.idleUntil(detail::isFinishing);
        assertTrue(Ui.toasted("删除成功"));
        assertFalse(store.dynamics().stream().anyMatch(d -> POST.equals(d.content)));
        // The same list object must shrink by one, for example from 3 rows to 2, without the test
        // reopening it.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == posts - 1);
        assertNull(ScreenUi.rowWith(list, POST));

        Ui.close(detail);
        Ui.close(mine);
        Ui.click(main, R.id.ly4);
        RecyclerView feed = Job34BrowseFeedTest.page(main, 0);
        TestBackend.idleUntil(() -> ScreenUi.rowWith(feed, POST) == null);
        // A second post still shows, so the missing row means the post was deleted, not that the
        // feed is empty.
        assertNotNull(ScreenUi.rowWith(feed, "晨跑十公里打卡。"));
    }

    /** The confirm prompt that shows, asking to delete the post. */
    private static View prompt() {
        // Fails unless the shown popup carries the delete question, so that the following text tap
        // lands on that prompt.
        PopupWindow popup = ScreenUi.shownPopup();
        assertNotNull(ScreenUi.find(popup.getContentView(), "确认删除动态吗？"));
        return popup.getContentView();
    }
}
