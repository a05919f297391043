/*
 * As user 1001, likes and follows the author of one known post from the 推荐 page and undoes both
 * from the 关注 page. After each step it checks the row's text and toast and the backend Store's own
 * like and follow sets. The helpers tap and text look the row up by the post's text every time, so
 * they keep working after the list is rebuilt. The guest test starts MainActivity with an empty
 * userId and expects a follow tap to ask for the login screen, leaving the button unchanged.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 35: 林小雨 (1001) likes 李明轩's post and follows him from the 推荐 page; both are kept, his
 * post shows on her 关注 page, and taking both back is kept too. A guest's follow goes to login.
 */
@RunWith(RobolectricTestRunner.class)
public class Job35LikeAndFollowFromFeedTest {
    /**
     * Every step finds the post's row by this text.
     */
    private static final String POST = "今天带学生去爬了北高峰，风景很好。";

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void likeAndFollowAreKeptAndShownOnTheNextVisit() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1001);
        Store.Dynamic post = store.dynamics().stream().filter(d -> POST.equals(d.content)).findFirst().get();
        // The baseline is taken from the store before any tap, so the expected counts hold
        // whatever the seed data holds.
        int likes = post.likes.size();
        MainActivity main = ScreenUi.startAs("1001");
        Ui.click(main, R.id.ly4);
        RecyclerView feed = Job34BrowseFeedTest.page(main, 0);

        tap(feed, R.id.tv_item_dynamic_fabulous);
        // The like count shown must rise by exactly one; for example 4 becomes "5".
        TestBackend.idleUntil(() -> (likes + 1 + "").equals(text(feed, R.id.tv_item_dynamic_fabulous)));
        assertTrue(Ui.toasted("点赞成功"));
        // The like is saved under user id 1001 in the post's like set.
        assertTrue(post.likes.contains(1001));

        assertEquals("关注", text(feed, R.id.btn_item_dynamic_focus));
        tap(feed, R.id.btn_item_dynamic_focus);
        TestBackend.idleUntil(() -> "已关注".equals(text(feed, R.id.btn_item_dynamic_focus)));
        assertTrue(Ui.toasted("关注成功"));
        // 1007 is the author of POST, the one the follow button acts on.
        assertTrue(me.follows.contains(1007));

        ScreenUi.tapText(main, "关注");
        // POST shows on 关注 only because its author is now followed.
        RecyclerView followed = Job34BrowseFeedTest.page(main, 1);
        assertEquals("已关注", text(followed, R.id.btn_item_dynamic_focus));
        // The raised like count carries over to this page's row.
        assertEquals(likes + 1 + "", text(followed, R.id.tv_item_dynamic_fabulous));

        tap(followed, R.id.tv_item_dynamic_fabulous);
        TestBackend.idleUntil(() -> (likes + "").equals(text(followed, R.id.tv_item_dynamic_fabulous)));
        assertTrue(Ui.toasted("已取消点赞"));
        tap(followed, R.id.btn_item_dynamic_focus);
        TestBackend.idleUntil(() -> "关注".equals(text(followed, R.id.btn_item_dynamic_focus)));
        assertTrue(Ui.toasted("已取消关注"));
        // Both undos reach the store, not just the row's text.
        assertFalse(post.likes.contains(1001));
        assertFalse(me.follows.contains(1007));

        ScreenUi.tapText(main, "推荐");
        // Returns to the 推荐 list, which is expected to show the undone follow and like.
        TestBackend.idleUntil(() -> "关注".equals(text(feed, R.id.btn_item_dynamic_focus)));
        assertEquals(likes + "", text(feed, R.id.tv_item_dynamic_fabulous));
    }

    /** A guest (no userId, as the guest picker leaves it) tapping follow is sent to the login screen. */
    @Test
    public void guestFollowOpensLogin() throws Exception {
        TestBackend.start();
        // A guest: the agreement is already accepted, userId is empty and ykType is "2".
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", "");
        SharedPreferenceUtil.SaveData("ykType", "2");
        // Ui.start keeps the screen, so closeAll in tearDown ends it.
        MainActivity main = Ui.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), MainActivity.class);
        Ui.click(main, R.id.ly4);
        RecyclerView feed = Job34BrowseFeedTest.page(main, 0);
        // Drains every started intent, so the assertion below sees only the one the follow tap
        // caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the start asked for (a permission request) are not what this test looks at.
        }
        tap(feed, R.id.btn_item_dynamic_focus);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A guest's tap does not change the button.
        assertEquals("关注", text(feed, R.id.btn_item_dynamic_focus));
    }

    /**
     * Runs the looper after the click so the click's posted work has run. Fails at once if the
     * post is not on the list.
     */
    private static void tap(RecyclerView list, int id) {
        View row = ScreenUi.rowWith(list, POST);
        assertNotNull(POST + " is not shown", row);
        row.findViewById(id).performClick();
        Ui.idle();
    }

    /**
     * Returns null when the row is not shown, so an idleUntil condition stays false instead of
     * throwing.
     */
    private static String text(RecyclerView list, int id) {
        View row = ScreenUi.rowWith(list, POST);
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }
}
