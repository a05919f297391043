/*
 * Puts user 1010 on air with one viewer, 1003, using the live-rooms test's helpers, then opens my
 * videos as user 1005. The rows are found by host name and checked for their order, the offline
 * row's disabled button, the live row's viewer count, and the room that the watch button opens.
 * The opened room id is checked by its prefix and must differ from the seeded record.
 */
package com.fenlania.tuodan.activity.video;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 50: "my videos" lists the followed hosts, live ones first-hand with a watch button and the
 * others off line; the live one shows its viewers and opens the audience screen for the host's new room.
 */
@RunWith(RobolectricTestRunner.class)
public class Job50MyVideosTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void followedHostsShowTheirRoomState() throws Exception {
        TestBackend.start();
        Job46LiveRoomsTest.onAir("1010", "1");
        Job46LiveRoomsTest.inside("1003", "1010");
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly2);
        Ui.click(main, R.id.btn_video_mine);
        VideoMineActivity mine = Ui.startNext(main, VideoMineActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_video_list);
        // Waits for both followed hosts to load before reading any rows.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("陈浩然", "孙晓雯"), ScreenUi.rowTexts(list, R.id.tv_item_video_mine_name));

        TextView offline = ScreenUi.rowWith(list, "陈浩然").findViewById(R.id.btn_item_video_mine);
        assertEquals("已离线", offline.getText().toString());
        // The offline host's button must be disabled, so it cannot open a room.
        assertFalse(offline.isEnabled());

        TextView live = ScreenUi.rowWith(list, "孙晓雯").findViewById(R.id.btn_item_video_mine);
        assertEquals("直播中...", live.getText().toString());
        TextView watching = ScreenUi.rowWith(list, "孙晓雯").findViewById(R.id.tv_item_video_mine_num);
        // The count must show the single viewer placed in the room earlier.
        assertEquals("1人在看", watching.getText().toString());
        live.performClick();
        // A one-slot array keeps the first intent found across polls, so nextScreen is not called
        // again once it has returned one.
        Intent[] watched = new Intent[1];
        TestBackend.idleUntil(() -> watched[0] != null || (watched[0] = Ui.nextScreen(mine)) != null);
        assertEquals(TCAudienceActivity.class.getName(), watched[0].getComponent().getClassName());
        assertEquals("1010", watched[0].getStringExtra("pusher_id"));
        String room = watched[0].getStringExtra("ROOM_ID");
        // The room id must belong to host 1010 but must not be the seeded rec_1010_0601; the id
        // itself serves as the failure message.
        assertTrue(room, room.startsWith("rec_1010_") && !room.equals("rec_1010_0601"));
    }
}
