/*
 * Signs in as 1009 and checks the home page from top to bottom: the recommended list against the
 * store's users, the banner and its dots, the feature grid, the live card and where it leads, and
 * the first row's profile link. Expected values come from the store the screen's backend serves,
 * so the checks follow its seed data.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 11: the home page of a signed-in man in 成都 (1009): three banners, the women recommended to
 * him (his city first, then nearest his age), the two-page feature grid, his VIP level kept from
 * personal/main, and the live card of 许安然's room, which opens the audience screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Job11HomePageTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void homePageShowsBannerRecommendedWomenGridAndLiveCard() throws Exception {
        MainActivity main = ScreenUi.startAs("1009");
        Store store = TestBackend.start().store();

        RecyclerView list = main.findViewById(R.id.rv_one);
        List<String> names = ScreenUi.rowTexts(list, R.id.tv_name_one);
        assertTrue(names.size() > 1);
        assertEquals("王思琪", names.get(0));
        for (String name : names) {
            // Each listed name must belong to a store user with sex 2, so a man appearing in the
            // list fails here.
            assertTrue(name + " is a woman", store.users().stream().anyMatch(u -> u.name.equals(name) && u.sex == 2));
        }
        assertEquals("成都市 | 24岁 | 大专 | 162cm", ScreenUi.rowTexts(list, R.id.tv_info_one).get(0));
        // vipType is saved as 0 once the personal data has loaded.
        assertEquals(0, SharedPreferenceUtil.getIntData("vipType"));

        ViewGroup banner = main.findViewById(R.id.banner_one);
        TestBackend.idleUntil(() -> ((RecyclerView) banner.getChildAt(0)).getAdapter().getItemCount() > 0);
        // The banner's second child holds one dot per page, three for this seed.
        assertEquals("a dot per banner", 3, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        assertNotNull(ScreenUi.withText(main.findViewById(R.id.vp_one), "精选专区"));
        // lv_bot_one holds two children, one per page of the feature grid.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.lv_bot_one)).getChildCount());

        View card = main.findViewById(R.id.ll_home_video);
        TestBackend.idleUntil(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("许安然", Ui.text(main, R.id.tv_name_left_one));
        assertEquals("深圳市 | 27岁 | 硕士 | 166cm", Ui.text(main, R.id.tv_info_left_one));
        // While a live card is shown, the promo button stays hidden. Job 13 covers the opposite
        // case.
        assertEquals(View.GONE, main.findViewById(R.id.btn_home_recommend_activity).getVisibility());
        Ui.click(main, R.id.ll_home_video);
        // The audience screen receives the host id, the room id and the IM group id as extras.
        Intent room = Ui.opened(main, TCAudienceActivity.class);
        assertEquals("1008", room.getStringExtra("pusher_id"));
        assertEquals("rec_1008_0520", room.getStringExtra("ROOM_ID"));
        assertEquals("room_1008", room.getStringExtra("group_id"));

        // The first row is 1003, and tapping it opens that profile with this id.
        ScreenUi.rows(list).get(0).performClick();
        Ui.idle();
        assertEquals("1003", Ui.opened(main, PeopleDetailsActivity.class).getStringExtra("id"));
    }
}
