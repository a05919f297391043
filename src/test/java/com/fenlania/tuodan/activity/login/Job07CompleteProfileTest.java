/*
 * Checks the two-step profile completion for a freshly added user, with requests run
 * synchronously. Launched with isWanshan 0, the user fills step one: sex, birthday, address,
 * education and name; a submit without a birthday is refused first. Step two takes a head photo
 * through the picture sheet, whose file comes from a system property, then height, marital state,
 * income and a second address. After the submit the test checks the stored user field by field,
 * the uploaded photo's bytes, and the mine tab's name and summary line.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.LoginUpLoadPicActivity;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.luck.picture.lib.PictureSelectionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;

import javax.imageio.ImageIO;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: a signed-up user completes the profile in two steps with a first photo, and sees it on the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class Job07CompleteProfileTest {

    @After
    public void tearDown() {
        // Puts requests back to asynchronous after the test switched them to synchronous.
        ScreenUi.asyncRequests();
        System.clearProperty(PictureSelectionModel.FILES_PROPERTY);
    }

    @Test
    public void newUserCompletesTheProfileWithAPhoto() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        // Builds 139 plus eight digits from nanoTime, e.g. 12345678901 % 100000000 = 45678901
        // gives 13945678901, so repeated runs on the shared store usually add a different phone.
        Store.User user = store.addUser(String.format("139%08d", System.nanoTime() % 100000000L), "abc123");
        // What sign-up leaves behind: the account, and the profile not completed yet.
        SharedPreferenceUtil.SaveData("isWanshan", 0);
        File photo = File.createTempFile("head", ".png");
        // A real 4x4 PNG is written so its exact bytes can be compared with the upload at the end.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The picture selector hands back this path as the picked file.
        System.setProperty(PictureSelectionModel.FILES_PROPERTY, photo.getPath());

        // Starts as this user; with isWanshan 0 the launcher goes on to step one.
        LoginActivity launcher = ScreenUi.launcher(user.id + "");
        PerfectDataActivity1 step1 = Ui.next(launcher, PerfectDataActivity1.class);
        Ui.click(step1, R.id.lv_girls_perfect_data1);
        // Tapping the girls option marks it selected and leaves the boys option unselected.
        assertTrue(Ui.showsSelected(step1.findViewById(R.id.iv_girls_perfect_data1)));
        assertFalse(Ui.showsSelected(step1.findViewById(R.id.iv_boy_perfect_data1)));
        Ui.click(step1, R.id.tv_submit_perfect_data1);
        assertEquals("请选择出生日期", Ui.lastToast());
        ScreenUi.pick(step1, R.id.tv_birthday_perfect_data1, "1996年", "5月", "20日");
        ScreenUi.pick(step1, R.id.tv_ads_perfect_data1, "广东省", "深圳市", "南山区");
        ScreenUi.pick(step1, R.id.tv_school_perfect_data1, "本科");
        Ui.type(step1, R.id.et_name_perfect_data2, "晓雯");
        // The birthday pads month and day to two digits: 5月 and 20日 become 05月20日.
        assertEquals("1996年05月20日", Ui.text(step1, R.id.tv_birthday_perfect_data1));
        assertEquals("广东省深圳市南山区", Ui.text(step1, R.id.tv_ads_perfect_data1));
        Ui.click(step1, R.id.tv_submit_perfect_data1);

        PerfectDataActivity2 step2 = Ui.next(step1, PerfectDataActivity2.class);
        Ui.click(step2, R.id.iv_head_perfect_data2);
        LoginUpLoadPicActivity sheet = Ui.next(step2, LoginUpLoadPicActivity.class);
        Ui.click(sheet, R.id.tv_uploadPic_picture);
        // The sheet's result is handed to step two by hand, since Robolectric does not deliver
        // activity results itself.
        shadowOf(step2).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        ScreenUi.pick(step2, R.id.tv_height_perfect_data1, "168cm");
        ScreenUi.pick(step2, R.id.tv_hunyan_perfect_data2, "未婚");
        ScreenUi.pick(step2, R.id.tv_income_perfect_data2, "8000-12000");
        // 东莞市 has no districts: the city stands in for its district.
        ScreenUi.pick(step2, R.id.tv_ads_perfect_data2, "广东省", "东莞市", "东莞市");
        assertEquals("广东省东莞市东莞市", Ui.text(step2, R.id.tv_ads_perfect_data2));
        Ui.click(step2, R.id.tv_submit_perfect_data2);

        MainActivity main = Ui.next(step2, MainActivity.class);
        // Only the clear-task and new-task bits are compared, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getIntent().getFlags()
                & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        assertEquals("1", SharedPreferenceUtil.getStringData("isWanshan"));
        // Age is worked out from today's date, so the day before a 20 May birthday gives one year
        // less than the day itself.
        int age = Period.between(LocalDate.of(1996, 5, 20), LocalDate.now()).getYears();
        assertEquals(1, user.wanshan);
        // Sex 2 is what the girls option stores; province, city and area are joined without
        // spaces, and huji holds the step-two address.
        assertEquals("晓雯 2 " + age + " 1996-05-20 广东省深圳市南山区 本科 168 未婚 8000-12000 广东省东莞市东莞市",
                user.name + " " + user.sex + " " + user.age + " " + user.birthday + " " + user.province + user.city
                        + user.area + " " + user.education + " " + user.height + " " + user.marital + " "
                        + user.income + " " + user.huji);
        // The stored headimg names an upload whose bytes must equal the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), store.upload(user.headimg).bytes);

        // ly5 opens the mine tab, whose fragment is tagged "tab4".
        Ui.click(main, R.id.ly5);
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab4").getView();
        assertEquals("晓雯", ((TextView) mine.findViewById(R.id.tv_mine_nickname)).getText().toString());
        // The summary line joins city, age, education and height with " | ".
        assertEquals("深圳市 | " + age + "岁 | 本科 | 168cm", ((TextView) mine.findViewById(R.id.tv_mine_info)).getText().toString());
    }
}
