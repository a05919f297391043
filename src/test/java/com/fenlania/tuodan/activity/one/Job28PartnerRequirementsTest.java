/*
 * Edits the partner requirements of user 1003 from the mine tab's info screen, with backend
 * requests made synchronous for the test. It checks that an upper age below the lower is refused
 * and that saving writes to the store. It then checks that the still-open info screen shows the
 * kept values and that reopening the editor prefills every field, leaving untouched ones at 不限.
 */
package com.fenlania.tuodan.activity.one;

import android.view.ViewGroup;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.RequirementInfoActivity;
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 28: edit partner requirements (RequirementInfoActivity, saveRequire), kept and shown again. */
@RunWith(RobolectricTestRunner.class)
public class Job28PartnerRequirementsTest {

    @After
    public void tearDown() {
        // Restoring async requests here, rather than at the end of the test, undoes the mode even
        // when an assertion fails.
        ScreenUi.asyncRequests();
    }

    @Test
    public void requirementsAreSavedAndShownOnTheNextVisit() throws Exception {
        // With synchronous requests, the save's answer is handled inside the click, so the toast
        // and store checks can follow at once.
        ScreenUi.syncRequests();
        MainActivity main = ScreenUi.startSignedIn("1003");
        // ly5 selects the mine tab.
        Ui.click(main, R.id.ly5);
        Ui.click(main, R.id.ll_mine_info);
        PersonInfoActivity info = Ui.next(main, PersonInfoActivity.class);
        Ui.click(info, R.id.btn_requirement_info_modify);
        RequirementInfoActivity edit = Ui.next(info, RequirementInfoActivity.class);
        assertEquals("择偶要求", Ui.text(edit, R.id.tv_base_title));
        assertEquals("不限", Ui.text(edit, R.id.btn_requirement_age_low));

        ScreenUi.pick(edit, R.id.btn_requirement_age_low, "22");
        // 20 under a lower bound of 22 is refused with a toast, the upper field stays 不限, and 30
        // is then accepted.
        ScreenUi.pick(edit, R.id.btn_requirement_age_high, "20");
        assertEquals("请重新选择区间", Ui.lastToast());
        assertEquals("不限", Ui.text(edit, R.id.btn_requirement_age_high));
        ScreenUi.pick(edit, R.id.btn_requirement_age_high, "30");
        ScreenUi.pick(edit, R.id.btn_requirement_height_low, "170cm");
        // The three levels are joined with no separator, giving 广东省东莞市东莞市, which is also the text
        // kept under city.
        ScreenUi.pick(edit, R.id.btn_requirement_house, "广东省", "东莞市", "东莞市");
        // The work area opens a view group of its own, titled 选择工作地区, so it is opened and chosen
        // in two steps instead of through pick.
        ViewGroup workArea = ScreenUi.open(edit, R.id.btn_requirement_work_area);
        assertNotNull(ScreenUi.find(workArea, "选择工作地区"));
        ScreenUi.choose(workArea, "浙江省", "杭州市", "西湖区");
        ScreenUi.pick(edit, R.id.btn_requirement_education, "本科");
        ScreenUi.pick(edit, R.id.btn_requirement_income_low, "8000-12000");
        ScreenUi.pick(edit, R.id.btn_requirement_smoking, "不抽烟");
        // Saving is the title bar's more button.
        Ui.click(edit, R.id.tv_base_more);
        assertTrue(Ui.toasted("保存成功"));
        assertTrue(edit.isFinishing());
        // The store is read directly to confirm that the save reached the backend and not only the
        // screen.
        Map<String, String> kept = TestBackend.start().store().userById(1003).require;
        assertEquals("22", kept.get("ageStart"));
        assertEquals("广东省东莞市东莞市", kept.get("city"));

        // The profile reloads on the save and lists the kept requirements.
        assertNotNull(ScreenUi.find(info.getWindow().getDecorView(), "22-30岁"));
        // The info screen under the editor reloads on the save; 22-30岁 joins the kept low and high
        // ages.
        assertNotNull(ScreenUi.find(info.getWindow().getDecorView(), "广东省东莞市东莞市"));
        Ui.click(info, R.id.btn_requirement_info_modify);
        RequirementInfoActivity again = Ui.next(info, RequirementInfoActivity.class);
        assertEquals("22", Ui.text(again, R.id.btn_requirement_age_low));
        assertEquals("30", Ui.text(again, R.id.btn_requirement_age_high));
        assertEquals("170cm", Ui.text(again, R.id.btn_requirement_height_low));
        // Fields never touched come back as 不限.
        assertEquals("不限", Ui.text(again, R.id.btn_requirement_height_high));
        assertEquals("广东省东莞市东莞市", Ui.text(again, R.id.btn_requirement_house));
        assertEquals("浙江省杭州市西湖区", Ui.text(again, R.id.btn_requirement_work_area));
        assertEquals("本科", Ui.text(again, R.id.btn_requirement_education));
        assertEquals("8000-12000", Ui.text(again, R.id.btn_requirement_income_low));
        assertEquals("不抽烟", Ui.text(again, R.id.btn_requirement_smoking));
        assertEquals("不限", Ui.text(again, R.id.btn_requirement_drink));
    }
}
