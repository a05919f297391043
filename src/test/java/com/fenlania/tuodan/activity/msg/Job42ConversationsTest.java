/*
 * Checks that greetings become conversations on the messages tab, and what tapping one does for a
 * VIP and a non-VIP user. The in-process IM server is reset and given 1002's nickname before each
 * test. The greetings are sent from profile screens as 1001, and the same server is then read as
 * 1006. conversations is shared and returns the list only once it holds the expected number of
 * rows.
 */
package com.fenlania.tuodan.activity.msg;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 42: greetings sent from two profiles show as two conversations on the messages tab; a VIP
 * user opens one as a chat, while a non-VIP user who got a greeting is sent to the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
public class Job42ConversationsTest {

    @Before
    public void setUp() throws Exception {
        // The reset clears messages and profiles left by other tests, so counts start at zero.
        LocalImServer.reset();
        // 陈浩然 has used the app before, so the IM service knows his nickname.
        LocalImServer.login("1002", "sig-1002");
        LocalImServer.modifySelfProfile(Collections.<String, Object>singletonMap(LocalImServer.NICK, "陈浩然"));
        // Logging out again leaves only the stored nickname behind, so the app can log in as its
        // own user.
        LocalImServer.logout();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** The conversation list of the messages tab, once it shows count rows. */
    static RecyclerView conversations(MainActivity main, int count) throws Exception {
        // ly3 is the messages tab, and its fragment is tagged tab2.
        Ui.click(main, R.id.ly3);
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        RecyclerView list = ((ConversationLayout) tab.findViewById(R.id.conversation)).getConversationList();
        // Conversations appear only after the IM server reports them, so the list is polled until
        // it has count rows.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == count);
        ScreenUi.layOut(list);
        return list;
    }

    private static void greet(MainActivity main, String name) throws Exception {
        // The profile is opened once its data has loaded, so the hello button acts on that person.
        PeopleDetailsActivity profile = ScreenUi.openLoadedFromHome(main, name);
        Ui.click(profile, R.id.tv_hello_people_details);
        assertTrue(Ui.toasted("消息发送成功"));
        Ui.close(profile);
    }

    @Test
    public void greetingsShowAsConversationsAndOpeningOneIsForVip() throws Exception {
        MainActivity main = ScreenUi.startAs("1001");
        greet(main, "陈浩然");
        greet(main, "赵一鸣");
        // The greeting's text is read from what reached 1002, and 1006's row is later found by the
        // same text.
        String greeting = LocalImServer.lastMessage("1002").text;

        RecyclerView list = conversations(main, 2);
        View row = ScreenUi.rowWith(list, "陈浩然");
        assertNotNull(row);
        assertNotNull(ScreenUi.withText(row, greeting));
        // 赵一鸣 was greeted last, so 陈浩然's conversation is second, at position 1.
        assertEquals("the latest conversation comes first", 1, list.getChildAdapterPosition(row));
        row.performClick();
        Intent chat = Ui.opened(main, ChatActivity.class);
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("info");
        assertEquals("1002", info.getId());
        assertEquals("陈浩然", info.getChatName());
        // The chat is named with the IM nickname set in setUp.
        assertEquals("陈浩然", chat.getStringExtra("title"));

        // Every screen is closed before the test starts again as another user.
        Ui.closeAll();
        MainActivity other = ScreenUi.startAs("1006");
        RecyclerView received = conversations(other, 1);
        View greeted = ScreenUi.rowWith(received, greeting);
        assertNotNull(greeted);
        greeted.performClick();
        Intent gate = Ui.opened(other, OpenVipActivity.class);
        // The greeted user without VIP gets the VIP page, opened on page index "1", instead of a
        // chat.
        assertEquals("1", gate.getStringExtra("pageIndex"));
    }
}
