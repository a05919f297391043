/*
 * Walks screens that show built-in content, signed in as 1001. It reaches the happiness detail
 * from the home grid, checks the timeline dates, and opens the picture viewer dialog from the
 * fourth entry. The other screens are built with Robolectric.buildActivity(...).setup(), which
 * runs create, start and resume. Each is then checked only for the counts, texts, visibility and
 * navigation it produces on its own.
 */
package com.fenlania.tuodan.activity.one;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 27: success stories, the old keyword search and exposure progress. Only the 幸福时刻 detail
 * is opened by the app (home grid); the others are started by an intent to their registered
 * activity. None of these screens checks input, so there is no mistake of the user's to show.
 */
@RunWith(RobolectricTestRunner.class)
public class Job27StoriesSearchExposureTest {

    @Test
    public void storiesOldSearchAndExposureShowWhatTheCodeComputes() throws Exception {
        MainActivity main = ScreenUi.startSignedIn("1001");
        ScreenUi.tapText(main, "幸福时刻");
        HappinessDetailSecActivity detail = Ui.next(main, HappinessDetailSecActivity.class);
        assertEquals("幸福时刻", Ui.text(detail, R.id.tv_base_title));
        RecyclerView timeline = detail.findViewById(R.id.rv_happiness_detail_sec_list);
        assertEquals(Arrays.asList("2020.3.15", "2020.4.07", "2020.6.1", "2020.12.13", "2020.12.21"),
                ScreenUi.rowTexts(timeline, R.id.tv_item_happiness_sec_time));
        // The fourth entry's detail shows its own picture, the only page of the viewer.
        timeline.getChildAt(3).findViewById(R.id.btn_item_happiness_sec_detail).performClick();
        // Runs pending main-looper work so that the dialog opened by the click exists before
        // getLatestDialog reads it.
        Ui.idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer's pager is taken as the first child of the dialog's content view; the cast
        // fails if the layout puts anything else first.
        ViewPager pages = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        // The detail's comment list has an adapter with no items.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_happiness_detail_comment_list)).getAdapter().getItemCount());

        // The moments list: ten placeholder rows, each opening the same detail screen.
        HappinessMomentActivity moments = Robolectric.buildActivity(HappinessMomentActivity.class).setup().get();
        RecyclerView list = moments.findViewById(R.id.rv_happiness_comment_list);
        // layOut returns the number of rows laid out, here 10; without it getChildAt below would
        // find no rows.
        assertEquals(10, ScreenUi.layOut(list));
        list.getChildAt(2).findViewById(R.id.ll_item_happiness_comment_detail).performClick();
        // Each click is checked right after it by taking the next started activity, so rows 2 and
        // 5 are tested separately.
        Ui.next(moments, HappinessDetailSecActivity.class);
        list.getChildAt(5).findViewById(R.id.ll_item_happiness_comment_detail).performClick();
        Ui.next(moments, HappinessDetailSecActivity.class);

        HappinessMomentTirDetailActivity third = Robolectric.buildActivity(HappinessMomentTirDetailActivity.class).setup().get();
        assertEquals("幸福时刻详情", Ui.text(third, R.id.tv_base_title));
        // The picture list is only counted through its adapter, while the comment list is laid out
        // so that its rows are counted.
        assertEquals(9, ((RecyclerView) third.findViewById(R.id.rv_happiness_detail_poc_list)).getAdapter().getItemCount());
        RecyclerView comments = third.findViewById(R.id.rv_happiness_detail_comment_list);
        assertEquals(9, ScreenUi.layOut(comments));

        // The old keyword search: typing shows the clear button, sending fills ten fixed rows.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("杭州");
        // The clear button is shown as soon as the field holds text.
        assertTrue(search.findViewById(R.id.tv_clear_search).isShown());
        // Calling onEditorAction with IME_ACTION_SEND runs the field's editor-action handling as
        // the keyboard's send key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Ui.idle();
        RecyclerView rows = search.findViewById(R.id.rv_search);
        assertEquals(10, rows.getAdapter().getItemCount());
        // The empty-state image stays hidden once the list has rows.
        assertFalse(search.findViewById(R.id.iv_null).isShown());
        assertEquals("遇到最美的你", ScreenUi.rowTexts(rows, R.id.tv_content_search).get(1));
        rows.getChildAt(1).performClick();
        Intent person = Ui.opened(search, PeopleDetailsActivity.class);
        // The row starts the profile with no id extra, so getStringExtra returns null.
        assertNull(person.getStringExtra("id"));
        Ui.click(search, R.id.tv_clear_search);
        assertEquals("", Ui.text(search, R.id.et_search));
        // With the field emptied, the clear button is hidden again.
        assertFalse(search.findViewById(R.id.tv_clear_search).isShown());
        Ui.click(search, R.id.iv_select_search);
        SearchSelectActivity filter = Ui.next(search, SearchSelectActivity.class);
        assertEquals("搜索筛选", Ui.text(filter, R.id.tv_base_title));
        // On the filter screen, the title bar's more button finishes the screen.
        Ui.click(filter, R.id.tv_base_more);
        assertTrue(filter.isFinishing());

        // Exposure progress: binds its views and fills none of them.
        ExposureProgressActivity exposure = Robolectric.buildActivity(ExposureProgressActivity.class).setup().get();
        assertEquals("曝光进度", Ui.text(exposure, R.id.tv_base_title));
        assertEquals("0", Ui.text(exposure, R.id.tv_exposure_progress_num));
        assertEquals("0", Ui.text(exposure, R.id.tv_exposure_progress_num2));
        // Nothing ever sets an adapter on the list, so getAdapter returns null rather than an
        // empty adapter.
        assertNull(((RecyclerView) exposure.findViewById(R.id.rv_exposure_progress_list)).getAdapter());
    }
}
