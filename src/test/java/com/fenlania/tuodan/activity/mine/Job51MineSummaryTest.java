/*
 * Checks the mine tab of seeded user 1001 against the backend store. The test first edits the
 * store by emptying the monologue, adding a follower and a visit, then signs in and compares name,
 * summary line, completeness, VIP badge and counts. It changes the store again and calls the
 * refresh listener, read by reflection, in place of a pull gesture, then checks that the fan count
 * and completeness update. The expected fan count is worked out from the store, so other seeded
 * follows do not break it.
 */
package com.fenlania.tuodan.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 51: the mine tab shows my name, details, VIP badge, counts and completeness; a pull shows a new fan. */
@RunWith(RobolectricTestRunner.class)
public class Job51MineSummaryTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void mineTabShowsMySummary() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        Store.User me = store.userById(1001);
        me.intro = "";
        // User 1003 now follows 1001, adding one fan.
        store.userById(1003).follows.add(1001);
        Store.Visit visit = new Store.Visit();
        visit.from = 1002;
        visit.to = 1001;
        store.visits().add(visit);

        MainActivity main = ScreenUi.startSignedIn("1001");
        Ui.click(main, R.id.ly5);
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab4").getView();
        assertEquals("林小雨", text(mine, R.id.tv_mine_nickname));
        assertEquals("杭州市 | 26岁 | 本科 | 165cm", text(mine, R.id.tv_mine_info));
        // Nine of the ten profile fields are filled: the monologue was emptied above.
        assertEquals("资料完善度90%", text(mine, R.id.tv_mine_info1));
        ImageView badge = mine.findViewById(R.id.iv_mine_vip_label);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge is checked by the resource id its drawable was created from.
        assertEquals(R.mipmap.icon_rnzheng, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // Showing the tab also saves the user's vipType, 2 for this user.
        assertEquals(2, SharedPreferenceUtil.getIntData("vipType"));
        // Counts each store user whose follows contain 1001: the seeded fans plus 1003 added
        // above.
        int fans = 0;
        for (Store.User u : store.users()) {
            fans += u.follows.contains(1001) ? 1 : 0;
        }
        assertEquals(fans + "", text(mine, R.id.tv_mine_fans));
        assertEquals(me.follows.size() + "", text(mine, R.id.tv_mine_focus));
        assertEquals("1", text(mine, R.id.tv_mine_fabulous));
        assertEquals("0", text(mine, R.id.tv_mine_visitor));

        // Someone new follows me, and I fill my monologue elsewhere: a pull shows both.
        store.userById(1005).follows.add(1001);
        me.intro = "喜欢旅行";
        SmartRefreshLayout refresh = mine.findViewById(R.id.refresh);
        // The listener field is not public in SmartRefreshLayout, so it is read by reflection and
        // called as a pull would call it.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        // Lets the refreshed answers reach the views before the checks.
        Ui.idle();
        assertEquals((fans + 1) + "", text(mine, R.id.tv_mine_fans));
        // With the monologue filled, all ten fields count: 10 of 10 gives 100%.
        assertEquals("资料完善度100%", text(mine, R.id.tv_mine_info1));
    }

    /**
     * Reads a TextView's text below root by id; a view of another type makes the cast throw.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
