/*
 * Lists, plays, likes and deletes posts in 我的动态 for user 1002. A text post with id 100 is added
 * beside the user's seeded video post, so the list holds two rows. Rows are found by their text
 * through ScreenUi.rowWith after the list is laid out. The like is checked on a new screen, so it
 * must come from the backend. A delete goes through a confirm popup and removes the post from the
 * store.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 64: 陈浩然 (1002) opens 我的动态 from the mine tab: his two posts are listed, the video one
 * plays in its row, a like is kept and shown again on the next visit, and a post is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class Job64MyPostsTest {
    private static final String VIDEO = "周末球赛，赢了！";
    private static final String TEXT = "今天加班到很晚。";

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void myPostsPlayLikeAndDelete() throws Exception {
        Store store = TestBackend.start().store();
        Store.Dynamic post = new Store.Dynamic();
        post.id = 100;
        post.userid = 1002;
        post.content = TEXT;
        post.creattime = "2024-05-21 22:10";
        store.dynamics().add(post);
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的动态");
        MyDynamicActivity mine = Ui.startNext(main, MyDynamicActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_my_dynamic_list);
        // Waits for both posts to load, then lays the list out so its row views exist before they
        // are searched.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        ScreenUi.layOut(list);
        assertEquals(View.VISIBLE, ScreenUi.rowWith(list, TEXT).findViewById(R.id.btn_item_dynamic_delete).getVisibility());

        View video = ScreenUi.rowWith(list, VIDEO);
        video.findViewById(R.id.thumb).performClick();
        Ui.idle();
        // Tapping the thumbnail put the player into the row's container as its first child.
        VideoView<?> player = (VideoView<?>) ((FrameLayout) video.findViewById(R.id.player_container)).getChildAt(0);
        assertTrue(player.isPlaying());

        ScreenUi.rowWith(list, TEXT).findViewById(R.id.tv_item_dynamic_fabulous).performClick();
        // likes returns null while the row is missing, which keeps the wait polling instead of
        // failing.
        TestBackend.idleUntil(() -> "1".equals(likes(list)));
        assertEquals(1, post.likes.size());
        Ui.close(mine);
        ScreenUi.tapText(main, "我的动态");
        MyDynamicActivity again = Ui.startNext(main, MyDynamicActivity.class);
        RecyclerView list2 = again.findViewById(R.id.rv_my_dynamic_list);
        TestBackend.idleUntil(() -> list2.getAdapter().getItemCount() == 2);
        ScreenUi.layOut(list2);
        // The new screen reads 1 from the backend, matching the one like stored on the post.
        assertEquals("1", likes(list2));

        ScreenUi.rowWith(list2, TEXT).findViewById(R.id.btn_item_dynamic_delete).performClick();
        Ui.idle();
        // Delete asks first, and tapping 确定 in the shown popup confirms it.
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "确定");
        TestBackend.idleUntil(() -> list2.getAdapter().getItemCount() == 1);
        ScreenUi.layOut(list2);
        assertNull(ScreenUi.rowWith(list2, TEXT));
        assertFalse(store.dynamics().contains(post));
    }

    private static String likes(RecyclerView list) {
        View row = ScreenUi.rowWith(list, TEXT);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_item_dynamic_fabulous)).getText().toString();
    }
}
