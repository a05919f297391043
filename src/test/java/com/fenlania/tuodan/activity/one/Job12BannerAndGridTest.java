/*
 * Signs in as 1009 and taps the home banner and the feature grid, checking the intent each one
 * opens against the seed sections the backend serves. The banner is read as a RecyclerView of
 * pages followed by an indicator. The grid pager is measured and laid out by hand before text taps
 * can find its items. seedContent reads the expected content straight from the store, so the test
 * follows seed changes.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 12: a banner of content type 1 opens its page under "详情", one of type 3 the VIP page; the
 * grid's "如何更美" opens the first navigation entry and "脱单去爱" the second (read crosswise), and
 * "热门动态" switches to the feed tab.
 */
@RunWith(RobolectricTestRunner.class)
public class Job12BannerAndGridTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void bannersAndGridItemsOpenTheirPages() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        ViewGroup banner = main.findViewById(R.id.banner_one);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        TestBackend.idleUntil(() -> pages.getAdapter().getItemCount() > 0);

        // The first visible banner is of type 1 and opens its content in the web screen.
        ScreenUi.rows(pages).get(0).performClick();
        Ui.idle();
        H5Activity page = Ui.next(main, H5Activity.class);
        assertEquals("详情", Ui.text(page, R.id.tv_base_title));
        assertEquals(seedContent("banners", 0), page.getIntent().getStringExtra("content"));

        // Scrolling two pages past the first visible one brings the type 3 banner to the front. It
        // opens the VIP screen with both extras set to 1.
        pages.scrollToPosition(((android.support.v7.widget.LinearLayoutManager) pages.getLayoutManager())
                .findFirstVisibleItemPosition() + 2);
        ScreenUi.rows(pages).get(0).performClick();
        Ui.idle();
        Intent vip = Ui.opened(main, OpenVipActivity.class);
        assertEquals("1", vip.getStringExtra("pageIndex"));
        assertEquals("1", vip.getStringExtra("type"));

        ViewPager grid = main.findViewById(R.id.vp_one);
        // Measuring at exactly 1080 by 600 and laying out gives the pager a size, so its cells are
        // placed where tapText can reach them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        ScreenUi.tapText(grid, "如何更美");
        Intent beauty = Ui.opened(main, H5Activity.class);
        assertEquals("如何更美", beauty.getStringExtra("title"));
        assertEquals(seedContent("navigation", 0), beauty.getStringExtra("content"));
        assertEquals(1, beauty.getIntExtra("type", 0));
        // The second tapped item takes navigation entry 1.
        ScreenUi.tapText(grid, "脱单去爱");
        assertEquals(seedContent("navigation", 1), Ui.opened(main, H5Activity.class).getStringExtra("content"));

        // This item switches tabs instead of opening a screen, so the check is that tab3 is no
        // longer hidden.
        ScreenUi.tapText(grid, "热门动态");
        assertFalse("the feed tab is shown", main.getSupportFragmentManager().findFragmentByTag("tab3").isHidden());
    }

    /** The content of entry i of a seed section, as the backend stand-in serves it. */
    private static String seedContent(String section, int i) throws Exception {
        // Reads the content field of entry i from the section's JSON array. A missing field makes
        // get return null, and getAsString then throws.
        return TestBackend.start().store().seed(section).getAsJsonArray().get(i).getAsJsonObject().get("content").getAsString();
    }
}
