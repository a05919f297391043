package com.fenlania.tuodan.activity.one;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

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
import static org.junit.Assert.assertTrue;

/** Job 20: following a person is kept by the backend and shown on the next visit; so is unfollowing. */
@RunWith(RobolectricTestRunner.class)
public class Job20FollowTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void followAndUnfollowAreKeptAcrossVisits() throws Exception {
        Store.User me = TestBackend.start().store().userById(1003);
        MainActivity main = ScreenUi.startAs("1003");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");
        assertEquals("关注", Ui.text(profile, R.id.tv_focus_people_details));

        Ui.click(profile, R.id.tv_focus_people_details);
        TestBackend.idleUntil(() -> "已关注".equals(Ui.text(profile, R.id.tv_focus_people_details)));
        assertTrue(Ui.toasted("关注成功"));
        assertTrue(me.follows.contains(1002));

        PeopleDetailsActivity again = ScreenUi.reopen(main, profile, "陈浩然");
        assertEquals("已关注", Ui.text(again, R.id.tv_focus_people_details));
        Ui.click(again, R.id.tv_focus_people_details);
        TestBackend.idleUntil(() -> "关注".equals(Ui.text(again, R.id.tv_focus_people_details)));
        assertTrue(Ui.toasted("已取消关注"));
        assertFalse(me.follows.contains(1002));

        PeopleDetailsActivity third = ScreenUi.reopen(main, again, "陈浩然");
        assertEquals("关注", Ui.text(third, R.id.tv_focus_people_details));
        // The white word stands on a filled button.
        GradientDrawable button = (GradientDrawable) third.findViewById(R.id.tv_focus_people_details).getBackground();
        assertEquals(ContextCompat.getColor(third, R.color.themeColor), button.getColor().getDefaultColor());
    }
}
