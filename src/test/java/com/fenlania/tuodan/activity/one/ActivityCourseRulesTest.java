/*
 * Opens the second course details screen as user 1003 for a paid course and a free one, and checks
 * the buy bar and whether the player starts. openCourse2 waits until the title is filled, so the
 * course data has arrived before anything is read. url reads the player's private url field by
 * reflection.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules job 33 rests on beyond its main path. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCourseRulesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** The older course screen plays the course's own video, and only a free or bought one. */
    @Test
    public void olderCourseScreenPlaysOnlyAFreeOrBoughtCourse() throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("userId", "1003");
        CourseDetailsActivity2 paid = openCourse2("3");
        // Course 3 is paid and not bought by 1003, so the buy bar shows and the player stays
        // stopped.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        assertFalse(((VideoView<?>) paid.findViewById(R.id.player)).isPlaying());

        CourseDetailsActivity2 free = openCourse2("1");
        assertEquals(View.GONE, free.findViewById(R.id.ll_course_detail_bottom).getVisibility());
        // Course 1 is free, so there is no buy bar, playback starts, and the player was given that
        // course's own video file.
        assertTrue(((VideoView<?>) free.findViewById(R.id.player)).isPlaying());
        assertEquals("http://www.course-app.example/files/course_1.mp4", url(free.findViewById(R.id.player)));
    }

    private static CourseDetailsActivity2 openCourse2(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity2.class).putExtra("id", id);
        CourseDetailsActivity2 screen = Ui.start(intent, CourseDetailsActivity2.class);
        // An empty title means the course request has not come back yet.
        TestBackend.idleUntil(() -> !Ui.text(screen, R.id.tv_title_course_details).isEmpty());
        return screen;
    }

    /** The URL the video player was given. */
    private static String url(View player) throws Exception {
        // getDeclaredField finds only fields declared on VideoView itself. This works only while
        // url is declared on that class and not on a superclass.
        Field url = VideoView.class.getDeclaredField("url");
        url.setAccessible(true);
        return (String) url.get(player);
    }
}
