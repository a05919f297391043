package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoView;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.popwindow.DialogActivityCityFilter;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules jobs 31 and 33 rest on beyond their main paths. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCourseRulesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** The area filter opened before the cities have arrived still picks a city once they are in. */
    @Test
    public void areaFilterOpenedBeforeTheCitiesArriveStillPicks() throws Exception {
        Store store = TestBackend.start().store();
        SharedPreferenceUtil.SaveData("userId", "1003");
        NearActActivity acts;
        ViewGroup filter;
        synchronized (store) {
            // The backend answers nothing while its store is held: the screen has no cities yet.
            acts = Ui.start(new Intent(RuntimeEnvironment.getApplication(), NearActActivity.class), NearActActivity.class);
            Ui.click(acts, R.id.btn_act_filter_area);
            ViewGroup content = acts.findViewById(android.R.id.content);
            filter = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            assertTrue(filter instanceof DialogActivityCityFilter);
        }
        RecyclerView provinces = filter.findViewById(R.id.rv_common_filter_list);
        TestBackend.idleUntil(() -> provinces.getAdapter().getItemCount() > 1);
        ScreenUi.tapText(ScreenUi.rowWith(provinces, "广东省"), "广东省");
        RecyclerView cities = filter.findViewById(R.id.rv_common_filter_list_right);
        ScreenUi.tapText(ScreenUi.rowWith(cities, "深圳市"), "深圳市");
        RecyclerView list = acts.findViewById(R.id.rv_act_activity_list);
        TestBackend.idleUntil(() -> Job31EmotionalActivitiesTest.titles(list).size() == 2);
        assertEquals("深圳市", Ui.text(acts, R.id.tv_act_filter_area));
        assertEquals("深圳湾骑行交友", Job31EmotionalActivitiesTest.titles(list).get(0));
    }

    /** The older course screen plays the course's own video, and only a free or bought one. */
    @Test
    public void olderCourseScreenPlaysOnlyAFreeOrBoughtCourse() throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("userId", "1003");
        CourseDetailsActivity2 paid = openCourse2("3");
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        assertFalse(((VideoView<?>) paid.findViewById(R.id.player)).isPlaying());

        CourseDetailsActivity2 free = openCourse2("1");
        assertEquals(View.GONE, free.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        assertTrue(((VideoView<?>) free.findViewById(R.id.player)).isPlaying());
        assertEquals("http://www.course-app.example/files/course_1.mp4", url(free.findViewById(R.id.player)));
    }

    private static CourseDetailsActivity2 openCourse2(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity2.class).putExtra("id", id);
        CourseDetailsActivity2 screen = Ui.start(intent, CourseDetailsActivity2.class);
        TestBackend.idleUntil(() -> !Ui.text(screen, R.id.tv_title_course_details).isEmpty());
        return screen;
    }

    /** The URL the video player was given. */
    private static String url(View player) throws Exception {
        Field url = VideoView.class.getDeclaredField("url");
        url.setAccessible(true);
        return (String) url.get(player);
    }
}
