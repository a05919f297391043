/*
 * Edits user 1002's detailed info through InfoDetailActivity, which is opened from the profile
 * screen reached by Job53MyFullProfileTest.open. The result is checked in three places: the stored
 * user, the profile's second info chip list and a freshly reopened editor. Fields left alone, such
 * as the company, keep their stored values.
 */
package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 56: I edit my detailed info from my profile; it is kept, shown again when the editor reopens and on the profile. */
@RunWith(RobolectricTestRunner.class)
public class Job56EditDetailedInfoTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void detailedInfoIsSavedAndShown() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        PersonInfoActivity info = Job53MyFullProfileTest.open("1002");

        Ui.click(info, R.id.btn_person_info_detail_modify);
        InfoDetailActivity edit = Ui.next(info, InfoDetailActivity.class);
        Ui.idle();
        assertEquals("计算机/互联网", Ui.text(edit, R.id.tv_info_detail_job));
        ScreenUi.pick(edit, R.id.tv_info_detail_job, "教育/科研");
        ScreenUi.pick(edit, R.id.tv_info_detail_isSmoking, "不抽烟");
        ScreenUi.pick(edit, R.id.tv_info_detail_wantChild, "想要");
        // The work area takes a province, a city and a district; the store joins the three with no
        // separator, as the expected 广东省东莞市东莞市 shows.
        ScreenUi.pick(edit, R.id.tv_info_detail_jobArea, "广东省", "东莞市", "东莞市");
        Ui.click(edit, R.id.tv_base_more);
        Ui.idle();

        Store.User me = store.userById(1002);
        assertEquals("教育/科研 外企 不抽烟 想要 广东省东莞市东莞市", me.job + " " + me.company + " " + me.details.get("smoke") + " "
                + me.details.get("wantChild") + " " + me.workArea);
        assertTrue(edit.isFinishing());
        assertEquals("教育/科研", ScreenUi.withText(info.findViewById(R.id.rv_info_people_details2), "教育/科研").getText().toString());

        // Reopening the editor checks that the saved smoke and child choices are loaded back from
        // the store.
        Ui.click(info, R.id.btn_person_info_detail_modify);
        InfoDetailActivity again = Ui.next(info, InfoDetailActivity.class);
        Ui.idle();
        assertEquals("不抽烟", Ui.text(again, R.id.tv_info_detail_isSmoking));
        assertEquals("想要", Ui.text(again, R.id.tv_info_detail_wantChild));
    }
}
