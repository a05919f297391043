/*
 * Checks the position handling behind the home grid's 附近的人 tile. A position given to
 * ScreenUi.locateAt before the main screen starts is stored as "lat" and "lng" strings in shared
 * preferences and reaches the backend as the position of user 1007. The nearby list is then
 * ordered by distance from that point, and its first row opens that person's profile.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertEquals;

/**
 * Job 18: the main screen keeps the platform's last known position (武林广场, 杭州); the home grid's
 * 附近的人 lists the women by distance from it, and the backend keeps it as 李明轩's position.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18NearbyPeopleTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void nearbyListsWomenByDistanceFromTheStoredPosition() throws Exception {
        // Must run before startAs, so that the main screen finds this position when it starts.
        ScreenUi.locateAt(30.2741, 120.1551);
        MainActivity main = ScreenUi.startAs("1007");
        // The coordinates are stored as strings exactly as given, with no rounding or
        // reformatting.
        assertEquals("30.2741", SharedPreferenceUtil.getStringData("lat"));
        assertEquals("120.1551", SharedPreferenceUtil.getStringData("lng"));

        ScreenUi.tapText(main.findViewById(R.id.vp_one), "附近的人");
        NearPersonActivity nearby = Ui.next(main, NearPersonActivity.class);
        RecyclerView list = nearby.findViewById(R.id.rv_near_person_list);
        // The nearby list loads asynchronously, so the test waits for rows before reading them.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("林小雨", "周语桐", "许安然", "孙晓雯", "王思琪"),
                ScreenUi.rowTexts(list, R.id.tv_item_near_person_title));
        // Distances are shown in km with two decimals. Only the first two rows are compared, and
        // rising values confirm the nearest-first order.
        assertEquals(Arrays.asList("2.94km", "3.81km"),
                ScreenUi.rowTexts(list, R.id.tv_item_near_person_distance).subList(0, 2));
        Store.User me = TestBackend.start().store().userById(1007);
        // The backend keeps doubles, so they are compared within 1e-9 rather than for exact
        // equality.
        assertEquals(30.2741, me.lat, 1e-9);
        assertEquals(120.1551, me.lng, 1e-9);

        ScreenUi.rows(list).get(0).performClick();
        // The nearest row is user 1001.
        assertEquals("1001", Ui.opened(nearby, PeopleDetailsActivity.class).getStringExtra("id"));
    }
}
