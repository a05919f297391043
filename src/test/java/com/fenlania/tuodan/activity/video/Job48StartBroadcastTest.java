/*
 * Tests starting a broadcast from the live tab against the test backend. openRecord asks the
 * backend through HttpUtils for a user's open room, and it is read before and after the anchor
 * screen runs: a changed record id shows that a room was opened, and "" shows that it was ended.
 * The second test sets the user's shiming flag in the store between two clicks to take each branch
 * of the real-name check. It then drives the anchor screen, a viewer's link request and the end of
 * the broadcast.
 */
package com.fenlania.tuodan.activity.video;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.mine.RealNameAuthenticationActivity;
import com.fenlania.tuodan.http.HttpUtils;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job 48: starting a broadcast from the live tab: a VIP gate, then the real-name check, then the
 * room type; the anchor screen opens the room on the backend, answers a viewer's link request and
 * ends the room, which reloads the live lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Job48StartBroadcastTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** The recordId of the room the user has open ("" when none), as the backend tells it. */
    static String openRecord(String userId) {
        // blockingFirst waits for the response, so the value is current when the call returns; the
        // data is cast to a map.
        Object data = HttpUtils.getInstace().loadRoomStatus(Collections.singletonMap("userid", userId)).blockingFirst().getData();
        // If the recordId key is missing, String.valueOf returns the text "null", not "".
        return String.valueOf(((Map<?, ?>) data).get("recordId"));
    }

    @Test
    public void withoutTheTopVipTheGateOffersIt() throws Exception {
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly2);
        // For user 1005, the click must show the diamond-VIP gate popup.
        Ui.click(main, R.id.btn_video_start);
        assertNotNull(ScreenUi.withText(ScreenUi.shownPopup().getContentView(), "开通豪钻会员后才能使用此功能"));
    }

    @Test
    public void realNameCheckThenTheRoomOpensAndEnds() throws Exception {
        BackendServer server = TestBackend.start();
        Store.User me = server.store().userById(1007);
        MainActivity main = ScreenUi.startAs("1007");
        Ui.click(main, R.id.ly2);

        // With shiming at 0, the next click takes the real-name branch; setting it to 1 below lets
        // the click through to the room type choice.
        me.shiming = 0;
        Ui.click(main, R.id.btn_video_start);
        TestBackend.idleUntil(() -> main.findViewById(R.id.btn_pw_real_name_ok) != null);
        Ui.click(main, R.id.btn_pw_real_name_ok);
        Ui.opened(main, RealNameAuthenticationActivity.class);

        me.shiming = 1;
        Ui.click(main, R.id.btn_video_start);
        TestBackend.idleUntil(() -> main.findViewById(R.id.btn_pw_select_video_type2) != null);
        // The second room-type button must lead to videoType "1" in the anchor intent.
        Ui.click(main, R.id.btn_pw_select_video_type2);
        Intent start = Ui.opened(main, TCCameraAnchorActivity.class);
        assertEquals("1", start.getStringExtra("videoType"));
        assertEquals("李明轩", start.getStringExtra("user_nick"));
        assertEquals("1007", start.getStringExtra("user_id"));

        // The seeded record is read before the anchor starts, so that a change in it shows the
        // anchor opened a new room.
        String seeded = openRecord("1007");
        assertEquals("rec_1007_0602", seeded);
        // The recorded intent is started here so the anchor screen itself runs.
        TCCameraAnchorActivity anchor = Ui.start(start, TCCameraAnchorActivity.class);
        TestBackend.idleUntil(() -> !openRecord("1007").equals(seeded));

        Intent watch = new Intent(main, TCAudienceActivity.class).putExtra("pusher_id", "1007");
        TCAudienceActivity viewer = Ui.start(watch, TCAudienceActivity.class);
        ScreenUi.tapText(viewer, "申请连麦");
        assertEquals("已发送连麦请求", Ui.lastToast());
        // The anchor accepts the viewer's request, and the link label must then appear on the
        // anchor screen.
        Ui.click(anchor, R.id.btn_receive_link_ok);
        assertNotNull(ScreenUi.find(anchor.getWindow().getDecorView(), "连麦：李明轩"));

        // try-with-resources closes the spy, so it listens only while the broadcast ends; a list
        // reload request must arrive while the anchor is finishing.
        try (ScreenUi.RequestSpy lists = new ScreenUi.RequestSpy(server, "gift/getZhiboList")) {
            ScreenUi.tapText(anchor, "结束直播");
            TestBackend.idleUntil(() -> anchor.isFinishing() && !lists.requests.isEmpty());
        }
        // After the broadcast ends, the backend reports no open room for the user.
        assertEquals("", openRecord("1007"));
    }
}
