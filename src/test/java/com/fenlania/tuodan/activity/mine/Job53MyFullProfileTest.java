/*
 * Checks what the mine tab's profile screen shows, under Robolectric, for seeded user 1001 and for
 * a newly added user. Each test starts the test backend and calls ScreenUi.syncRequests before
 * reaching PersonInfoActivity through open. open signs in, taps the mine tab and then the profile
 * entry, and idles until the screen has loaded. chips reads a chip box as a flat list of texts.
 * The edit tests in this package reuse open, and they start the backend the same way before
 * calling it.
 */
package com.fenlania.tuodan.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;

/** Job 53: from the mine tab I open my full profile: head line, monologue, photos and the info chips. */
@RunWith(RobolectricTestRunner.class)
public class Job53MyFullProfileTest {

    /**
     * JUnit runs this after each test, pass or fail; it is paired with the ScreenUi.syncRequests
     * call in each test body, so that setting does not carry into later tests.
     */
    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
    }

    @Test
    public void myProfileShowsWhatIsStored() throws Exception {
        TestBackend.start();
        ScreenUi.syncRequests();
        PersonInfoActivity info = open("1001");
        assertEquals("林小雨", Ui.text(info, R.id.tv_name_people_details));
        assertEquals("女", Ui.text(info, R.id.tv_sex_people_details));
        assertEquals("26岁", Ui.text(info, R.id.tv_age_people_details));
        assertEquals("杭州市", Ui.text(info, R.id.tv_city_people_details));
        assertEquals("（ID：1001）", Ui.text(info, R.id.tv_id_people_details));
        assertEquals("资料完善度100%", Ui.text(info, R.id.tv_person_info_percent));
        assertEquals("喜欢旅行和摄影，想找一个能一起看日落的人。", Ui.text(info, R.id.tv_content_people_details));
        // layOut lays the photo list out and returns its row count, which is three for user 1001.
        assertEquals(3, ScreenUi.layOut((RecyclerView) info.findViewById(R.id.rv_img_people_details)));
        assertEquals("[26岁, 165cm, 本科, 杭州市, 未婚, 8000-12000]", chips(info.findViewById(R.id.rv_info_people_details)).toString());
        assertEquals("[旅行, 摄影, 看电影]", chips(info.findViewById(R.id.rv_interest_people_details)).toString());
    }

    @Test
    public void emptyProfileShowsEachSectionsPlaceholder() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        // A user added here has only a phone and a password, so every profile section falls back
        // to its placeholder text.
        Store.User fresh = store.addUser("13912340053", "abc123");
        PersonInfoActivity info = open(fresh.id + "");
        assertEquals("未设置", Ui.text(info, R.id.tv_name_people_details));
        assertEquals("暂无", Ui.text(info, R.id.tv_content_people_details));
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_null_info_people_details).getVisibility());
        // With no basic info the photo placeholder gets the "no more photos" text.
        assertEquals("暂无", Ui.text(info, R.id.tv_null_info_people_details));
        assertEquals("她没有更多照片了", Ui.text(info, R.id.tv_null_img_people_details));
    }

    /** Signed in as userId, the mine tab's profile entry opened and loaded. */
    static PersonInfoActivity open(String userId) throws Exception {
        MainActivity main = ScreenUi.startSignedIn(userId);
        Ui.click(main, R.id.ly5);
        Ui.click(main, R.id.ll_mine_info);
        PersonInfoActivity info = Ui.next(main, PersonInfoActivity.class);
        Ui.idle();
        return info;
    }

    /** The texts of the chips in a chip box, in order. */
    private static List<String> chips(ViewGroup box) {
        List<String> texts = new ArrayList<>();
        // Children are walked in order and nested groups are entered recursively, so chips wrapped
        // in row layouts come out in reading order. Children that are neither a TextView nor a
        // ViewGroup are skipped, and an empty box gives an empty list.
        for (int i = 0; i < box.getChildCount(); i++) {
            View child = box.getChildAt(i);
            if (child instanceof TextView) {
                texts.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                texts.addAll(chips((ViewGroup) child));
            }
        }
        return texts;
    }
}
