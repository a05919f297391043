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

/** Job 55: I edit my basic info from my profile: height, income and home (a city without districts); the profile shows the new values. */
@RunWith(RobolectricTestRunner.class)
public class Job55EditBasicInfoTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void basicInfoIsSavedAndShown() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        PersonInfoActivity info = Job53MyFullProfileTest.open("1002");

        Ui.click(info, R.id.btn_person_info_base_more);
        InfoBaseActivity edit = Ui.next(info, InfoBaseActivity.class);
        Ui.idle();
        assertEquals("陈浩然", Ui.text(edit, R.id.et_info_base_nickname));
        assertEquals("178cm", Ui.text(edit, R.id.tv_info_base_height));
        // A birthday once set stays.
        assertTrue(!edit.findViewById(R.id.tv_info_base_birthday).isEnabled());
        ScreenUi.pick(edit, R.id.tv_info_base_height, "180cm");
        ScreenUi.pick(edit, R.id.tv_info_base_income, "12000-20000");
        // A city without districts (东莞市) offers itself as its one district.
        ScreenUi.pick(edit, R.id.tv_info_base_live, "广东省", "东莞市", "东莞市");
        // An emptied nickname is sent as 未设置, as the screen does.
        Ui.type(edit, R.id.et_info_base_nickname, "");
        Ui.click(edit, R.id.tv_base_more);
        Ui.idle();

        Store.User me = store.userById(1002);
        assertEquals("未设置 180 12000-20000 广东省 东莞市  1995-09-02 硕士", me.name + " " + me.height + " " + me.income
                + " " + me.province + " " + me.city + " " + me.area + " " + me.birthday + " " + me.education);
        assertTrue(edit.isFinishing());
        assertEquals("未设置", Ui.text(info, R.id.tv_name_people_details));
        assertEquals("东莞市", Ui.text(info, R.id.tv_city_people_details));
        assertEquals("180cm", ScreenUi.withText(info.findViewById(R.id.rv_info_people_details), "180cm").getText().toString());
    }
}
