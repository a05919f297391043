/*
 * Tests the 私聊 button on the profile of user 1002. The non-VIP user 1003 is sent to
 * OpenVipActivity with pageIndex "1". The VIP user 1001 gets a ChatActivity intent carrying a
 * Serializable ChatInfo for a one-to-one conversation and the person's name as title. The test
 * then starts that intent to check that the chat screen accepts it.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.msg.ChatActivity;
import com.tencent.imsdk.LocalImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 22: 私聊 is for VIP users: a non-VIP user is sent to the VIP page; a VIP user opens the chat with the person. */
@RunWith(RobolectricTestRunner.class)
public class Job22ChatGateTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void nonVipEndsAtTheGateAndVipOpensTheChat() throws Exception {
        LocalImServer.reset();
        MainActivity main = ScreenUi.startAs("1003");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.lv_chat_people_details);
        Intent gate = Ui.opened(profile, OpenVipActivity.class);
        // The gate opens the VIP page at pageIndex "1".
        assertEquals("1", gate.getStringExtra("pageIndex"));

        // Closes the non-VIP user's screens before signing in as the VIP user.
        Ui.closeAll();
        main = ScreenUi.startAs("1001");
        profile = ScreenUi.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.lv_chat_people_details);
        Intent chat = Ui.opened(profile, ChatActivity.class);
        // The conversation details travel as the Serializable extra "info".
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("info");
        // It is a one-to-one conversation, and its id is the peer's user id.
        assertEquals(TIMConversationType.C2C, info.getType());
        assertEquals("1002", info.getId());
        assertEquals("陈浩然", info.getChatName());
        assertEquals("陈浩然", chat.getStringExtra("title"));

        // Starting the chat from the captured intent shows that the screen accepts it: the title
        // is set and the screen does not finish at once.
        ChatActivity screen = Ui.start(chat, ChatActivity.class);
        assertEquals("陈浩然", Ui.text(screen, R.id.tv_base_title));
        assertFalse(screen.isFinishing());
    }
}
