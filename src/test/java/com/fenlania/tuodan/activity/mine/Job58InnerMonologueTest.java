/*
 * Rewrites user 1002's monologue through InfoHeartWordActivity, opened from the profile screen.
 * The editor must load the stored text, refuse input made only of spaces with a toast, and save
 * and close on valid input. After that, the store and the profile both show the new text.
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

/** Job 58: I rewrite my inner monologue from my profile; it is kept and shown there again. */
@RunWith(RobolectricTestRunner.class)
public class Job58InnerMonologueTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void monologueIsSavedAndShown() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        PersonInfoActivity info = Job53MyFullProfileTest.open("1002");

        Ui.click(info, R.id.btn_person_info_heart_word);
        InfoHeartWordActivity edit = Ui.next(info, InfoHeartWordActivity.class);
        assertEquals("程序员，周末爱打篮球，认真找对象。", Ui.text(edit, R.id.et_heart_word_content));
        // Two spaces count as empty, so the save is refused with 请输入内容 and the editor stays open
        // for the next input.
        Ui.type(edit, R.id.et_heart_word_content, "  ");
        Ui.click(edit, R.id.btn_heart_save);
        assertEquals("请输入内容", Ui.lastToast());

        Ui.type(edit, R.id.et_heart_word_content, "喜欢做饭和跑步，想认真谈一场恋爱。");
        // The counter includes punctuation: the new text is 17 characters long, against a limit of
        // 200.
        assertEquals("17/200", Ui.text(edit, R.id.tv_heart_word_num));
        Ui.click(edit, R.id.btn_heart_save);
        Ui.idle();
        assertEquals("保存成功", Ui.lastToast());
        assertTrue(edit.isFinishing());
        assertEquals("喜欢做饭和跑步，想认真谈一场恋爱。", store.userById(1002).intro);
        assertEquals("喜欢做饭和跑步，想认真谈一场恋爱。", Ui.text(info, R.id.tv_content_people_details));
    }
}
