package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 72: nothing in the app opens the likes screens, so they are opened by intent. 赞过我的 /
 * 我赞过的 shows its two tabs with the ten placeholder rows the fragment fills in itself, on the
 * page the "index" extra picks; the second pager passes its pages no type, which they report.
 */
@RunWith(RobolectricTestRunner.class)
public class Job72LikesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void likesScreensShowWhatTheCodeFills() throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("isTip", true);
        SharedPreferenceUtil.SaveData("userId", "1002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFabulousActivity.class);
        MyFabulousActivity likes = Ui.start(intent, MyFabulousActivity.class);
        assertEquals("赞过我的", Ui.text(likes, R.id.tv_my_fans));
        assertEquals("我赞过的", Ui.text(likes, R.id.tv_my_focus));
        ViewPager pager = likes.findViewById(R.id.pager_focus);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        RecyclerView rows = likes.findViewById(R.id.rv_msg_list);
        assertEquals(10, rows.getAdapter().getItemCount());

        MyFabulousActivity mine = Ui.start(new Intent(intent).putExtra("index", 1), MyFabulousActivity.class);
        assertEquals(1, ((ViewPager) mine.findViewById(R.id.pager_focus)).getCurrentItem());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.line_my_focus).getVisibility());
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.line_my_fans).getVisibility());

        Ui.start(new Intent(RuntimeEnvironment.getApplication(), FabulousActivity.class), FabulousActivity.class);
        assertTrue(Ui.toasted("参数错误"));
    }
}
