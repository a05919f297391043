/*
 * Checks rules of the home tab and the screens it opens: the guest list built from two picked
 * preferences, the photo viewer opened from a row's strip, the toast for a greeting the IM
 * refuses, and the nearby lists with and without a saved position. Most tests sign in through
 * ScreenUi. The guest and search-screen tests instead set preferences and build the activity
 * directly. row finds a home row by name and fails with a readable message when the name is
 * missing.
 */
package com.fenlania.tuodan.activity.one;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Rules and error paths the home-tab jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeListRulesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void guestHomeListShowsThePickedSexNearestThePickedAge() throws Exception {
        TestBackend.start();
        // With these two preferences set, the list must hold exactly these four names in this
        // order.
        SharedPreferenceUtil.SaveData("ykType", "1");
        SharedPreferenceUtil.SaveData("ykTime", "30");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_one);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("陈浩然", "李明轩", "赵一鸣", "刘子豪"), ScreenUi.rowTexts(list, R.id.tv_name_one));
        // Tapping a row as a guest does not open a profile. The next screen started is the login
        // screen.
        ScreenUi.rows(list).get(0).performClick();
        assertEquals("a guest is sent to log in", LoginActivity.class.getName(),
                Ui.nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void photoStripOpensTheViewerAtTheTappedPicture() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        View row = row(main, "林小雨");
        RecyclerView photos = row.findViewById(R.id.rv_img_one);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Taps the second of three photos. The viewer's pager then holds all three and starts at
        // index 1, not 0.
        photos.getChildAt(1).findViewById(R.id.iv_item_people_img).performClick();
        Ui.idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewPager pages = ScreenUi.find(viewer.getWindow().getDecorView(), ViewPager.class);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void aFailedGreetingIsToldAsAFailure() throws Exception {
        // Logs in as 1006 and adds 1008 to that user's blacklist, so a greeting from 1008 to 1006
        // fails with the peer-blacklist error.
        LocalImServer.login("1006", "sig");
        LocalImServer.addBlackList(Collections.singletonList("1008"));
        try {
            MainActivity main = ScreenUi.startAs("1008");
            TestBackend.idleUntil(() -> "1008".equals(LocalImServer.loginUser()));
            Ui.click(main, R.id.btn_home_recommend_activity);
            TestBackend.idleUntil(() -> ScreenUi.popup() != null && ScreenUi.popup().isShowing());
            PopupWindow popup = ScreenUi.popup();
            RecyclerView grid = popup.getContentView().findViewById(R.id.rv_pw_home_recommend_list);
            List<View> rows = ScreenUi.rows(grid);
            // Every row starts selected. Tapping the first three heads clears them, so only the
            // remaining rows are greeted.
            for (int i = 0; i < 3; i++) {
                rows.get(i).findViewById(R.id.iv_item_pw_home_recommend_head).performClick();
            }
            popup.getContentView().findViewById(R.id.btn_pw_home_recommend_call).performClick();
            TestBackend.idleUntil(() -> !popup.isShowing());
            // The toast joins the IM error text and its code with a dashed separator. It appears
            // after the popup has closed.
            assertEquals("in the peer's blacklist-----" + LocalImServer.ERR_IN_PEER_BLACKLIST, Ui.lastToast());
        } finally {
            // The finally block runs even when an assertion fails. It logs in as 1006 again to
            // remove the entry, since IM server state outlives the test.
            LocalImServer.login("1006", "sig");
            LocalImServer.deleteBlackList(Collections.singletonList("1008"));
        }
    }

    @Test
    public void nearbyWithoutAPositionShowsTheServersMessage() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        // No latitude is saved, so the nearby screen has no position to send. It shows the
        // server's message and an empty list.
        assertEquals("", SharedPreferenceUtil.getStringData("lat"));
        ScreenUi.tapText(main.findViewById(R.id.vp_one), "附近的人");
        NearPersonActivity nearby = Ui.next(main, NearPersonActivity.class);
        TestBackend.idleUntil(() -> "未获取到您的位置，请开启定位后重试".equals(Ui.lastToast()));
        assertEquals(0, ((RecyclerView) nearby.findViewById(R.id.rv_near_person_list)).getAdapter().getItemCount());
    }

    @Test
    public void nearbyListOfTheSearchScreenSendsLongitudeAndLatitudeInPlace() throws Exception {
        TestBackend.start();
        SharedPreferenceUtil.SaveData("userId", "1009");
        SharedPreferenceUtil.SaveData("lat", "22.54");
        SharedPreferenceUtil.SaveData("lng", "114.05");
        // Type 15 selects this screen's nearby list. The intent gets the app's package and class
        // name because Robolectric builds the activity from it.
        Intent intent = new Intent().putExtra("type", 15).putExtra("title", "附近");
        PeopleListActivity2 list = Robolectric.buildActivity(PeopleListActivity2.class,
                intent.setClassName("com.fenlania.tuodan", PeopleListActivity2.class.getName())).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_people_list);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The first two names depend on the saved latitude and longitude reaching the server, and
        // the empty view must stay hidden.
        assertEquals(Arrays.asList("许安然", "孙晓雯"), ScreenUi.rowTexts(rows, R.id.tv_name_one).subList(0, 2));
        assertFalse(list.findViewById(R.id.ll_empty).isShown());
    }

    /** The home list's row showing name. */
    private static View row(MainActivity main, String name) {
        View row = ScreenUi.rowWith(main.findViewById(R.id.rv_one), name);
        assertNotNull(name + " is not in the home list", row);
        return row;
    }
}
