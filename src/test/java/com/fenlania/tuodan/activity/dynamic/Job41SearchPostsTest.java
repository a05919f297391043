/*
 * Searches posts as user 1003, whose history lives in the backend user's searchRecords list, and
 * tearDown clears that list. results() opens the results screen, reads its texts and closes it,
 * which leaves the search screen current for the next step. openSearch makes requests synchronous
 * while the screen starts, so the first history load answers before any later save can trigger a
 * reload. The test checks refusal, keyboard and button searches, the history order across visits,
 * a repeat search and clearing.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 41: the feed's search: an empty search is refused; a search by the keyboard or the button
 * lists the matching posts and goes first in the history, which the next visit shows again; a
 * history entry searches again; the history is cleared after a prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class Job41SearchPostsTest {
    private Store.User me;

    @After
    public void tearDown() {
        Ui.closeAll();
        if (me != null) {
            me.searchRecords.clear();
        }
    }

    @Test
    public void searchKeepsAHistoryUntilCleared() throws Exception {
        // The backend user record is kept so tearDown can clear its history.
        me = TestBackend.start().store().userById(1003);
        MainActivity main = Ui.startNext(ScreenUi.launcher("1003"), MainActivity.class);
        Ui.click(main, R.id.ly4);
        SearchDynamicActivity search = openSearch(main);
        // With no history, the history section is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_dynamic_history).getVisibility());
        Ui.click(search, R.id.btn_search_dynamic_submit);
        assertEquals("请输入搜索内容", Ui.lastToast());

        // The padded word reaches the results screen as "日落", so the input is trimmed; the send
        // action stands in for the keyboard's submit.
        Ui.type(search, R.id.et_search_dynamic, " 日落 ");
        ((EditText) search.findViewById(R.id.et_search_dynamic)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(Collections.singletonList("西湖边的日落，真美。"), results(search, "日落"));
        TestBackend.idleUntil(() -> history(search).equals(Collections.singletonList("日落")));

        Ui.type(search, R.id.et_search_dynamic, "球赛");
        Ui.click(search, R.id.btn_search_dynamic_submit);
        assertEquals(Collections.singletonList("周末球赛，赢了！"), results(search, "球赛"));
        // The newest search goes first in the history.
        TestBackend.idleUntil(() -> history(search).equals(Arrays.asList("球赛", "日落")));
        Ui.close(search);

        SearchDynamicActivity again = openSearch(main);
        TestBackend.idleUntil(() -> history(again).equals(Arrays.asList("球赛", "日落")));
        ScreenUi.tapText(again, "日落");
        assertEquals(Collections.singletonList("西湖边的日落，真美。"), results(again, "日落"));
        Ui.click(again, R.id.btn_search_dynamic_submit);
        results(again, "日落");
        // Searching "日落" again moves it to the front without a duplicate, which leaves two
        // entries.
        TestBackend.idleUntil(() -> history(again).equals(Arrays.asList("日落", "球赛")));

        Ui.click(again, R.id.btn_search_dynamic_history_clear);
        // Clearing asks first, and the history is emptied only after "确定".
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "确定");
        TestBackend.idleUntil(() -> again.findViewById(R.id.ll_search_dynamic_history).getVisibility() == View.GONE);
        // The backend's records are emptied as well as the screen.
        assertTrue(me.searchRecords.isEmpty());
    }

    /** The search screen, once its first history load has answered (a later save's reload must not be overtaken by it). */
    private static SearchDynamicActivity openSearch(MainActivity main) {
        Ui.click(main, R.id.btn_dynamic_search);
        ScreenUi.syncRequests();
        try {
            return Ui.startNext(main, SearchDynamicActivity.class);
        } finally {
            // Requests go back to asynchronous even if starting the screen throws.
            ScreenUi.asyncRequests();
        }
    }

    /** The results screen the search opened (for the word), its posts' texts, then closed. */
    private static List<String> results(SearchDynamicActivity search, String word) throws Exception {
        SearchResultActivity results = Ui.startNext(search, SearchResultActivity.class);
        // The word is passed to the results screen in the "search" extra.
        assertEquals(word, results.getIntent().getStringExtra("search"));
        RecyclerView list = results.findViewById(R.id.rv_search_result);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        List<String> texts = ScreenUi.rowTexts(list, R.id.tv_item_dynamic_intro);
        Ui.close(results);
        return texts;
    }

    /** The history entries shown, in order. */
    private static List<String> history(SearchDynamicActivity search) {
        // Reads the history chips' texts in child order, which is the order shown.
        FlexboxLayout chips = search.findViewById(R.id.list_search_dynamic_history);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            texts.add(((TextView) chips.getChildAt(i).findViewById(R.id.tv_item_dynamic_history)).getText().toString());
        }
        return texts;
    }
}
