/*
 * Runs a course purchase as user 1010. The steps are: the course list, an empty my-courses screen,
 * the locked detail of the second course, a cancelled payment, a paid payment and a second visit.
 * PayTask's test-paid switch decides how a payment ends. The test turns it on only around the
 * paying click, and tearDown turns it off again so that later tests see unpaid payments. The
 * backend store is read through bought to check whether the purchase was recorded. openCourse and
 * url are shared steps that open a course detail and read the player's source.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import cn.jzvd.Jzvd;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 33: 孙晓雯 (1010) browses 恋爱秘籍; her courses are empty. The paid course's video stays locked;
 * the play icon's 去付款 leads to the payment, which ends unpaid at the Alipay stand-in. With the
 * billing stand-in set paid the course is bought: it unlocks and plays, stays bought on the next
 * visit, and shows in 我的课程.
 */
@RunWith(RobolectricTestRunner.class)
public class Job33LoveCoursesTest {

    /**
     * Labels of the player's play control. They are matched by text both to tap the control and to
     * tell a playing video from a stopped one.
     */
    private static final String PLAY = "\u25B6";
    private static final String PAUSE = "\u275A\u275A";

    @After
    public void tearDown() {
        // Resets the payment switch even when the test fails between setting it and clearing it.
        PayTask.setTestPaid(false);
        Ui.closeAll();
    }

    @Test
    public void buyPlayAndFindTheCourseInMyCourses() throws Exception {
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1010");
        CourseActivity courses = Job31EmotionalActivitiesTest.openFromGrid(main, "恋爱秘籍", CourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.rv_course);
        // Waits for all three courses; the title list and the price list are then compared row for
        // row in the same order.
        TestBackend.idleUntil(() -> ScreenUi.rowTexts(list, R.id.tv_title_course).size() == 3);
        assertEquals(Arrays.asList("初次约会的10个细节", "写出吸引人的交友资料", "恋爱沟通心理学"),
                ScreenUi.rowTexts(list, R.id.tv_title_course));
        assertEquals(Arrays.asList("免费", "¥ 29.00", "¥ 99.00"), ScreenUi.rowTexts(list, R.id.tv_price_course));

        Ui.click(courses, R.id.tv_base_more);
        MyCourseActivity mine = Ui.startNext(courses, MyCourseActivity.class);
        // Reaching the empty view proves that no course is bought before this test buys one.
        TestBackend.idleUntil(() -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        Ui.close(mine);

        CourseDetailsActivity detail = openCourse(courses, list, "写出吸引人的交友资料");
        assertEquals("李然", Ui.text(detail, R.id.tv_name_course_details));
        assertEquals("29.00", Ui.text(detail, R.id.tv_price_course_details));
        // Text zoom is a percentage, so 100 means the course text is shown unscaled.
        assertEquals(100, ((WebView) detail.findViewById(R.id.web_course)).getSettings().getTextZoom());
        // The bottom bar is visible while the course is unbought; its hiding is used later as the
        // sign of a purchase.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        Jzvd player = detail.findViewById(R.id.player);
        assertEquals("http://www.app-server.example/files/course_2.mp4", url(player));
        // Tapping play on a locked video must leave the PLAY label in place and show the
        // paid-video toast.
        ScreenUi.tapText(player, PLAY);
        assertNotNull("a locked video does not play", ScreenUi.withText(player, PLAY));
        assertEquals("该视频为付费视频，请购买后观看", Ui.lastToast());

        Ui.click(detail, R.id.iv_play_courder_details);
        // Choosing 去付款 in the play icon's popup opens the payment popup, whose confirm button is
        // pressed next.
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "去付款");
        ScreenUi.shownPopup().getContentView().findViewById(R.id.btn_pay_ok).performClick();
        // With the switch off, the payment ends with the cancel toast, and neither the bottom bar
        // nor the store changes.
        TestBackend.idleUntil(() -> Ui.toasted("用户中途取消"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        assertFalse(bought(store, 1010, "2"));

        // Set just before the paying click and cleared once the bar hides, so that only this one
        // payment succeeds.
        PayTask.setTestPaid(true);
        Ui.click(detail, R.id.tv_pay_course_details);
        ScreenUi.shownPopup().getContentView().findViewById(R.id.btn_pay_ok).performClick();
        // The bottom bar going GONE marks the purchase as applied on screen; the store is checked
        // right after.
        TestBackend.idleUntil(() -> detail.findViewById(R.id.ll_course_detail_bottom).getVisibility() == View.GONE);
        PayTask.setTestPaid(false);
        assertTrue(bought(store, 1010, "2"));
        ScreenUi.tapText(player, PLAY);
        // PAUSE showing means the video started, which it refused to do while the course was
        // locked.
        assertNotNull("the bought video plays", ScreenUi.withText(player, PAUSE));

        Ui.close(detail);
        CourseDetailsActivity again = openCourse(courses, list, "写出吸引人的交友资料");
        // A freshly opened detail must show the bought state loaded from the backend, not just
        // what the earlier screen learned from its own payment.
        assertEquals(View.GONE, again.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.iv_play_courder_details).getVisibility());

        Ui.click(courses, R.id.tv_base_more);
        MyCourseActivity mineNow = Ui.startNext(courses, MyCourseActivity.class);
        RecyclerView myList = mineNow.findViewById(R.id.rv_course);
        TestBackend.idleUntil(() -> ScreenUi.rowTexts(myList, R.id.tv_title_course).size() == 1);
        // Only the one bought course appears in my courses.
        assertEquals(Collections.singletonList("写出吸引人的交友资料"), ScreenUi.rowTexts(myList, R.id.tv_title_course));
    }

    /** Taps the course's row and waits until its detail has loaded. */
    private static CourseDetailsActivity openCourse(CourseActivity courses, RecyclerView list, String name) throws Exception {
        ScreenUi.rowWith(list, name).performClick();
        Ui.idle();
        CourseDetailsActivity detail = Ui.startNext(courses, CourseDetailsActivity.class);
        TestBackend.idleUntil(() -> name.equals(Ui.text(detail, R.id.tv_title_course_details)));
        return detail;
    }

    /** The URL the video player was given. */
    private static String url(Jzvd player) throws Exception {
        // The url field is read by reflection so the test can check the exact file the player was
        // given; if the field were renamed, getDeclaredField would throw NoSuchFieldException.
        Field url = Jzvd.class.getDeclaredField("url");
        url.setAccessible(true);
        return (String) url.get(player);
    }

    /** Whether the backend keeps a course purchase of the user for the course id. */
    static boolean bought(Store store, int userId, String courseId) {
        // Scans every purchase and returns true at the first one that matches the user, type 4 and
        // the item id; an empty store gives false.
        for (Store.Purchase p : store.purchases()) {
            if (p.userId == userId && p.type == 4 && p.itemId.equals(courseId)) {
                return true;
            }
        }
        return false;
    }
}
