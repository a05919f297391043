/*
 * Edits user 1005's photo album without synchronous requests, so each wait polls with
 * TestBackend.idleUntil until the screen reaches the expected state. The picker's files come from
 * the PictureSelectionModel.FILES_PROPERTY system property. The picker is started from the album's
 * result request, and its result is handed back with receiveResult. The saved album is then
 * checked in the store by upload contents and on the profile's photo list.
 */
package com.fenlania.tuodan.activity.mine;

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
import java.util.HashSet;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 59: 周语桐 (1005, one album photo) opens 个人相册 from her profile on the mine tab, adds two
 * pictures, removes the old photo and saves: the album kept is the two uploads, shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class Job59PhotoAlbumTest {

    @After
    public void tearDown() {
        // The property is cleared after each test, so picked files do not reach another test that
        // reads it.
        System.clearProperty(PictureSelectionModel.FILES_PROPERTY);
        Ui.closeAll();
    }

    @Test
    public void albumKeepsTheNewPhotos() throws Exception {
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1005");
        Ui.click(main, R.id.ly5);
        Ui.click(main, R.id.ll_mine_info);
        PersonInfoActivity info = Ui.startNext(main, PersonInfoActivity.class);
        RecyclerView shown = info.findViewById(R.id.rv_img_people_details);
        TestBackend.idleUntil(() -> ScreenUi.layOut(shown) == 1);

        Ui.click(info, R.id.btn_person_info_img_modify);
        PersonImgActivity album = Ui.startNext(info, PersonImgActivity.class);
        RecyclerView grid = album.findViewById(R.id.rv_info_img_list);
        // One photo plus the add cell makes two grid cells, and the add cell is last, at index 1.
        assertEquals(2, ScreenUi.layOut(grid));
        assertEquals("请上传生活照（1/10）", Ui.text(album, R.id.tv_info_img_num));

        File a = picture("life1", 1);
        File b = picture("life2", 2);
        System.setProperty(PictureSelectionModel.FILES_PROPERTY, a.getPath() + "," + b.getPath());
        grid.getChildAt(1).findViewById(R.id.iv_defult_img).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        // The picker may add up to 9 pictures: the 10 allowed minus the 1 already in the album.
        assertEquals(9, pick.intent.getIntExtra("total", 0));
        UpLoadPicActivity picker = Ui.start(pick.intent, UpLoadPicActivity.class);
        Ui.click(picker, R.id.tv_uploadPic_picture);
        shadowOf(album).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("请上传生活照（3/10）", Ui.text(album, R.id.tv_info_img_num));
        // After two picks the album holds 3 photos (3/10) plus the add cell, giving 4 cells;
        // removing cell 0, the old photo, leaves 3.
        assertEquals(4, ScreenUi.layOut(grid));
        grid.getChildAt(0).findViewById(R.id.iv_delete_img).performClick();
        Ui.idle();
        assertEquals(3, ScreenUi.layOut(grid));

        Ui.click(album, R.id.btn_heart_save);
        TestBackend.idleUntil(album::isFinishing);
        // Photo ids are stored as one comma-joined string, and the old photo's id is gone.
        // Contents are compared as Arrays.toString strings because byte arrays in a set compare by
        // identity.
        String[] kept = store.userById(1005).imgs.split(",");
        assertEquals(2, kept.length);
        // The app sends the pictures as a map of parts, so their order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList(Arrays.toString(Files.readAllBytes(a.toPath())), Arrays.toString(Files.readAllBytes(b.toPath())))),
                new HashSet<>(Arrays.asList(Arrays.toString(store.upload(kept[0]).bytes), Arrays.toString(store.upload(kept[1]).bytes))));
        TestBackend.idleUntil(() -> ScreenUi.layOut(shown) == 2);
    }

    private static File picture(String name, int mark) throws Exception {
        File f = File.createTempFile(name, ".png");
        f.deleteOnExit();
        // The last byte is the mark, so the two files differ and each upload can be matched to its
        // own file.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) mark});
        return f;
    }
}
