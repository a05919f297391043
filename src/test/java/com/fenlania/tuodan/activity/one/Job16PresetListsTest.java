package com.fenlania.tuodan.activity.one;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.PeopleListActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Job 16: the search screen's preset lists. 孙晓雯 (1010, 白金) gets 推荐匹配 (men within five years of
 * her age, nearest first) but ends at the VIP page for 会员专区; 李明轩 (1007, 豪钻) gets the women
 * members, highest level first. The matchmaker's picks (牵线记录) are listed from the matchmaker
 * screen, which the profile opens once a package is bought (job 30): started here as it would.
 */
@RunWith(RobolectricTestRunner.class)
public class Job16PresetListsTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void presetListsFollowTheVipGate() throws Exception {
        SearchActivity2 search = searchAs("1010");
        Ui.click(search, R.id.btn_condition_search_vip);
        Intent gate = Ui.opened(search, OpenVipActivity.class);
        assertEquals("1", gate.getStringExtra("pageIndex"));
        assertEquals("2", gate.getStringExtra("type"));
        Ui.click(search, R.id.btn_condition_search_recommend);
        assertEquals(Arrays.asList("陈浩然", "李明轩", "赵一鸣", "刘子豪"), names(Ui.next(search, PeopleListActivity2.class)));

        search = searchAs("1007");
        Ui.click(search, R.id.btn_condition_search_vip);
        PeopleListActivity2 members = Ui.next(search, PeopleListActivity2.class);
        assertEquals("会员专区", Ui.text(members, R.id.tv_base_title));
        assertEquals(Arrays.asList("许安然", "林小雨", "孙晓雯"), names(members));

        SharedPreferenceUtil.SaveData("userId", "1002");
        Intent matchmaker = new Intent().putExtra("name", "许安然").putExtra("id", "1008").putExtra("num", "3").putExtra("time", "2030-01-01");
        RedLinesActivity lines = Robolectric.buildActivity(RedLinesActivity.class, matchmaker.setClass(search, RedLinesActivity.class)).setup().get();
        Ui.click(lines, R.id.btn_red_line_history);
        PeopleListActivity picks = Ui.next(lines, PeopleListActivity.class);
        assertEquals("牵线记录", Ui.text(picks, R.id.tv_base_title));
        assertEquals("newest first", Arrays.asList("许安然", "林小雨"), names(picks));
    }

    private static SearchActivity2 searchAs(String userId) throws Exception {
        MainActivity main = ScreenUi.startAs(userId);
        Ui.click(main, R.id.tv_search_one);
        return Ui.next(main, SearchActivity2.class);
    }

    private static List<String> names(Activity list) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_people_list);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        return ScreenUi.rowTexts(rows, R.id.tv_name_one);
    }
}
