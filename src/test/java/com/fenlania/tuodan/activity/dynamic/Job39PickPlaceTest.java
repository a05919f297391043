/*
 * Fixes the device position and replaces the platform geocoder with a shadow, so every point
 * resolves to one address. The test then checks that the main screen stores that address's feature
 * name, that the publish screen shows it, and that the place picker lists it before the bundled
 * places. It goes on to a refused empty search, a keyword search, picking "不显示位置" and then a
 * keyword result, and checks the coordinates stored with the post. The tearDown method trims added
 * posts the same way as the other publishing tests.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 39: the place picker of the publish screen: the main screen keeps the platform's position and
 * its address; the picker lists "不显示位置", that stored place, then the bundled places nearby,
 * nearest first (load-more brings no repeats); a keyword narrows them (an empty search is refused);
 * the pick comes back to the publish screen and goes with the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Job39PickPlaceTest.WulinGeocoder.class)
public class Job39PickPlaceTest {
    private Store store;
    private int before;

    /** The platform geocoder's answer for any point: 武林广场 in 杭州. */
    @Implements(Geocoder.class)
    public static class WulinGeocoder {
        /**
         * Reporting the geocoder as present lets the app take the geocoding path.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州市");
            address.setFeatureName("武林广场");
            address.setAddressLine(0, "浙江省杭州市拱墅区武林广场");
            return Collections.singletonList(address);
        }
    }

    @After
    public void tearDown() {
        Ui.closeAll();
        while (store != null && store.dynamics().size() > before) {
            store.dynamics().remove(store.dynamics().size() - 1);
        }
    }

    @Test
    public void nearbyAndKeywordPlacesArePickedForThePost() throws Exception {
        store = TestBackend.start().store();
        before = store.dynamics().size();
        // The position is set before the main screen starts, so its first location is this point.
        ScreenUi.locateAt(30.2741, 120.1551);
        MainActivity main = Ui.startNext(ScreenUi.launcher("1005"), MainActivity.class);
        // The main screen resolves the address and stores its feature name under addressName,
        // which the publish screen shows.
        TestBackend.idleUntil(() -> "武林广场".equals(SharedPreferenceUtil.getStringData("addressName")));
        Ui.click(main, R.id.ly4);
        Ui.click(main, R.id.btn_dynamic_add);
        ScreenUi.tapText(main, "文字");
        PublishDynamicActivity publish = Ui.startNext(main, PublishDynamicActivity.class);
        assertEquals("武林广场", Ui.text(publish, R.id.tv_publish_dynamic_address));

        Ui.click(publish, R.id.btn_publish_dynamic_address);
        LocationActivity places = Ui.startNext(publish, LocationActivity.class);
        RecyclerView list = places.findViewById(R.id.rv_location_list);
        // Row 0 is "不显示位置"; then the stored place and the bundled ones within 100 km, nearest first.
        assertEquals("不显示位置", ScreenUi.rowTexts(list, R.id.tv_item_location_cur).get(0));
        List<String> nearby = Arrays.asList("武林广场", "西湖风景名胜区", "河坊街", "杭州东站", "灵隐寺");
        assertEquals(nearby, placeTitles(list));
        // Row 1 is the stored place, and its address is the geocoder's full address line.
        assertEquals("浙江省杭州市拱墅区武林广场", ScreenUi.rowTexts(list, R.id.tv_item_location_address).get(1));
        assertEquals("浙江省杭州市南西湖区龙井路1号", ScreenUi.rowTexts(list, R.id.tv_item_location_address).get(2));
        SmartRefreshLayout refresh = places.findViewById(R.id.refresh);
        // A pull-up load-more must leave the same five titles, without repeats.
        ScreenUi.pullUp(refresh);
        assertEquals(nearby, placeTitles(list));

        EditText search = places.findViewById(R.id.et_location_search);
        // A search action on the empty field is refused with a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入您要搜索的地址", Ui.lastToast());
        Ui.type(places, R.id.et_location_search, "东站");
        Ui.idle();
        // Any city's places match a keyword, those of the stored city first.
        assertEquals(Arrays.asList("武林广场", "杭州东站", "成都东站"), placeTitles(list));

        ScreenUi.tapText(places, "不显示位置");
        back(publish, places);
        assertEquals("不显示位置", Ui.text(publish, R.id.tv_publish_dynamic_address));
        Ui.click(publish, R.id.btn_publish_dynamic_address);
        places = Ui.startNext(publish, LocationActivity.class);
        Ui.type(places, R.id.et_location_search, "东站");
        Ui.idle();
        // The new picker screen's list is laid out so its rows exist before the tap by text.
        ScreenUi.layOut(places.findViewById(R.id.rv_location_list));
        ScreenUi.tapText(places, "杭州东站");
        back(publish, places);
        assertEquals("杭州东站", Ui.text(publish, R.id.tv_publish_dynamic_address));

        Ui.type(publish, R.id.et_publish_dynamic_content, "出差回来，到站啦。");
        Ui.click(publish, R.id.tv_base_more);
        TestBackend.idleUntil(publish::isFinishing);
        Store.Dynamic post = store.dynamics().get(before);
        assertEquals("杭州东站", post.location);
        // The coordinates stored with the post are those of the chosen bundled place.
        assertEquals(30.2907, post.lat, 1e-9);
        assertEquals(120.2127, post.lng, 1e-9);
    }

    /** The titles of the rows after row 0. */
    private static List<String> placeTitles(RecyclerView list) {
        List<String> titles = ScreenUi.rowTexts(list, R.id.tv_item_location_title);
        // A view without row 0, which is always "不显示位置".
        return titles.subList(1, titles.size());
    }

    private static void back(Activity to, Activity from) {
        // Hands the finished picker's result to the publish screen by hand, because Robolectric
        // does not deliver it.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Ui.idle();
    }
}
