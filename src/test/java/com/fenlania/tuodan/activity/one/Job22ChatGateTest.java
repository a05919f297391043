package com.fenlania.tuodan.activity.one;

import android.content.Intent;

import com.fenlania.tuodan.PersonSteps;
import com.fenlania.tuodan.R;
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
        PersonSteps.closeAll();
    }

    @Test
    public void nonVipEndsAtTheGateAndVipOpensTheChat() throws Exception {
        LocalImServer.reset();
        MainActivity main = PersonSteps.startAs("1003");
        PeopleDetailsActivity profile = PersonSteps.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.lv_chat_people_details);
        Intent gate = PersonSteps.nextIntent(profile, OpenVipActivity.class);
        assertEquals("1", gate.getStringExtra("pageIndex"));

        PersonSteps.closeAll();
        main = PersonSteps.startAs("1001");
        profile = PersonSteps.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.lv_chat_people_details);
        Intent chat = PersonSteps.nextIntent(profile, ChatActivity.class);
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("info");
        assertEquals(TIMConversationType.C2C, info.getType());
        assertEquals("1002", info.getId());
        assertEquals("陈浩然", info.getChatName());
        assertEquals("陈浩然", chat.getStringExtra("title"));

        ChatActivity screen = PersonSteps.open(chat, ChatActivity.class);
        assertEquals("陈浩然", Ui.text(screen, R.id.tv_base_title));
        assertFalse(screen.isFinishing());
    }
}
