/*
 * As user 1003, opens one post's detail from the feed twice and checks its counters against the
 * backend Store. Each opening counts a view. The comment count rises once for each of three
 * comments: one sent from the popup, a reply to an existing comment, and a draft sent with the
 * bottom button. A like on a comment is also checked. The helper open always goes through the 推荐
 * page and waits until both the post text and its comments have loaded. send types into a popup,
 * submits and expects the popup closed. The second visit expects the new comments newest first,
 * above the older comment.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 36: 王思琪 (1003) opens 周语桐's post from the feed (a view is counted), comments on it in the
 * popup, replies to 李明轩's comment, sends a draft with the bottom button, and likes a comment;
 * the next visit shows them all. Sending an empty field shows "评论不能为空".
 */
@RunWith(RobolectricTestRunner.class)
public class Job36PostDetailTest {
    /**
     * Both the feed row and the detail are found by this post text.
     */
    private static final String POST = "周末在家烤了蛋糕，有人一起尝尝吗？";

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void commentReplyAndCommentLikeAreKept() throws Exception {
        Store store = TestBackend.start().store();
        Store.Dynamic post = store.dynamics().stream().filter(d -> POST.equals(d.content)).findFirst().get();
        // The baselines come from the store, since every expected counter is built from them.
        int views = post.browsenum;
        int comments = post.commentnum;
        MainActivity main = ScreenUi.startAs("1003");
        // Opening the detail counts a view, so it shows one more than the store held before.
        DynamicDetailActivity detail = open(main);
        assertEquals("周语桐", Ui.text(detail, R.id.tv_item_dynamic_name));
        assertEquals(POST, Ui.text(detail, R.id.tv_item_dynamic_intro));
        assertEquals("浏览" + (views + 1), Ui.text(detail, R.id.tv_item_dynamic_browser));
        assertEquals("留言评论：" + comments, Ui.text(detail, R.id.tv_dynamic_detail_comment_num));

        // The bottom button with an empty field only toasts and sends nothing.
        Ui.click(detail, R.id.btn_dynamic_detail_comment_submit);
        assertEquals("评论不能为空", Ui.lastToast());

        // Tapping the comment field opens a popup with its own field and send button, where the
        // comment is written.
        Ui.click(detail, R.id.et_dynamic_detail_comment);
        send(ScreenUi.shownPopup(), "我也想尝尝");
        RecyclerView list = detail.findViewById(R.id.rv_dynamic_detail_comment_list);
        TestBackend.idleUntil(() -> ("留言评论：" + (comments + 1)).equals(Ui.text(detail, R.id.tv_dynamic_detail_comment_num)));
        assertTrue(Ui.toasted("评论成功"));
        // The newest comment is row 0.
        assertEquals("我也想尝尝", ScreenUi.rowTexts(list, R.id.tv_item_dynamic_comment_content).get(0));
        assertEquals("王思琪", ScreenUi.rowTexts(list, R.id.tv_item_dynamic_comment_name).get(0));

        ScreenUi.rowWith(list, "看起来很好吃").findViewById(R.id.ll_item_dynamic_comment).performClick();
        Ui.idle();
        PopupWindow reply = ScreenUi.shownPopup();
        // Tapping a comment's row opens a reply popup whose hint names that comment's author.
        assertEquals("回复@李明轩：", ((EditText) reply.getContentView().findViewById(R.id.et_dynamic_detail_comment)).getHint().toString());
        send(reply, "一起呀");
        // A sent reply is shown with the 回复李明轩： prefix before its text.
        TestBackend.idleUntil(() -> "回复李明轩：一起呀".equals(ScreenUi.rowTexts(list, R.id.tv_item_dynamic_comment_content).get(0)));

        Ui.click(detail, R.id.et_dynamic_detail_comment);
        PopupWindow draft = ScreenUi.shownPopup();
        ((EditText) draft.getContentView().findViewById(R.id.et_dynamic_detail_comment)).setText("是什么口味的？");
        draft.dismiss();
        Ui.idle();
        // Dismissing the popup copies its text back into the detail screen's own field.
        assertEquals("the draft stays in the field", "是什么口味的？", Ui.text(detail, R.id.et_dynamic_detail_comment));
        Ui.click(detail, R.id.btn_dynamic_detail_comment_submit);
        TestBackend.idleUntil(() -> "是什么口味的？".equals(ScreenUi.rowTexts(list, R.id.tv_item_dynamic_comment_content).get(0)));
        // Sending from the bottom button clears the field.
        assertEquals("", Ui.text(detail, R.id.et_dynamic_detail_comment));

        View liked = ScreenUi.rowWith(list, "看起来很好吃");
        // The comment starts with no likes, so the expected count after the tap is "1".
        assertEquals("0", ((TextView) liked.findViewById(R.id.btn_item_dynamic_comment_zan)).getText().toString());
        liked.findViewById(R.id.btn_item_dynamic_comment_zan).performClick();
        TestBackend.idleUntil(() -> "1".equals(zan(list, "看起来很好吃")));
        assertTrue(Ui.toasted("点赞成功"));

        // The detail is destroyed first, so the second open builds a fresh screen from the
        // backend.
        Ui.close(detail);
        DynamicDetailActivity again = open(main);
        RecyclerView shown = again.findViewById(R.id.rv_dynamic_detail_comment_list);
        List<String> texts = ScreenUi.rowTexts(shown, R.id.tv_item_dynamic_comment_content);
        // The rows are newest first: draft, reply, popup comment, then the older seeded comment.
        assertEquals("是什么口味的？", texts.get(0));
        assertEquals("回复李明轩：一起呀", texts.get(1));
        assertEquals("我也想尝尝", texts.get(2));
        assertEquals("看起来很好吃", texts.get(3));
        assertEquals("1", zan(shown, "看起来很好吃"));
        // Three comments were added, and the empty send added none.
        assertEquals("留言评论：" + (comments + 3), Ui.text(again, R.id.tv_dynamic_detail_comment_num));
        assertEquals(comments + 3, post.commentnum);
        // One view was counted for each of the two opens.
        assertEquals(views + 2, post.browsenum);
    }

