/*
 * Drives the report flow under Robolectric against the in-process test backend, signed in as 1002.
 * It opens the report screen from the profile's more-menu popup, checks that submitting with no
 * type is refused with a toast, then chooses a type and enters a text. A temp file is fed to the
 * picture picker through a system property, and the picker's result is routed back to the report
 * screen by hand. After submitting, the store holds one more report with the sender, target, type
 * code, text and the uploaded bytes.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.UpLoadPicActivity;
import com.luck.picture.lib.PictureSelectionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 25: reporting a person from the profile menu: a type is required; with a type, a text and a
 * picture from the picker, the picture is uploaded and the backend keeps the complaint.
 */
@RunWith(RobolectricTestRunner.class)
public class Job25ReportTest {

    @After
    public void tearDown() {
        // Clearing the property keeps later tests' pickers from returning this test's file.
        System.clearProperty(PictureSelectionModel.FILES_PROPERTY);
        Ui.closeAll();
    }

    @Test
    public void reportWithTypeTextAndPictureIsKept() throws Exception {
        Store store = TestBackend.start().store();
        // Counting first lets the size check and the index below work whatever reports earlier
        // tests left in the store.
        int before = store.reports().size();
        MainActivity main = ScreenUi.startAs("1002");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "林小雨");
        Ui.click(profile, R.id.iv_base_more);
        ScreenUi.tapText(ScreenUi.shownPopup().getContentView(), "举报");
        ReportActivity report = Ui.startNext(profile, ReportActivity.class);
        assertEquals("林小雨", Ui.text(report, R.id.et_name_report));
        assertFalse(report.findViewById(R.id.et_name_report).isEnabled());
        // The types arrive asynchronously, so the test waits for them; otherwise the submit check
        // would run against an empty type list instead of a missing choice.
        TestBackend.idleUntil(() -> !report.typeList.isEmpty());

        Ui.click(report, R.id.tv_submit_report);
        assertTrue(Ui.toasted("请选择投诉类型"));

        Ui.click(report, R.id.tv_type_report);
        // Confirming without scrolling takes the first type, which shows as 色情低俗 and is kept below
        // as classify "1".
        ScreenUi.tapText(report.getWindow().getDecorView(), "确定");
        assertEquals("色情低俗", Ui.text(report, R.id.tv_type_report));
        Ui.type(report, R.id.et_content_report, "多次发送骚扰信息");
        // The counter is the typed length over the 200 limit: these eight characters give 8/200.
        assertEquals("8/200", Ui.text(report, R.id.tv_num_report));

        File picture = File.createTempFile("evidence", ".png");
        picture.deleteOnExit();
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        // The picker in this setup returns the file named by this property, as the list check
        // after the result shows.
        System.setProperty(PictureSelectionModel.FILES_PROPERTY, picture.getPath());
        RecyclerView evidence = report.findViewById(R.id.rv_img_report);
        // The list has no child rows until it is laid out, so getChildAt(0) on the next line needs
        // this call.
        ScreenUi.layOut(evidence);
        evidence.getChildAt(0).findViewById(R.id.iv_defult_img).performClick();
        // Robolectric records the for-result start instead of running it, so the test starts the
        // picker itself from the recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(UpLoadPicActivity.class.getName(), pick.intent.getComponent().getClassName());
        UpLoadPicActivity picker = Ui.start(pick.intent, UpLoadPicActivity.class);
        Ui.click(picker, R.id.tv_uploadPic_picture);
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // Hands the picker's result code and intent to the report screen, together with the
        // request intent, the way onActivityResult would get them.
        shadowOf(report).receiveResult(pick.intent, shadowOf(picker).getResultCode(), result);
        // The picked path comes first and ReportActivity.IMG stays last in the list.
        assertEquals(Arrays.asList(picture.getPath(), ReportActivity.IMG), report.imgList);

        Ui.click(report, R.id.tv_submit_report);
        // The screen finishes only after the backend answers the submission, so the checks below
        // wait for that.
        TestBackend.idleUntil(report::isFinishing);
        assertTrue(Ui.toasted("操作成功"));
        assertEquals(before + 1, store.reports().size());
        // The size grew by exactly one, so the entry at the old size is the report this test sent.
        Store.Report kept = store.reports().get(before);
        assertEquals(1002, kept.userid);
        // 1001 is the opened profile's user id in the fixture.
        assertEquals(1001, kept.target);
        assertEquals("1", kept.classify);
        assertEquals("多次发送骚扰信息", kept.content);
        // The upload is looked up by the path kept with the report, and equal bytes show the file
        // was stored unchanged.
        assertArrayEquals(bytes, store.upload(kept.imgs).bytes);
    }
}
