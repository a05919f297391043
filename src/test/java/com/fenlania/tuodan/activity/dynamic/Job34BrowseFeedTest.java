/*
 * Browses the feed tab as a signed-in user at a given GPS position and checks each of its four
 * pages. 推荐 shows at most ten posts, newest first, with the hot-topic strip, and a video plays
 * inside its own row until the page changes. 关注 shows only followed authors, 热门 sorts by likes
 * plus comments, and 附近 drops posts from other cities and orders the rest by distance. The helpers
 * startAt and page are package-visible and reused by the other feed tests. page both asserts which
 * pager page is current and waits until that page has rows or shows its empty note.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoView;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 34: 周语桐 (1005, in Hangzhou, follows 陈浩然 and 孙晓雯) browses the feed tab's four pages:
 * 推荐 newest first with the hot topics, 关注 the people she follows, 热门 the most liked and
 * commented first, 附近 the posts around the position the main screen saved; a video plays in its
 * row and stops when the page changes.
 */
@RunWith(RobolectricTestRunner.class)
public class Job34BrowseFeedTest {

    /**
     * Ends the screens Ui is keeping, so they do not carry into the next test.
     */
    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void fourPagesShowTheirPostsAndAVideoPlaysInline() throws Exception {
        // startAt must set up the permission and the last known location before the main screen
        // starts, because the main screen saves the position while it starts.
        MainActivity main = startAt("1005", 30.2455, 120.1655);
        // The main screen has copied the fix's latitude into the "lat" preference as text.
        assertEquals("30.2455", SharedPreferenceUtil.getStringData("lat"));
        Ui.click(main, R.id.ly4);

        RecyclerView recommended = page(main, 0);
        List<String> times = ScreenUi.rowTexts(recommended, R.id.tv_item_dynamic_time);
        // The first page holds at most ten posts. With 14 posts in the store it shows 10, and with
        // 6 it shows 6.
        assertEquals(Math.min(10, TestBackend.start().store().dynamics().size()), times.size());
        // The times are compared as strings, so each row's time text must sort at or after the
        // next one's.
        for (int i = 1; i < times.size(); i++) {
            assertTrue("newest first: " + times, times.get(i - 1).compareTo(times.get(i)) >= 0);
        }
        View strip = ((View) recommended.getParent()).findViewById(R.id.ll_dynamic_list_topic);
        assertTrue(strip.isShown());
        RecyclerView topics = strip.findViewById(R.id.rv_dynamic_topic_list);
        // The hot topics come by a request of their own, apart from the posts.
        TestBackend.idleUntil(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        // The topics are expected in this order, and the first shows its count of participants.
        assertEquals(Arrays.asList("运动生活", "美食探店", "旅行日记"), ScreenUi.rowTexts(topics, R.id.tv_item_dynamic_topic_title));
        assertEquals("3人已参加", ScreenUi.rowTexts(topics, R.id.tv_item_dynamic_topic_num).get(0));

        View video = ScreenUi.rowWith(recommended, "周末球赛，赢了！");
        assertEquals("#\t运动生活", ((TextView) video.findViewById(R.id.tv_item_dynamic_label)).getText().toString());
        FrameLayout container = video.findViewById(R.id.player_container);
        // Tapping the thumbnail puts a VideoView into the row's player_container, which is why
        // child 0 is read as the player.
        video.findViewById(R.id.thumb).performClick();
        Ui.idle();
        VideoView<?> player = (VideoView<?>) container.getChildAt(0);
        assertTrue("the video plays in its row", player.isPlaying());

        ScreenUi.tapText(main, "关注");
        // Switching pages both stops playback and takes the player out of its container.
        assertFalse("a page change stops the video", player.isPlaying());
        assertEquals(null, player.getParent());
        RecyclerView followed = page(main, 1);
        List<String> names = ScreenUi.rowTexts(followed, R.id.tv_item_dynamic_name);
        // The two containsAll checks together mean the page has no author other than these two and
        // is missing neither of them. An author may still appear in more than one row.
        assertTrue(names.containsAll(Arrays.asList("陈浩然", "孙晓雯")));
        assertTrue(Arrays.asList("陈浩然", "孙晓雯").containsAll(names));
        // Every row's follow button already reads 已关注 on this page.
        assertTrue(ScreenUi.rowTexts(followed, R.id.btn_item_dynamic_focus).stream().allMatch("已关注"::equals));
        ImageView badge = ScreenUi.rowWith(followed, "晨跑十公里打卡。").findViewById(R.id.iv_item_dynamic_vip);
        // getCreatedFromResId shows which drawable resource the badge was loaded from.
        assertEquals("a 白金 (level 2) badge", R.mipmap.icon_rnzheng, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // The topic strip is hidden on every page except 推荐.
        assertEquals(View.GONE, ((View) followed.getParent()).findViewById(R.id.ll_dynamic_list_topic).getVisibility());

        ScreenUi.tapText(main, "热门");
        RecyclerView hot = page(main, 2);
        List<String> likes = ScreenUi.rowTexts(hot, R.id.tv_item_dynamic_fabulous);
        List<String> comments = ScreenUi.rowTexts(hot, R.id.tv_item_dynamic_evaluate);
        // Likes plus comments may not rise from one row to the next. A row at 12 + 3 may come
        // before 10 + 5, but not before 16.
        for (int i = 1; i < likes.size(); i++) {
            assertTrue("most liked and commented first", Integer.parseInt(likes.get(i - 1)) + Integer.parseInt(comments.get(i - 1))
                    >= Integer.parseInt(likes.get(i)) + Integer.parseInt(comments.get(i)));
        }

        ScreenUi.tapText(main, "附近");
        RecyclerView nearby = page(main, 3);
        List<String> texts = ScreenUi.rowTexts(nearby, R.id.tv_item_dynamic_intro);
        // Posts from other cities must be missing entirely from 附近.
        assertFalse("posted in Shenzhen and Chengdu: " + texts, texts.contains("周末球赛，赢了！")
                || texts.contains("晨跑十公里打卡。") || texts.contains("成都的火锅，永远吃不腻。"));
        // The last condition is needed because indexOf returns -1 for a missing post, which would
        // otherwise pass the first comparison.
        assertTrue("nearest first: " + texts, texts.indexOf("周末在家烤了蛋糕，有人一起尝尝吗？") < texts.indexOf("西湖边的日落，真美。")
                && texts.indexOf("西湖边的日落，真美。") < texts.indexOf("今天带学生去爬了北高峰，风景很好。")
                && texts.indexOf("周末在家烤了蛋糕，有人一起尝尝吗？") >= 0);
    }

    /**
     * Signed in with the location permission granted and a last known position, which the main
     * screen saves for the nearby page.
     */
    static MainActivity startAt(String userId, double lat, double lng) throws Exception {
        // Permission, provider and last known fix are all in place before ScreenUi.startAs, so the
        // main screen can read them as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return ScreenUi.startAs(userId);
    }

    /** The feed page's list (0 推荐 … 3 附近), once its posts are in. */
    static RecyclerView page(MainActivity main, int index) throws Exception {
        ViewPager pager = main.findViewById(R.id.pager_dynamic);
        // Fails unless the pager is already on the requested page, so callers tap the page title
        // before calling this.
        assertEquals(index, pager.getCurrentItem());
        View root = ((TabFragmentAdapter) pager.getAdapter()).getItem(index).getView();
        RecyclerView list = root.findViewById(R.id.rv_dynamic_list);
        // Also returns once the empty note shows, so a page with no posts does not keep waiting
        // for rows that never come.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0 || root.findViewById(R.id.ll_empty).isShown());
        return list;
    }
}
