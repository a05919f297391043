/*
 * Runs the quick-recommend popup as 1008. openPopup ends two other rooms through the server's own
 * handler, signs in, waits for the IM login and taps the promo image. The first test checks the
 * rows, the toggling of selection, the refusal when nobody is picked, and the messages the two
 * kept men receive. The second pages the popup two at a time and counts requests, showing that a
 * page seen before is reused.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.tencent.imsdk.LocalImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 13: 许安然 (1008; the other hosts have ended their broadcasts and the open room is her own,
 * so the home page shows the promo image instead of a live card) taps the promo image; the popup
 * offers the men with a photo, most popular first, all selected. Greeting nobody is refused; the
 * two she keeps get the first-contact notice and her greeting through the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Job13QuickRecommendTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    /** Ends the other broadcasts, signs in as 1008 and opens the popup from the promo image. */
    private static PopupWindow openPopup(BackendServer server) throws Exception {
        // Calls the gift/endRoom handler directly with only a userid, for hosts 1010 and 1007.
        // Neither has an open room when the home page loads, so the promo button shows.
        for (String host : new String[]{"1010", "1007"}) {
            Map<String, String> p = new HashMap<>();
            p.put("userid", host);
            server.handler("gift/endRoom").handle(p, server.store());
        }
        MainActivity main = ScreenUi.startAs("1008");
        // Greetings go out as the logged-in IM user, so the tap waits until that user is 1008.
        TestBackend.idleUntil(() -> "1008".equals(LocalImServer.loginUser()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_home_recommend_activity).getVisibility());

        Ui.click(main, R.id.btn_home_recommend_activity);
        TestBackend.idleUntil(() -> ScreenUi.popup() != null && ScreenUi.popup().isShowing());
        return ScreenUi.popup();
    }

    @Test
    public void selectedRecommendationsGetTheGreeting() throws Exception {
        BackendServer server = TestBackend.start();
        // Counted before the popup opens, so the last check can show that 1009 received nothing
        // new.
        int before1009 = LocalImServer.messages("1009").size();
        PopupWindow popup = openPopup(server);
        RecyclerView grid = popup.getContentView().findViewById(R.id.rv_pw_home_recommend_list);
        // Four rows, most popular first, each showing age and height joined by two tabs.
        assertEquals(Arrays.asList("31岁\t\t182cm", "29岁\t\t178cm", "26岁\t\t176cm", "33岁\t\t175cm"),
                ScreenUi.rowTexts(grid, R.id.tv_item_pw_home_recommend_info));
        List<View> rows = ScreenUi.rows(grid);
        // Every row starts selected. Tapping each head clears it, so the send that follows has
        // nobody to greet and is refused with a toast.
        for (View row : rows) {
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv_item_pw_home_recommend_selector).getVisibility());
            row.findViewById(R.id.iv_item_pw_home_recommend_head).performClick();
        }
        popup.getContentView().findViewById(R.id.btn_pw_home_recommend_call).performClick();
        Ui.idle();
        assertEquals("请选择要打招呼的人", Ui.lastToast());

        // Only rows 0 and 1 are selected again. Row 2 stays cleared.
        ScreenUi.rows(grid).get(0).findViewById(R.id.iv_item_pw_home_recommend_head).performClick();
        ScreenUi.rows(grid).get(1).findViewById(R.id.iv_item_pw_home_recommend_head).performClick();
        assertEquals(View.VISIBLE, ScreenUi.rows(grid).get(1).findViewById(R.id.iv_item_pw_home_recommend_selector).getVisibility());
        assertEquals(View.GONE, ScreenUi.rows(grid).get(2).findViewById(R.id.iv_item_pw_home_recommend_selector).getVisibility());
        popup.getContentView().findViewById(R.id.btn_pw_home_recommend_call).performClick();
        TestBackend.idleUntil(() -> "消息发送成功".equals(Ui.lastToast()));
        assertFalse(popup.isShowing());

        // The expected text is the greeting stored on 1008's user record.
        String greeting = TestBackend.start().store().userById(1008).greeting;
        // The two reselected men are 1007 and 1002. Each gets a custom first-contact message first
        // and the greeting as the last message.
        for (String peer : new String[]{"1007", "1002"}) {
            List<LocalImServer.Message> sent = LocalImServer.messages(peer);
            assertTrue("the first-contact notice goes first", sent.get(0).isCustom());
            assertEquals(greeting, sent.get(sent.size() - 1).text);
        }
        assertEquals("not selected, not greeted", before1009, LocalImServer.messages("1009").size());
    }

    /** Two to a page: forward, back and forward again shows the second page, which is not asked for again. */
    @Test
    public void aPageSeenBeforeIsShownAgainWithoutAsking() throws Exception {
        BackendServer server = TestBackend.start();
        String path = "index/fasetTuijianList";
        // Paged serves two rows per request, and RequestSpy records every request to that path.
        // Both are closed when the block ends.
        try (ScreenUi.Paged paged = new ScreenUi.Paged(server, path, 2);
             ScreenUi.RequestSpy pages = new ScreenUi.RequestSpy(server, path)) {
            View content = openPopup(server).getContentView();
            RecyclerView grid = content.findViewById(R.id.rv_pw_home_recommend_list);
            List<String> first = Arrays.asList("31岁\t\t182cm", "29岁\t\t178cm");
            List<String> second = Arrays.asList("26岁\t\t176cm", "33岁\t\t175cm");
            assertEquals(first, ScreenUi.rowTexts(grid, R.id.tv_item_pw_home_recommend_info));

            // Right asks for page two. Left then shows page one with no wait, because that page
            // was kept.
            content.findViewById(R.id.btn_pw_home_recommend_right).performClick();
            TestBackend.idleUntil(() -> second.equals(ScreenUi.rowTexts(grid, R.id.tv_item_pw_home_recommend_info)));
            content.findViewById(R.id.btn_pw_home_recommend_left).performClick();
            assertEquals(first, ScreenUi.rowTexts(grid, R.id.tv_item_pw_home_recommend_info));
            // Going right again shows page two without idling for a response. The two recorded
            // requests are the first and second page, so the revisit made none.
            content.findViewById(R.id.btn_pw_home_recommend_right).performClick();
            Ui.idle();
            assertEquals(second, ScreenUi.rowTexts(grid, R.id.tv_item_pw_home_recommend_info));
            assertEquals(2, pages.requests.size());
        }
    }
}
