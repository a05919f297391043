/*
 * Robolectric test of search by user ID on the search screen's second tab. The typed ID is trimmed
 * before use: input of only spaces is refused with a toast and starts no screen, while an ID with
 * spaces around it opens the result list holding just that user. Ui.closeAll in tearDown closes
 * the screens left open by the test.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 15: the search screen's second tab finds a user by ID; an empty ID is refused with the
 * screen's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class Job15SearchByIdTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void searchingAnIdShowsThatUser() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        Ui.click(main, R.id.tv_search_one);
        SearchActivity2 search = Ui.next(main, SearchActivity2.class);
        Ui.click(search, R.id.btn_search_accurate);

        // Only spaces counts as empty input: the screen shows its own prompt instead of searching.
        Ui.type(search, R.id.et_accurate_search, "   ");
        Ui.click(search, R.id.btn_accurate_search);
        assertEquals("请输入您要搜索的用户ID", Ui.lastToast());
        // nextScreen stays null because the refused search started no activity.
        assertNull(Ui.nextScreen(search));

        // The spaces around the ID are ignored, so " 1008 " finds user 1008.
        Ui.type(search, R.id.et_accurate_search, " 1008 ");
        Ui.click(search, R.id.btn_accurate_search);
        PeopleListActivity2 result = Ui.next(search, PeopleListActivity2.class);
        assertEquals("搜索结果", Ui.text(result, R.id.tv_base_title));
        RecyclerView list = result.findViewById(R.id.rv_people_list);
        // The result list fills asynchronously. Waiting for a non-empty adapter keeps rowTexts
        // from reading an empty list.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Collections.singletonList("许安然"), ScreenUi.rowTexts(list, R.id.tv_name_one));

        // The single row opens the profile of the user that was searched for.
        ScreenUi.rows(list).get(0).performClick();
        assertEquals("1008", Ui.opened(result, PeopleDetailsActivity.class).getStringExtra("id"));
    }
}
