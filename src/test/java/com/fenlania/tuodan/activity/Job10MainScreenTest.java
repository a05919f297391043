/*
 * Checks the main screen for a stored user. In the first test the launcher login screen forwards
 * to MainActivity and finishes. IM login then both saves a user signature and logs "1001" into the
 * local IM server, and each tab click shows only its own fragment. The second test seeds one chat
 * from 1002 and reads 1001's unread system notices straight from the backend Store, then follows
 * the badge as the chat and the notices are read and a new message arrives. Both tests lean on
 * TestBackend.idleUntil to pump the looper until the fake backend's answers have reached the
 * screen.
 */
package com.fenlania.tuodan.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.activity.msg.ChatActivity;
import com.fenlania.tuodan.activity.msg.SystemMsgActivity;
import com.fenlania.tuodan.fragment.FiveFragment;
import com.fenlania.tuodan.fragment.FourFragment;
import com.fenlania.tuodan.fragment.OneFragment;
import com.fenlania.tuodan.fragment.ThreeFragment;
import com.fenlania.tuodan.fragment.TwoFragment;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: a stored user starts on the main screen; IM login runs; each tab shows its fragment; the badge counts what is unread. */
@RunWith(RobolectricTestRunner.class)
public class Job10MainScreenTest {

    @Test
    public void storedUserReachesTheFiveTabsAndLogsIntoIm() throws Exception {
        TestBackend.start();
        // Ui.opened asserts that the login screen asked for MainActivity and returns that intent
        // without starting it.
        LoginActivity login = ScreenUi.launcher("1001");
        Intent next = Ui.opened(login, MainActivity.class);
        // Forwarding finishes the login screen.
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Both conditions are needed: a saved signature alone does not show that the IM server has
        // accepted the login.
        TestBackend.idleUntil(() -> !SharedPreferenceUtil.getStringData("userSig").isEmpty()
                && "1001".equals(LocalImServer.loginUser()));

        // tabs[i], pages[i] and the fragment tag "tab" + i belong together. For example, a click
        // on ly3 must leave only "tab2", a ThreeFragment, visible.
        int[] tabs = {R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4, R.id.ly5};
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class, FiveFragment.class};
        // Walks from the fifth tab down to the first. All five fragments are checked after every
        // click, so all of them must already be added after the first click on ly5.
        for (int i = tabs.length - 1; i >= 0; i--) {
            Ui.click(main, tabs[i]);
            for (int j = 0; j < pages.length; j++) {
                Fragment page = main.getSupportFragmentManager().findFragmentByTag("tab" + j);
                assertNotNull(page);
                assertEquals(pages[j], page.getClass());
                // The fragment is expected to be visible exactly when its index matches the
                // clicked tab.
                assertEquals("tab " + (i + 1) + " shows only its page", i == j, !page.isHidden());
            }
        }
        assertFalse(main.isFinishing());
    }

    /** A chat message and the unread system notices add up in the badge; reading each takes its part off; a new message adds to it. */
    @Test
    public void unreadBadgeCountsChatsAndSystemNotices() throws Exception {
        Store store = TestBackend.start().store();
        // User 1002 sends one chat to 1001 and logs out, so the app can then log in as 1001 and
        // find it unread.
        LocalImServer.reset();
        LocalImServer.login("1002", "sig-1002");
        LocalImServer.send("1001", "你好，周末一起去看展吗？", null);
        LocalImServer.logout();
        List<Store.SystemMessage> unread = new ArrayList<>();
        // The unread notices are read from the store itself and kept, so they can be set back to
        // unread at the end.
        for (Store.SystemMessage notice : store.systemMessages(1001)) {
            if (!notice.read) {
                unread.add(notice);
            }
        }
        int notices = unread.size();
        assertTrue("1001 has unread notices in seed.json", notices > 0);
        LoginActivity login = ScreenUi.launcher("1001");
        // Starts MainActivity from whatever the login screen queued, without Ui.opened's class
        // check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The badge is expected to hold the unread notices plus the one chat; with 3 unread
        // notices it reads "4".
        String both = (notices + 1) + "";
        // The wait on vipType > 0 also makes sure the user's info has loaded before the badge is
        // judged.
        TestBackend.idleUntil(() -> both.equals(main.tvItemConversationUnReadNum.getText().toString())
                && SharedPreferenceUtil.getIntData("vipType") > 0);
        assertEquals(View.VISIBLE, main.flItemConversationUnReadNum.getVisibility());

        // ly3 is the third tab, so its fragment is tagged "tab2" because the tags count from zero.
        Ui.click(main, R.id.ly3);
        View messages = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        ConversationListLayout chats = ScreenUi.find(messages, ConversationListLayout.class);
        // A single row is expected: the conversation with 1002.
        TestBackend.idleUntil(() -> chats.getChildCount() == 1);
        chats.getChildAt(0).performClick();
        // Opening the chat and destroying it marks the chat read. The badge then falls by one, to
        // the notice count alone.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        chat.pause().stop().destroy();
        Ui.idle();
        assertEquals(notices + "", main.tvItemConversationUnReadNum.getText().toString());

        // The system-notice button sits in the messages fragment's view. Opening SystemMsgActivity
        // reads every notice, and the badge is then hidden at zero.
        messages.findViewById(R.id.btn_item_conversation_detail).performClick();
        Intent systemMessages = Ui.opened(main, SystemMsgActivity.class);
        Robolectric.buildActivity(SystemMsgActivity.class, systemMessages).setup();
        TestBackend.idleUntil(() -> main.flItemConversationUnReadNum.getVisibility() == View.GONE);
        for (Store.SystemMessage notice : store.systemMessages(1001)) {
            assertTrue(notice.read);
        }

        // A message arriving while the main screen is open shows on the badge.
        LocalImServer.login("1003", "sig-1003");
        // Sent by 1003. Logging 1001 back in with the saved signature lets the app receive it.
        LocalImServer.send("1001", "在吗？", null);
        LocalImServer.login("1001", SharedPreferenceUtil.getStringData("userSig"));
        Ui.idle();
        // Exactly "1", because everything received before this message has been read.
        assertEquals("1", main.tvItemConversationUnReadNum.getText().toString());
        assertEquals(View.VISIBLE, main.flItemConversationUnReadNum.getVisibility());
        // Unread again for the other tests that share the backend.
        for (Store.SystemMessage notice : unread) {
            // Only the notices that were unread at the start are reset; any that were already read
            // stay read.
            notice.read = false;
        }
    }
}