    /** Taps the post's row on the feed's 推荐 page and waits until the detail has loaded. */
    private static DynamicDetailActivity open(MainActivity main) throws Exception {
        Ui.click(main, R.id.ly4);
        RecyclerView feed = Job34BrowseFeedTest.page(main, 0);
        // The row may arrive after the page's first rows, hence the extra wait.
        TestBackend.idleUntil(() -> ScreenUi.rowWith(feed, POST) != null);
        ScreenUi.rowWith(feed, POST).findViewById(R.id.ll_dynamic_detail_ll).performClick();
        Ui.idle();
        // Asserts that the tap asked for the detail screen and starts it, kept for Ui.close and
        // closeAll.
        DynamicDetailActivity detail = Ui.startNext(main, DynamicDetailActivity.class);
        TestBackend.idleUntil(() -> POST.equals(Ui.text(detail, R.id.tv_item_dynamic_intro))
                && ((RecyclerView) detail.findViewById(R.id.rv_dynamic_detail_comment_list)).getAdapter().getItemCount() > 0);
        return detail;
    }

    /** Types text into the comment popup and taps its send button. */
    private static void send(PopupWindow popup, String text) {
        ((EditText) popup.getContentView().findViewById(R.id.et_dynamic_detail_comment)).setText(text);
        popup.getContentView().findViewById(R.id.btn_dynamic_detail_comment_submit).performClick();
        Ui.idle();
        // A successful send closes the popup.
        assertFalse(popup.isShowing());
    }

    private static String zan(RecyclerView list, String comment) {
        View row = ScreenUi.rowWith(list, comment);
        assertNotNull(row);
        // The comment's like button shows its like count as text.
        return ((TextView) row.findViewById(R.id.btn_item_dynamic_comment_zan)).getText().toString();
    }
}
