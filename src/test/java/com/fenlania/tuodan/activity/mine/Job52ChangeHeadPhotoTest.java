/*
 * Changes the head photo of seeded user 1002 from the mine tab. The picture sheet opens twice. The
 * first time it is cancelled, and its result leaves headimg unchanged. The second time it picks
 * the file named by the picture property, which is uploaded and becomes the new headimg, with
 * bytes that match the file. Each sheet result is handed to the main screen by hand.
 */
package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.LoginUpLoadPicActivity;
import com.fenlania.tuodan.activity.MainActivity;
import com.luck.picture.lib.PictureSelectionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 52: from the mine tab I pick a new head photo; it is uploaded and becomes my head. */
@RunWith(RobolectricTestRunner.class)
public class Job52ChangeHeadPhotoTest {

    @After
    public void tearDown() {
        ScreenUi.asyncRequests();
        System.clearProperty(PictureSelectionModel.FILES_PROPERTY);
    }

    @Test
    public void newHeadPhotoIsUploadedAndKept() throws Exception {
        Store store = TestBackend.start().store();
        ScreenUi.syncRequests();
        Store.User me = store.userById(1002);
        File photo = File.createTempFile("head", ".png");
        // A 6x6 PNG is written so the uploaded bytes can be compared exactly.
        ImageIO.write(new BufferedImage(6, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty(PictureSelectionModel.FILES_PROPERTY, photo.getPath());

        MainActivity main = ScreenUi.startSignedIn("1002");
        Ui.click(main, R.id.ly5);

        // The sheet cancelled: no result, the head stays.
        Ui.click(main, R.id.iv_mine_head);
        LoginUpLoadPicActivity sheet = Ui.next(main, LoginUpLoadPicActivity.class);
        Ui.click(sheet, R.id.tv_uploadPic_cancel);
        shadowOf(main).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // The seeded head name stays after a cancel.
        assertEquals("head_1002.jpg", me.headimg);

        Ui.click(main, R.id.iv_mine_head);
        sheet = Ui.next(main, LoginUpLoadPicActivity.class);
        // The sheet is opened with total 0; the default of -1 tells a missing extra apart.
        assertEquals(0, sheet.getIntent().getIntExtra("total", -1));
        Ui.click(sheet, R.id.tv_uploadPic_picture);
        shadowOf(main).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // Lets the upload and the profile update finish before the toast is read.
        Ui.idle();
        assertEquals("操作成功", Ui.lastToast());
        // A new upload name replaces head_1002.jpg.
        assertNotEquals("head_1002.jpg", me.headimg);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), store.upload(me.headimg).bytes);
    }
}
