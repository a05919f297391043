/*
 * Runs a private call between users 1007 and 1001 through the profile, the anchor screen and the
 * local IM server. The caller's part ends with closeAll once an IM message for 1001 is queued. The
 * callee's part therefore starts with no screen open and must receive the invitation from IM on
 * sign-in. The record id read before the anchor starts must be carried by both the invitation and
 * the audience screen. awaitOpened polls for the next screen because a permission request can
 * delay it.
 */
package com.fenlania.tuodan.activity.video;

import android.app.Activity;
import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.TipActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Job 49: a private video call: the caller confirms on a profile, the private room opens and the
 * invitation waits in IM until the callee signs in; the callee's invitation screen opens the room.
 */
@RunWith(RobolectricTestRunner.class)
public class Job49PrivateVideoCallTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** Waits until the activity opens a screen (a permission request passed over), asserted of the class. */
    private static Intent awaitOpened(Activity from, Class<? extends Activity> expected) throws Exception {
        // A one-slot array lets the lambda keep the first intent it finds; once the slot is set,
        // the poll stops calling nextScreen.
        Intent[] opened = new Intent[1];
        TestBackend.idleUntil(() -> opened[0] != null || (opened[0] = Ui.nextScreen(from)) != null);
        assertEquals(expected.getName(), opened[0].getComponent().getClassName());
        return opened[0];
    }

    @Test
    public void theInvitationReachesTheCalleeWhoJoinsThePrivateRoom() throws Exception {
        MainActivity caller = ScreenUi.startAs("1007");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(caller, "林小雨");
        Ui.click(profile, R.id.lv_video_chat_people_details);
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.find(ScreenUi.showingPopup(), "确认开始私聊？") != null);
        ScreenUi.tapText(ScreenUi.showingPopup(), "确定");
        // Waits for the profile's next screen, which must be the anchor screen with room type "4"
        // and target 1001.
        Intent start = Ui.awaitScreen(profile);
        Ui.opened(profile, TCCameraAnchorActivity.class);
        assertEquals("4", start.getStringExtra("videoType"));
        assertEquals("1001", start.getStringExtra("tId"));
        // Read before the anchor starts; the invitation's rId and the audience screen's ROOM_ID
        // must both equal this value.
        String record = Job48StartBroadcastTest.openRecord("1007");
        Ui.start(start, TCCameraAnchorActivity.class);
        // Waits until IM holds a message for 1001 before closing every screen, so the invitation
        // is already queued.
        TestBackend.idleUntil(() -> !LocalImServer.messages("1001").isEmpty());
        Ui.closeAll();

        MainActivity callee = ScreenUi.startAs("1001");
        // Signing in as 1001 delivers the queued invitation, which must open the prompt screen.
        Intent invitation = awaitOpened(callee, TipActivity.class);
        TipActivity tip = Ui.start(invitation, TipActivity.class);
        assertEquals(record, invitation.getStringExtra("rId"));
        assertEquals("李明轩邀请您进入直播私聊", Ui.text(tip, R.id.tv_msg_prompt));

        Ui.click(tip, R.id.tv_confirm_prompt);
        Intent watch = awaitOpened(tip, TCAudienceActivity.class);
        assertEquals(record, watch.getStringExtra("ROOM_ID"));
        // Confirming the prompt must open the recorded room with play_type 4.
        assertEquals(4, watch.getIntExtra("play_type", 0));
    }
}
