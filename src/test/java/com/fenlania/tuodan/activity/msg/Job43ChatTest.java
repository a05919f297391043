/*
 * Opens a chat as 1001 with 1002 from the home list. It checks the first-contact notice, a typed
 * message and the link from the caller's own avatar, and that reopening the chat sends no second
 * notice. The in-process IM server is reset first and read at the end from 1002's side, where the
 * message counts show what was actually sent.
 */
package com.fenlania.tuodan.activity.msg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 43: the first chat with a person sends the first-contact notice, drawn as a notice line; a
 * typed message is shown and reaches the person; the notice is not sent again; the own avatar
 * opens the own profile.
 */
@RunWith(RobolectricTestRunner.class)
public class Job43ChatTest {
    /**
     * The text that the notice row must show and that the custom message must carry.
     */
    private static final String NOTICE = "网警提醒您：请切勿与网友有借钱、投资、充值、赌博、竞猜等金钱往来，请务必提高警惕，谨防受骗";

    @Before
    public void setUp() {
        // Without the reset, earlier chats with 1002 would mean this is not a first contact.
        LocalImServer.reset();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void typedMessageReachesThePersonAfterTheNotice() throws Exception {
        MainActivity main = ScreenUi.startAs("1001");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.lv_chat_people_details);
        ChatActivity chat = Ui.startNext(profile, ChatActivity.class);
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        MessageLayout messages = layout.getMessageLayout();
        // The notice is sent when the chat opens, before anything is typed.
        assertNotNull("the notice is drawn as its text", ScreenUi.rowWith(messages, NOTICE));

        String text = "周末有空一起去喝咖啡吗？";
        ScreenUi.find(layout.getInputLayout(), EditText.class).setText(text);
        // The send button is found by its label inside the input area.
        ScreenUi.tapText(layout.getInputLayout(), "发送");
        View bubble = ScreenUi.withText(ScreenUi.rowWith(messages, text), text);
        assertNotNull(bubble);
        ViewGroup line = (ViewGroup) bubble.getParent();
        // The avatar is the bubble's sibling on the same line; whichever of the first two children
        // is not the bubble is taken, so the avatar can sit on either side.
        View avatar = line.getChildAt(0) == bubble ? line.getChildAt(1) : line.getChildAt(0);
        avatar.performClick();
        // Tapping the caller's own avatar opens the caller's own profile screen.
        Ui.opened(chat, PersonInfoActivity.class);

        Ui.close(chat);
        Ui.click(profile, R.id.lv_chat_people_details);
        ChatActivity again = Ui.startNext(profile, ChatActivity.class);
        // Reopening the chat loads the history, including the typed message.
        assertNotNull(ScreenUi.rowWith(((ChatLayout) again.findViewById(R.id.chat_layout)).getMessageLayout(), text));
        // Two messages to 1002, the notice and the text, show that the second opening sent no
        // notice.
        assertEquals("the notice goes with the first contact only", 2, LocalImServer.messages("1002").size());

        Ui.closeAll();
        // Logging in as 1002 reads the same conversation from the receiving side.
        LocalImServer.login("1002", "sig-1002");
        List<LocalImServer.Message> received = LocalImServer.messages("1001");
        assertEquals(2, received.size());
        assertTrue(received.get(0).isCustom());
        // The notice arrives as a custom message whose UTF-8 payload contains the notice text.
        assertTrue(new String(received.get(0).getCustomData(), "UTF-8").contains(NOTICE));
        assertFalse(received.get(1).isCustom());
        assertEquals(text, received.get(1).text);
        // Both messages arrived unread.
        assertEquals(2, LocalImServer.unread("1001"));
    }
}
