/*
 * Drives the activity list as user 1005 from the home grid and steers its status, area and type
 * drop-downs, waiting on the backend after each choice until the row titles match. Sign-up buttons
 * are found per row by title. The full party is refused and stays 立即报名, while the hike's button
 * turns into a disabled 已报名. The detail's counts are checked against the row's taken count from
 * before the sign-up. The check-in popup's QR image is decoded with ZXing and compared with the
 * code the store issued.
 */
package com.fenlania.tuodan.activity.one;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.UtilBox;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 31: 周语桐 (1005) opens 情感活动 from the home grid, filters by status, by city (浙江省 →
 * 杭州市) and by type; signing up for the full party is refused, the hike takes her; its detail
 * shows the places left and offers her check-in code, whose QR holds the code the backend issued.
 */
@RunWith(RobolectricTestRunner.class)
public class Job31EmotionalActivitiesTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void filterSignUpAndShowTheCheckInCode() throws Exception {
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1005");
        NearActActivity acts = openActivities(main);
        RecyclerView list = acts.findViewById(R.id.rv_act_activity_list);
        // With no filter applied the list holds four activities.
        TestBackend.idleUntil(() -> titles(list).size() == 4);

        choose(acts, R.id.btn_act_filter_status, R.id.rv_common_filter_list, "已结束");
        TestBackend.idleUntil(() -> titles(list).equals(Collections.singletonList("深圳青年相亲会")));
        // An ended activity's button is disabled and shows 已结束.
        assertFalse("an ended activity takes no sign-up", commit(list, "深圳青年相亲会").isEnabled());
        assertEquals("已结束", commit(list, "深圳青年相亲会").getText().toString());
        choose(acts, R.id.btn_act_filter_status, R.id.rv_common_filter_list, "全部");
        TestBackend.idleUntil(() -> titles(list).size() == 4);

        Ui.click(acts, R.id.btn_act_filter_area);
        // The area drop-down has two lists: the province is tapped in the left list and the city
        // in the right one, without tapping the button again.
        choose(acts, R.id.rv_common_filter_list, "浙江省");
        choose(acts, R.id.rv_common_filter_list_right, "杭州市");
        TestBackend.idleUntil(() -> titles(list).equals(Arrays.asList("西湖徒步交友", "杭州单身周末派对")));
        assertEquals("杭州市", Ui.text(acts, R.id.tv_act_filter_area));

        choose(acts, R.id.btn_act_filter_type, R.id.rv_common_filter_list, "相亲派对");
        TestBackend.idleUntil(() -> titles(list).equals(Collections.singletonList("杭州单身周末派对")));
        commit(list, "杭州单身周末派对").performClick();
        // A full activity answers with a toast, and its button keeps 立即报名.
        TestBackend.idleUntil(() -> Ui.toasted("报名人数已满"));
        assertEquals("立即报名", commit(list, "杭州单身周末派对").getText().toString());

        choose(acts, R.id.btn_act_filter_type, R.id.rv_common_filter_list, "户外交友");
        TestBackend.idleUntil(() -> titles(list).equals(Collections.singletonList("西湖徒步交友")));
        assertEquals("户外交友", Ui.text(acts, R.id.tv_act_filter_type));
        String before = ((TextView) ScreenUi.rowWith(list, "西湖徒步交友").findViewById(R.id.tv_item_act_activity_num)).getText().toString();
        // Every non-digit is removed and this sign-up adds one. For example, a text of 12人 gives
        // 12, so 13 are taken, and the detail shows 13 and, with 30 places, 17 left.
        int taken = Integer.parseInt(before.replaceAll("\\D", "")) + 1;
        commit(list, "西湖徒步交友").performClick();
        TestBackend.idleUntil(() -> "已报名".contentEquals(commit(list, "西湖徒步交友").getText()));
        assertFalse(commit(list, "西湖徒步交友").isEnabled());
        // Activity id 1 is the hike in the fixture; codeOf fails the test if no sign-up exists.
        String code = codeOf(store, 1005, 1);

