/*
 * Tests 打招呼 on the profile of user 1002 for two senders. User 1003 has no saved greeting, so a
 * popup offers to set one, leads to SetGreetingActivity and sends nothing. User 1001 has a
 * greeting, and the tap sends two messages. The test then logs in to LocalImServer as 1002 and
 * checks that conversation: the custom first-contact notice, then the greeting text, both unread.
 */
package com.fenlania.tuodan.activity.one;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.mine.SetGreetingActivity;
import com.tencent.imsdk.LocalImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 21: 打招呼 without a saved greeting offers to set one; with one, the first-contact notice and
 * then the greeting reach the person, who has the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class Job21GreetingTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void greetingReachesThePersonAfterTheFirstContactNotice() throws Exception {
        // Clears the IM state left by earlier tests, so message and unread counts start from zero.
        LocalImServer.reset();
        MainActivity main = ScreenUi.startAs("1003");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");
        Ui.click(profile, R.id.tv_hello_people_details);
        assertNotNull(ScreenUi.withText(ScreenUi.shownPopup().getContentView(), "您未设置打招呼的问候语"));
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "去设置");
        Ui.opened(profile, SetGreetingActivity.class);
        // Declining to send until a greeting is set means nothing has gone to 1002.
        assertTrue(LocalImServer.messages("1002").isEmpty());

        // Closes the first user's screens before signing in as the second user.
        Ui.closeAll();
        // The greeting is read from the store, so the received text is compared with the fixture
        // value.
        String greeting = TestBackend.start().store().userById(1001).greeting;
        main = ScreenUi.startAs("1001");
        profile = ScreenUi.openLoadedFromHome(main, "陈浩然");
        Ui.click(profile, R.id.tv_hello_people_details);
        assertTrue(Ui.toasted("消息发送成功"));

        // Logging in as the recipient lets the test read its conversation with 1001.
        LocalImServer.login("1002", "sig");
        List<LocalImServer.Message> received = LocalImServer.messages("1001");
        // Exactly two messages: the notice and the greeting, with no duplicates.
        assertEquals(2, received.size());
        assertTrue("the first-contact notice comes first", received.get(0).isCustom());
        // The notice's custom payload is decoded as UTF-8 before its text is searched.
        assertTrue(new String(received.get(0).getCustomData(), "UTF-8").contains("网警提醒您"));
        assertEquals(greeting, received.get(1).text);
        // Both messages count as unread for the recipient.
        assertEquals(2, LocalImServer.unread("1001"));
    }
}
