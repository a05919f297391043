package com.fenlania.tuodan.activity.video;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 46: the live tab lists the open rooms of others in four tabs (all, followed hosts, most
 * popular, private); tapping a public room opens the audience screen for it; viewer counts and the
 * one-viewer rule follow who is in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class Job46LiveRoomsTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** The shown tab's list, once it has rows. */
    static RecyclerView shownList(MainActivity main) throws Exception {
        TestBackend.idleUntil(() -> currentList(main) != null && currentList(main).getAdapter().getItemCount() > 0);
        return currentList(main);
    }

    /** The list of the VideoFragment whose "type" is the shown page's ("1".."4"). */
    private static RecyclerView currentList(MainActivity main) {
        Fragment two = main.getSupportFragmentManager().findFragmentByTag("tab1");
        ViewPager pager = main.findViewById(R.id.pager_video);
        for (Fragment page : two.getChildFragmentManager().getFragments()) {
            if (String.valueOf(pager.getCurrentItem() + 1).equals(page.getArguments().getString("type"))
                    && page.getView() != null) {
                return page.getView().findViewById(R.id.rv_video_list);
            }
        }
        return null;
    }

    @Test
    public void fourTabsListTheOpenRoomsAndARoomOpensTheAudienceScreen() throws Exception {
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly2);
        RecyclerView all = shownList(main);
        assertEquals(Arrays.asList("许安然", "孙晓雯", "李明轩"), ScreenUi.rowTexts(all, R.id.tv_item_live_name));

        ScreenUi.tapText(main, "关注");
        List<String> followed = ScreenUi.rowTexts(shownList(main), R.id.tv_item_live_name);
        assertEquals(Arrays.asList("孙晓雯"), followed);

        ScreenUi.tapText(main, "私聊");
        RecyclerView privateRooms = shownList(main);
        assertEquals(Arrays.asList("李明轩"), ScreenUi.rowTexts(privateRooms, R.id.tv_item_live_name));

        ScreenUi.tapText(main, "推荐");
        ScreenUi.rowWith(shownList(main), "许安然").findViewById(R.id.btn_live_detail).performClick();
        Ui.idle();
        Intent watch = Ui.opened(main, TCAudienceActivity.class);
        assertEquals("1008", watch.getStringExtra("pusher_id"));
        assertEquals("rec_1008_0520", watch.getStringExtra("ROOM_ID"));
        assertEquals(1, watch.getIntExtra("play_type", 0));
        assertFalse(watch.getBooleanExtra("FOCUS_STATE", true));
    }

    /** The anchor stand-in goes on air for host (IM login as host) with a room of the type. */
    static void onAir(String host, String type) throws Exception {
        LocalImServer.login(host, "sig-" + host);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TCCameraAnchorActivity.class)
                .putExtra("user_id", host).putExtra("videoType", type);
        Ui.start(start, TCCameraAnchorActivity.class);
        TestBackend.idleUntil(() -> LocalImServer.memberCount("room_" + host) == 1);
    }

    /** The audience stand-in holds viewer (IM login as viewer) inside host's room. */
    static void inside(String viewer, String host) throws Exception {
        LocalImServer.login(viewer, "sig-" + viewer);
        Ui.start(new Intent(RuntimeEnvironment.getApplication(), TCAudienceActivity.class).putExtra("group_id", "room_" + host),
                TCAudienceActivity.class);
    }

    /** Who watches comes from the room's IM group: a public room counts its viewers, a one-viewer room admits one. */
    @Test
    public void viewersAreCountedAndAOneViewerRoomAdmitsOne() throws Exception {
        TestBackend.start();
        onAir("1008", "1");
        onAir("1007", "3");
        inside("1003", "1008");
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly2);
        RecyclerView all = shownList(main);
        TextView watching = ScreenUi.rowWith(all, "许安然").findViewById(R.id.tv_item_video_person_num);
        assertEquals("1人在看", watching.getText().toString());

        ScreenUi.tapText(main, "私聊");
        RecyclerView privateRooms = shownList(main);
        ScreenUi.rowWith(privateRooms, "李明轩").findViewById(R.id.btn_live_detail).performClick();
        TCAudienceActivity inside = Ui.startNext(main, TCAudienceActivity.class);
        ScreenUi.rowWith(privateRooms, "李明轩").findViewById(R.id.btn_live_detail).performClick();
        assertEquals("此直播间为私密直播间,当前已达到最大人数", Ui.lastToast());
        Ui.close(inside);
        ScreenUi.rowWith(privateRooms, "李明轩").findViewById(R.id.btn_live_detail).performClick();
        Ui.opened(main, TCAudienceActivity.class);
    }
}
