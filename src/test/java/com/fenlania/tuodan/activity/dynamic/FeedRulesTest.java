package com.fenlania.tuodan.activity.dynamic;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The feed's pages when there is nothing to show: no one followed, no position known. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** 刘子豪 (1009) follows no one: 关注 shows its empty note. */
    @Test
    public void followingNoOneShowsTheEmptyNote() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        Ui.click(main, R.id.ly4);
        ScreenUi.tapText(main, "关注");
        RecyclerView followed = Job34BrowseFeedTest.page(main, 1);
        assertEquals(0, followed.getAdapter().getItemCount());
        assertTrue(((View) followed.getParent()).findViewById(R.id.ll_empty).isShown());
    }

    /** Without the location permission no position is saved, and 附近 says so. */
    @Test
    public void nearbyWithoutAPositionSaysSo() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        Ui.click(main, R.id.ly4);
        ScreenUi.tapText(main, "附近");
        TestBackend.idleUntil(() -> "未获取到您的位置，请开启定位后重试".equals(Ui.lastToast()));
        ViewPager pager = main.findViewById(R.id.pager_dynamic);
        RecyclerView nearby = ((TabFragmentAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.rv_dynamic_list);
        assertEquals(0, nearby.getAdapter().getItemCount());
    }
}