        ScreenUi.rowWith(list, "西湖徒步交友").performClick();
        Ui.idle();
        ActDetailActivity detail = Ui.startNext(acts, ActDetailActivity.class);
        TestBackend.idleUntil(() -> "西湖徒步交友".equals(Ui.text(detail, R.id.tv_act_detail_title)));
        assertEquals("户外交友", Ui.text(detail, R.id.tv_act_detail_label));
        assertEquals("免费", Ui.text(detail, R.id.tv_act_detail_isFree_label));
        // The expected time uses the app's own formatter, so it does not depend on that format or
        // on the time zone.
        String time = UtilBox.dateformat2.format(1718431200000L);
        assertEquals(time, Ui.text(detail, R.id.tv_act_detail_time));
        assertEquals(taken + "", Ui.text(detail, R.id.tv_act_detail_num));
        // The places left are the capacity of 30 minus the count taken.
        assertEquals((30 - taken) + "", Ui.text(detail, R.id.tv_act_detail_num2));
        assertEquals("杭州市", Ui.text(detail, R.id.tv_act_detail_area));
        assertEquals("3小时", Ui.text(detail, R.id.tv_act_detail_duration));
        assertEquals(100, ((WebView) detail.findViewById(R.id.web)).getSettings().getTextZoom());
        assertEquals("30人", Ui.text(detail, R.id.tv_act_detail_person_num));
        assertEquals("分组破冰、默契问答、湖边合影", Ui.text(detail, R.id.tv_act_detail_game_experience));
        assertEquals("单身、年满22岁；请穿运动鞋；凭审核码签到。", Ui.text(detail, R.id.tv_act_detail_ruler_info));
        assertEquals("查看审核码", Ui.text(detail, R.id.btn_act_detail_sign));

        Ui.click(detail, R.id.btn_act_detail_sign);
        // The popup is filled only after the code arrives, so the test waits until it contains the
        // QR image view.
        TestBackend.idleUntil(() -> ScreenUi.showingPopup() != null
                && ScreenUi.showingPopup().findViewById(R.id.iv_pw_activity_my_code_qr) != null);
        View card = ScreenUi.showingPopup();
        assertEquals("周语桐", text(card, R.id.tv_pw_activity_my_code_name));
        assertEquals(time, text(card, R.id.tv_pw_activity_my_code_time));
        assertEquals("杭州市西湖区断桥残雪", text(card, R.id.tv_pw_activity_my_code_area));
        assertEquals("0571-88880001", text(card, R.id.tv_pw_activity_my_code_phone));
        assertEquals(code, qrText(card.findViewById(R.id.iv_pw_activity_my_code_qr)));
    }

    /** From the home grid's 情感活动 to the activity list. */
    static NearActActivity openActivities(MainActivity main) {
        return openFromGrid(main, "情感活动", NearActActivity.class);
    }

    /** Taps the home grid's entry showing title; the screen it opens. */
    static <T extends Activity> T openFromGrid(MainActivity main, String title, Class<T> screen) {
        ViewPager grid = main.findViewById(R.id.vp_one);
        // Under Robolectric the pager has no size until it is measured and laid out; an exact 1080
        // by 600 gives its pages room, so tapText can find the entry.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        ScreenUi.tapText(grid, title);
        return Ui.startNext(main, screen);
    }

    /** The titles of the list's rows. */
    static List<String> titles(RecyclerView list) {
        return ScreenUi.rowTexts(list, R.id.tv_item_act_activity_title);
    }

    /** The sign-up button of the row showing title. */
    static TextView commit(RecyclerView list, String title) {
        return ScreenUi.rowWith(list, title).findViewById(R.id.btn_item_act_activity_commit);
    }

    /** The check-in code the backend issued to the user for the activity. */
    static String codeOf(Store store, int userId, int activityId) {
        for (Store.SignUp s : store.signUps()) {
            if (s.userId == userId && s.activityId == activityId) {
                return s.code;
            }
        }
        // Throwing AssertionError, instead of returning null, fails the test with both ids named.
        throw new AssertionError("no sign-up of " + userId + " for activity " + activityId);
    }

    /** The text the QR code shown in the image holds. */
    static String qrText(ImageView image) throws Exception {
        // The image must hold a BitmapDrawable, or the cast fails.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One int per pixel: for example, a 300 by 300 bitmap gives 90,000 ARGB values, copied row
        // by row with the width as stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, and decode
        // throws if no code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the filter button, then the entry showing text in the drop-down's list. */
    private static void choose(Activity activity, int buttonId, int listId, String text) {
        Ui.click(activity, buttonId);
        choose(activity, listId, text);
    }

    /** Taps the entry showing text in the list of the drop-down laid over the screen. */
    private static void choose(Activity activity, int listId, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The drop-down is the last child added to the content view, so the newest overlay is the
        // one searched; the area's right list lives in that same overlay.
        RecyclerView entries = content.getChildAt(content.getChildCount() - 1).findViewById(listId);
        // Checking first makes a missing entry fail with its text named, instead of with a null
        // pointer in the tap.
        assertTrue("no drop-down shows " + text, ScreenUi.rowWith(entries, text) != null);
        ScreenUi.tapText(ScreenUi.rowWith(entries, text), text);
    }
}
