/*
 * Opens the completeness checklist from the mine tab for user 1003 and checks each item's button
 * text and enabled state. It then fills in the monologue through InfoHeartWordActivity and checks
 * that the same checklist updates. The intro is cleared in the store before sign-in, so the
 * profile the app loads already lacks it.
 */
package com.fenlania.tuodan.activity.mine;

import android.widget.ProgressBar;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 54: the completeness checklist shows what is done and what is left; filling one item ticks it off. */
@RunWith(RobolectricTestRunner.class)
public class Job54CompletenessTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void checklistFollowsTheFilledFields() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        // With the intro empty the score is 90; saving a monologue later brings it to 100, so this
        // item is worth 10 points.
        store.userById(1003).intro = "";
        MainActivity main = ScreenUi.startSignedIn("1003");
        Ui.click(main, R.id.ly5);
        Ui.click(main, R.id.rl_mine_info_percent);
        InfoPercentActivity list = Ui.next(main, InfoPercentActivity.class);
        Ui.idle();

        assertEquals("王思琪", Ui.text(list, R.id.tv_info_percent_name));
        assertEquals("24岁\t\t成都市", Ui.text(list, R.id.tv_info_percent_age));
        assertEquals("资料完善度90%", Ui.text(list, R.id.tv_info_percent_num));
        assertEquals(90, ((ProgressBar) list.findViewById(R.id.progress_info_percent)).getProgress());
        assertEquals("已完成", Ui.text(list, R.id.btn_info_percent_head));
        // A finished item reads 已完成 and is disabled, while an open item such as hobbies stays
        // clickable.
        assertFalse(list.findViewById(R.id.btn_info_percent_head).isEnabled());
        assertEquals("去上传", Ui.text(list, R.id.btn_info_percent_pic));
        assertEquals("马上设置", Ui.text(list, R.id.btn_info_percent_des));
        assertEquals("已完成", Ui.text(list, R.id.btn_info_percent_base_info));
        // Faith, job, company and work area of the fifteen detailed fields: 4 of 15.
        assertEquals("完成中26%", Ui.text(list, R.id.btn_info_percent_detail_info));
        assertEquals("完成中0%", Ui.text(list, R.id.btn_info_percent_requirement));
        assertEquals("立即认证", Ui.text(list, R.id.btn_info_percent_realName));
        assertEquals("马上设置", Ui.text(list, R.id.btn_info_percent_hobby));
        assertTrue(list.findViewById(R.id.btn_info_percent_hobby).isEnabled());

        Ui.click(list, R.id.btn_info_percent_des);
        InfoHeartWordActivity edit = Ui.next(list, InfoHeartWordActivity.class);
        Ui.type(edit, R.id.et_heart_word_content, "爱笑，也爱吃火锅。");
        Ui.click(edit, R.id.btn_heart_save);
        Ui.idle();
        // These reads use the checklist instance from before the editor opened, so the list
        // refreshes after the editor closes without being reopened.
        assertEquals("已完成", Ui.text(list, R.id.btn_info_percent_des));
        assertEquals("资料完善度100%", Ui.text(list, R.id.tv_info_percent_num));
    }
}
