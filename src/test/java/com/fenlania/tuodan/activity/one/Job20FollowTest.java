/*
 * Tests the follow button on the profile of user 1002 as seen by user 1003. Each tap flips the
 * label between 关注 and 已关注 once the asynchronous request returns, and the backend's follows set
 * gains or loses 1002 to match. A reopened profile shows the stored state. After each change,
 * assertReadable checks that the text stands out from the button's fill, and it returns the fill
 * so the unfollowed colour can be compared to the theme colour.
 */
package com.fenlania.tuodan.activity.one;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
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
        // The profile starts unfollowed.
        assertEquals("关注", Ui.text(profile, R.id.tv_focus_people_details));

        Ui.click(profile, R.id.tv_focus_people_details);
        // The label changes only after the backend answers, so the test waits on the label itself.
        TestBackend.idleUntil(() -> "已关注".equals(Ui.text(profile, R.id.tv_focus_people_details)));
        assertTrue(Ui.toasted("关注成功"));
        // The followed state's colours must also meet the contrast rule, not only the default
        // state's colours.
        assertReadable(profile);
        assertTrue(me.follows.contains(1002));

        // The reopened profile reads its follow state from the backend.
        PeopleDetailsActivity again = ScreenUi.reopen(main, profile, "陈浩然");
        assertEquals("已关注", Ui.text(again, R.id.tv_focus_people_details));
        Ui.click(again, R.id.tv_focus_people_details);
        TestBackend.idleUntil(() -> "关注".equals(Ui.text(again, R.id.tv_focus_people_details)));
        assertTrue(Ui.toasted("已取消关注"));
        assertFalse(me.follows.contains(1002));

        PeopleDetailsActivity third = ScreenUi.reopen(main, again, "陈浩然");
        assertEquals("关注", Ui.text(third, R.id.tv_focus_people_details));
        // Back in the unfollowed state, the button is filled with the theme colour and still
        // passes the contrast check.
        assertEquals(ContextCompat.getColor(third, R.color.themeColor), assertReadable(third));
    }

    /** The button's word stands out from its filled capsule (contrast at least 4.5:1); returns the fill. */
    private static int assertReadable(PeopleDetailsActivity profile) {
        TextView button = profile.findViewById(R.id.tv_focus_people_details);
        // The background must be a GradientDrawable, or the cast throws. getDefaultColor reads the
        // fill for the default state.
        int fill = ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
        // calculateContrast gives a ratio from 1 to 21, and it throws if the fill is not fully
        // opaque.
        double contrast = ColorUtils.calculateContrast(button.getCurrentTextColor(), fill);
        // The failure message carries the label and the computed ratio, which shows which state
        // failed and by how much.
        assertTrue(button.getText() + ": " + contrast, contrast >= 4.5);
        return fill;
    }
}
