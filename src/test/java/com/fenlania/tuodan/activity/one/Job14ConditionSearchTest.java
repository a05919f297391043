/*
 * Robolectric tests of the condition search screen reached from the home tab. Filters are set
 * through pickers, the commit button opens a result list, and a row opens a profile. Each test
 * enters through searchAs, which switches ScreenUi to synchronous requests before signing in, and
 * tearDown switches requests back to asynchronous after every test. Whether a gated filter opens a
 * picker or a VIP prompt depends on the vipType that sign-in stores for the user.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 14: search people by conditions (SearchActivity2, ConditionSearchFragment, PeopleListActivity2 type 1). */
@RunWith(RobolectricTestRunner.class)
public class Job14ConditionSearchTest {

    @After
    public void tearDown() {
        // Undoes the syncRequests call made in searchAs. It runs after each test, even one that
        // failed part-way.
        ScreenUi.asyncRequests();
    }

    @Test
    public void vipUserSearchesByConditionsAndSeesTheMatchingPeople() throws Exception {
        SearchActivity2 search = searchAs("1002");
        // User 1002 is stored with vipType 3, which is why the gated nation filter below opens a
        // picker instead of a prompt.
        assertEquals(3, SharedPreferenceUtil.getIntData("vipType"));

        // The upper age bound is set first, so that a lower bound picked above it produces an
        // empty range.
        ScreenUi.pick(search, R.id.btn_requirement_age_high, "30");
        ScreenUi.pick(search, R.id.btn_condition_search_base_age, "35");
        // A lower bound of 35 above the upper 30 is refused: a toast asks for the range again, and
        // the button falls back to 不限 instead of keeping 35.
        assertEquals("请重新选择区间", Ui.lastToast());
        assertEquals("不限", Ui.text(search, R.id.btn_condition_search_base_age));
        // 25 fits under the upper bound of 30, so the range 25 to 30 is kept.
        ScreenUi.pick(search, R.id.btn_condition_search_base_age, "25");
        ScreenUi.pick(search, R.id.btn_condition_search_base_height, "160cm");
        ScreenUi.pick(search, R.id.btn_requirement_high_high, "170cm");
        // The address picker takes three levels: province, city and district.
        ScreenUi.pick(search, R.id.btn_condition_search_base_house, "浙江省", "杭州市", "西湖区");
        // The three picked levels are shown joined with no separator.
        assertEquals("浙江省杭州市西湖区", Ui.text(search, R.id.btn_condition_search_base_house));
        ScreenUi.pick(search, R.id.btn_condition_search_base_education, "本科");
        // A gated filter: a VIP sets it.
        ScreenUi.pick(search, R.id.btn_condition_search_vip_nation, "汉族");
        assertEquals("汉族", Ui.text(search, R.id.btn_condition_search_vip_nation));

        Ui.click(search, R.id.btn_condition_search_commit);
        // Ui.next takes the screen started by commit, so the result list is built from the
        // search's intent.
        PeopleListActivity2 result = Ui.next(search, PeopleListActivity2.class);
        assertEquals("搜索结果", Ui.text(result, R.id.tv_base_title));
        RecyclerView rows = result.findViewById(R.id.rv_people_list);
        // Exactly these two rows match every filter, in this order, and the order fixes which
        // person sits at row index 1.
        assertEquals(Arrays.asList("林小雨", "周语桐"), ScreenUi.rowTexts(rows, R.id.tv_name_one));
        // Tapping the second row opens that person's profile, which is passed as "id" 1005.
        rows.getChildAt(1).performClick();
        Intent person = Ui.opened(result, PeopleDetailsActivity.class);
        assertEquals("1005", person.getStringExtra("id"));
    }

    @Test
    public void nonVipGatedFilterEndsAtTheVipPage() throws Exception {
        SearchActivity2 search = searchAs("1003");
        assertEquals(0, SharedPreferenceUtil.getIntData("vipType"));

        Ui.click(search, R.id.btn_condition_search_vip_marriage);
        assertNull("no picker for a non-VIP", ScreenUi.picker(search));
        PopupWindow prompt = ScreenUi.popup();
        assertTrue(prompt.isShowing());
        View tip = prompt.getContentView();
        assertEquals("开通会员后才能使用此功能", ((android.widget.TextView) tip.findViewById(R.id.tv_msg_prompt)).getText().toString());
        tip.findViewById(R.id.tv_confirm_prompt).performClick();
        Intent vipPage = Ui.opened(search, OpenVipActivity.class);
        assertEquals("0", vipPage.getStringExtra("pageIndex"));
        assertEquals("不限", Ui.text(search, R.id.btn_condition_search_vip_marriage));

        // The 会员专区 shortcut opens the diamond page without the first tab (type "2").
        Ui.click(search, R.id.btn_condition_search_vip);
        OpenVipActivity open = Ui.next(search, OpenVipActivity.class);
        assertEquals(View.GONE, open.findViewById(R.id.btn_open_vip_level1).getVisibility());
    }

    @Test
    public void cityWithoutDistrictsIsPickedAndFound() throws Exception {
        SearchActivity2 search = searchAs("1002");
        ScreenUi.pick(search, R.id.btn_condition_search_vip_jobArea, "广东省", "东莞市", "东莞市");
        assertEquals("广东省东莞市东莞市", Ui.text(search, R.id.btn_condition_search_vip_jobArea));
        Ui.click(search, R.id.btn_condition_search_commit);
        PeopleListActivity2 result = Ui.next(search, PeopleListActivity2.class);
        assertEquals(Arrays.asList("赵一鸣"), ScreenUi.rowTexts(result.findViewById(R.id.rv_people_list), R.id.tv_name_one));
    }

    /** Signed in as userId with requests answered at once, the home tab's search opened. */
    private static SearchActivity2 searchAs(String userId) throws Exception {
        // Requests must be synchronous before sign-in, so the main screen's data is already
        // answered when startSignedIn returns.
        ScreenUi.syncRequests();
        MainActivity main = ScreenUi.startSignedIn(userId);
        Ui.click(main, R.id.tv_search_one);
        return Ui.next(main, SearchActivity2.class);
    }
}
