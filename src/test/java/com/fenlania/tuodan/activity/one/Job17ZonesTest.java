/*
 * Tests the zone list opened from the 精选专区 tile in the home grid. zonesAs signs in, taps the tile
 * by its label and waits until the zone adapter has rows, so callers can read the list at once.
 * For user 1010, a tap on a zone shows a popup holding the open-VIP button and starts no screen.
 * For user 1007, the same tap opens a people list titled with the zone's name.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.PeopleListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 17: the home grid's 精选专区 lists the zones; 孙晓雯 (1010, 白金) gets the VIP prompt for a
 * zone, 李明轩 (1007, 豪钻) the women listed in 颜值担当, highest level first.
 */
@RunWith(RobolectricTestRunner.class)
public class Job17ZonesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void zoneListsItsPeopleForVipsOnly() throws Exception {
        ZoneActivity zones = zonesAs("1010");
        RecyclerView list = zones.findViewById(R.id.rv_zone);
        // The three zones come in this order, so row 0 is 颜值担当 for both users below.
        assertEquals(Arrays.asList("颜值担当", "精英白领", "闪婚专区"), ScreenUi.rowTexts(list, R.id.tv_title_zone));
        ScreenUi.rows(list).get(0).performClick();
        // Lets the work queued by the click run before the popup is looked up.
        Ui.idle();
        PopupWindow tip = ScreenUi.popup();
        assertTrue("the VIP prompt shows", tip.isShowing());
        // The open-VIP button in the content marks this popup as the VIP prompt rather than some
        // other popup.
        assertTrue(tip.getContentView().findViewById(R.id.btn_pw_open_vip_open) != null);
        // The tap by the lower-level user started no activity.
        assertNull(Ui.nextScreen(zones));

        zones = zonesAs("1007");
        list = zones.findViewById(R.id.rv_zone);
        ScreenUi.rows(list).get(0).performClick();
        // The click's queued work must run before Ui.next can find the started list.
        Ui.idle();
        PeopleListActivity people = Ui.next(zones, PeopleListActivity.class);
        assertEquals("颜值担当", Ui.text(people, R.id.tv_base_title));
        RecyclerView rows = people.findViewById(R.id.rv_people_list);
        // The zone's members load after the screen opens, so the test waits for rows before
        // reading names.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // Both the members and their order are checked.
        assertEquals(Arrays.asList("许安然", "林小雨", "王思琪"), ScreenUi.rowTexts(rows, R.id.tv_name_one));
    }

    private static ZoneActivity zonesAs(String userId) throws Exception {
        MainActivity main = ScreenUi.startAs(userId);
        // The tile is found by its visible text inside the home ViewPager, not by a view id.
        ScreenUi.tapText(main.findViewById(R.id.vp_one), "精选专区");
        ZoneActivity zones = Ui.next(main, ZoneActivity.class);
        RecyclerView list = zones.findViewById(R.id.rv_zone);
        // Returns only once the zones have loaded, so row 0 exists for the caller's click.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return zones;
    }
}
