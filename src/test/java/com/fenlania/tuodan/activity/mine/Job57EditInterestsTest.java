/*
 * Changes user 1001's interests through MyHobbyActivity, which is opened from the profile screen,
 * then checks the stored value and the profile's interest chips. Chosen chips are told apart by
 * their white text colour, and tv_my_hobby_num counts the chosen ones.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.v7.widget.RecyclerView;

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

/** Job 57: I change my interests from my profile: one added, one dropped; the profile shows the new ones. */
@RunWith(RobolectricTestRunner.class)
public class Job57EditInterestsTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void interestsAreSavedAndShown() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        PersonInfoActivity info = Job53MyFullProfileTest.open("1001");

        Ui.click(info, R.id.btn_person_info_hobby_modify);
        MyHobbyActivity hobby = Ui.next(info, MyHobbyActivity.class);
        Ui.idle();
        assertEquals("[运动, 娱乐]", ScreenUi.rowTexts((RecyclerView) hobby.findViewById(R.id.rv_my_hobby_list),
                R.id.tv_item_my_hobby_title).toString());
        // User 1001 starts with three interests: 旅行, 摄影 and 看电影, as the profile shows.
        assertEquals("3", Ui.text(hobby, R.id.tv_my_hobby_num));
        // Chosen chips are white on colour.
        int white = hobby.getResources().getColor(R.color.white);
        assertEquals(white, ScreenUi.withText(hobby.getWindow().getDecorView(), "旅行").getCurrentTextColor());
        // Adding 篮球 and dropping 看电影 keeps the number of chosen interests at three, so the counter
        // still reads 3.
        ScreenUi.tapText(hobby, "篮球");
        ScreenUi.tapText(hobby, "看电影");
        assertEquals(white, ScreenUi.withText(hobby.getWindow().getDecorView(), "篮球").getCurrentTextColor());
        assertEquals("3", Ui.text(hobby, R.id.tv_my_hobby_num));
        Ui.click(hobby, R.id.tv_base_more);
        Ui.idle();

        // The interests are stored as one comma-joined string with no spaces, with 篮球 ahead of the
        // two interests that were kept.
        assertEquals("篮球,旅行,摄影", store.userById(1001).interest);
        assertTrue(hobby.isFinishing());
        assertEquals("篮球", ScreenUi.withText(info.findViewById(R.id.rv_interest_people_details), "篮球").getText().toString());
    }
}
