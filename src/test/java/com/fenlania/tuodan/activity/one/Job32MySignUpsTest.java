/*
 * Drives the activities list as user 1006 against the test backend, signing up twice by two
 * different routes and then checking the my-sign-ups screen. Both sign-ups are confirmed on the
 * same list view by waiting for each row's commit label to change, and only then is the
 * my-sign-ups screen opened again. The backend store is kept so the expected check-in code can be
 * read for the popup's QR image. tearDown closes every screen, so the next test starts with none
 * open.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 32: 赵一鸣 (1006) has no sign-ups yet; he signs up for the bike ride on its detail page (the
 * list follows) and for the hike on the list; 我的报名 then lists both, latest first, each offering
 * its check-in code, and a row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class Job32MySignUpsTest {

    @After
    public void tearDown() {
        // Runs after each test, including a failed one, so screens left open here do not carry
        // into later tests.
        Ui.closeAll();
    }

    @Test
    public void mySignUpsListTheActivitiesWithTheirCodes() throws Exception {
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1006");
        NearActActivity acts = Job31EmotionalActivitiesTest.openActivities(main);
        RecyclerView list = acts.findViewById(R.id.rv_act_activity_list);
        // Waits until all four activities are loaded, because the row lookups by title below would
        // fail on a partly filled list.
        TestBackend.idleUntil(() -> Job31EmotionalActivitiesTest.titles(list).size() == 4);

        Ui.click(acts, R.id.tv_base_more);
        MyActActivity mine = Ui.startNext(acts, MyActActivity.class);
        // Reaching the empty placeholder proves the user starts with no sign-ups, so the later
        // count of two comes only from this test.
        TestBackend.idleUntil(() -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        Ui.close(mine);

        ScreenUi.rowWith(list, "深圳湾骑行交友").performClick();
        Ui.idle();
        ActDetailActivity detail = Ui.startNext(acts, ActDetailActivity.class);
        TestBackend.idleUntil(() -> "立即报名".equals(Ui.text(detail, R.id.btn_act_detail_sign)));
        Ui.click(detail, R.id.btn_act_detail_sign);
        // The button text changing to 查看审核码 is the sign that the sign-up on the detail page has
        // finished.
        TestBackend.idleUntil(() -> "查看审核码".equals(Ui.text(detail, R.id.btn_act_detail_sign)));
        // The list row is checked while the detail is still open, which shows that the list
        // follows a sign-up made on another screen.
        TestBackend.idleUntil(() -> "已报名".contentEquals(Job31EmotionalActivitiesTest.commit(list, "深圳湾骑行交友").getText()));
        Ui.close(detail);
        // The second sign-up uses the row's own commit button instead of the detail page.
        Job31EmotionalActivitiesTest.commit(list, "西湖徒步交友").performClick();
        TestBackend.idleUntil(() -> "已报名".contentEquals(Job31EmotionalActivitiesTest.commit(list, "西湖徒步交友").getText()));

        Ui.click(acts, R.id.tv_base_more);
        MyActActivity again = Ui.startNext(acts, MyActActivity.class);
        RecyclerView signed = again.findViewById(R.id.rv_my_act_list);
        // Waits for both rows before comparing their order; the hike was signed up for last and
        // must come first.
        TestBackend.idleUntil(() -> Job31EmotionalActivitiesTest.titles(signed).size() == 2);
        assertEquals(Arrays.asList("西湖徒步交友", "深圳湾骑行交友"), Job31EmotionalActivitiesTest.titles(signed));
        TextView code = Job31EmotionalActivitiesTest.commit(signed, "深圳湾骑行交友");
        assertEquals("查看审核码", code.getText().toString());
        assertTrue(code.isEnabled());

        code.performClick();
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.showingPopup().findViewById(R.id.iv_pw_activity_my_code_qr) != null);
        View card = ScreenUi.showingPopup();
        assertEquals("深圳市南山区深圳湾公园", ((TextView) card.findViewById(R.id.tv_pw_activity_my_code_area)).getText().toString());
        // The expected code is read from the store for user 1006 and activity 3, then compared
        // with the text held in the QR image.
        assertEquals(Job31EmotionalActivitiesTest.codeOf(store, 1006, 3),
                Job31EmotionalActivitiesTest.qrText(card.findViewById(R.id.iv_pw_activity_my_code_qr)));
        ScreenUi.shownPopup().dismiss();

        ScreenUi.rowWith(signed, "西湖徒步交友").performClick();
        Ui.idle();
        // The hike's row must open the detail with the id extra "1".
        assertEquals("1", Ui.opened(again, ActDetailActivity.class).getStringExtra("id"));
    }
}
