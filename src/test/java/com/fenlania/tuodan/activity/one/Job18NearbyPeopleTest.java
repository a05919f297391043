package com.fenlania.tuodan.activity.one;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18: the main screen keeps the platform's last known position (武林广场, 杭州); the home grid's
 * 附近的人 lists the women by distance from it, and the backend keeps it as 李明轩's position.
 */
@RunWith(RobolectricTestRunner.class)
public class Job18NearbyPeopleTest {

    @Test
    public void nearbyListsWomenByDistanceFromTheStoredPosition() throws Exception {
        locateAt(30.2741, 120.1551);
        MainActivity main = HomeSteps.startAs("1007");
        assertEquals("30.2741", SharedPreferenceUtil.getStringData("lat"));
        assertEquals("120.1551", SharedPreferenceUtil.getStringData("lng"));

        HomeSteps.tapText(main.findViewById(R.id.vp_one), "附近的人");
        NearPersonActivity nearby = Ui.next(main, NearPersonActivity.class);
        RecyclerView list = nearby.findViewById(R.id.rv_near_person_list);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("林小雨", "周语桐", "许安然", "孙晓雯", "王思琪"),
                HomeSteps.texts(list, R.id.tv_item_near_person_title));
        assertEquals(Arrays.asList("2.94km", "3.81km"),
                HomeSteps.texts(list, R.id.tv_item_near_person_distance).subList(0, 2));
        Store.User me = TestBackend.start().store().userById(1007);
        assertEquals(30.2741, me.lat, 1e-9);
        assertEquals(120.1551, me.lng, 1e-9);

        HomeSteps.rows(list).get(0).performClick();
        assertEquals("1001", HomeSteps.opened(nearby, PeopleDetailsActivity.class).getStringExtra("id"));
    }

    /** Location on, permission granted, and the GPS provider's last fix at lat, lng. */
    static void locateAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
}
