/*
 * Publishes posts through the publish screen and checks the record that lands in the shared store.
 * The picture test picks a topic and a place in sub-screens whose results are handed back by
 * back(). It then answers the picture picker with two temp files through a system property and
 * compares the stored record and the uploaded bytes. The video test publishes twice, with a fake
 * frame registered for each file. The third test holds the upload handler on a latch so the screen
 * can be closed mid-upload. The store and before fields link each test to tearDown, which trims
 * every record added after before.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.luck.picture.lib.PictureSelectionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import server.BackendServer;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 38: from the feed tab's "+", a picture post with a topic and a place: the text is required;
 * the pictures are uploaded and their stored names come back in the post, which the feed shows at
 * once. Two video posts in a row each upload a cover.
 */
@RunWith(RobolectricTestRunner.class)
public class Job38PublishPostTest {
    private Store store;
    /**
     * Record count at the start of a test; tearDown removes from the end of the list, so new posts
     * must be appended after this index.
     */
    private int before;

    @After
    public void tearDown() {
        Ui.closeAll();
        // Clears the picker's file list so one test's picked files do not answer a later pick.
        System.clearProperty(PictureSelectionModel.FILES_PROPERTY);
        // The posts made here leave the backend the other tests share.
        while (store != null && store.dynamics().size() > before) {
            store.dynamics().remove(store.dynamics().size() - 1);
        }
    }

    @Test
    public void picturePostWithTopicAndPlaceShowsInTheFeed() throws Exception {
        store = TestBackend.start().store();
        before = store.dynamics().size();
        MainActivity main = Ui.startNext(ScreenUi.launcher("1007"), MainActivity.class);
        Ui.click(main, R.id.ly4);
        PublishDynamicActivity publish = openPublish(main, "相册");

        Ui.click(publish, R.id.btn_publish_dynamic_topic);
        TopicListActivity topics = Ui.startNext(publish, TopicListActivity.class);
        RecyclerView topicList = topics.findViewById(R.id.rv_topic_list);
        // The topic list loads from the backend; it is laid out next so its rows exist as child
        // views before the tap by text.
        TestBackend.idleUntil(() -> topicList.getAdapter().getItemCount() > 0);
        ScreenUi.layOut(topicList);
        ScreenUi.tapText(topics, "旅行日记");
        // The topic screen has finished, and its result is delivered by hand to the publish
        // screen.
        back(publish, topics);
        assertEquals("旅行日记", Ui.text(publish, R.id.tv_publish_dynamic_topic));

        Ui.click(publish, R.id.btn_publish_dynamic_address);
        LocationActivity places = Ui.startNext(publish, LocationActivity.class);
        Ui.type(places, R.id.et_location_search, "西湖");
        // Typing starts the place search, and idling lets its answer fill the list before it is
        // laid out.
        Ui.idle();
        ScreenUi.layOut(places.findViewById(R.id.rv_location_list));
        ScreenUi.tapText(places, "西湖风景名胜区");
        back(publish, places);
        assertEquals("西湖风景名胜区", Ui.text(publish, R.id.tv_publish_dynamic_address));

        File sunset = file("sunset", ".jpg", new byte[]{1, 2, 3});
        File lake = file("lake", ".jpg", new byte[]{4, 5, 6, 7});
        RecyclerView grid = pick(publish, sunset + "," + lake);
        // layOut returns the number of laid-out rows: two pictures plus the add tile make 3.
        assertEquals("two pictures and the add tile", 3, ScreenUi.layOut(grid));

        Ui.click(publish, R.id.tv_base_more);
        // Submitting with empty text only shows this toast; the screen stays open.
        assertEquals("请输入动态内容", Ui.lastToast());
        String text = "周末去西湖边散步，晚霞很美。";
        Ui.type(publish, R.id.et_publish_dynamic_content, text);
        Ui.click(publish, R.id.tv_base_more);
        TestBackend.idleUntil(publish::isFinishing);
        assertEquals("发布成功", Ui.lastToast());

        // The new post is the first record after those present at the start, at index before.
        Store.Dynamic post = store.dynamics().get(before);
        assertEquals(1007, post.userid);
        // Picture posts are stored with type "3"; the video test expects "4".
        assertEquals("3", post.type);
        assertEquals(text, post.content);
        // Id 2 is the topic picked by the name 旅行日记.
        assertEquals(2, post.topicId);
        assertEquals("西湖风景名胜区", post.location);
        // The picked place's coordinates are compared within a tolerance of 1e-9.
        assertEquals(30.2425, post.lat, 1e-9);
        assertEquals(120.15, post.lng, 1e-9);
        // Every stored name in img must resolve to an upload, and its bytes are collected as
        // strings such as "[1, 2, 3]".
        HashSet<String> uploaded = new HashSet<>();
        for (String name : post.img.split(",")) {
            assertNotNull(name + " was uploaded", store.upload(name));
            uploaded.add(Arrays.toString(store.upload(name).bytes));
        }
        // A set comparison accepts the two files in any order.
        assertEquals(new HashSet<>(Arrays.asList("[1, 2, 3]", "[4, 5, 6, 7]")), uploaded);

        RecyclerView feed = main.findViewById(R.id.rv_dynamic_list);
        // The feed shows the new text without any refresh by the test.
        TestBackend.idleUntil(() -> ScreenUi.rowTexts(feed, R.id.tv_item_dynamic_intro).contains(text));
    }

    /** Each video post uploads its own cover, the second one too. */
    @Test
    public void everyVideoPostUploadsACover() throws Exception {
        store = TestBackend.start().store();
        before = store.dynamics().size();
        MainActivity main = Ui.startNext(ScreenUi.launcher("1002"), MainActivity.class);
        Ui.click(main, R.id.ly4);
        // Two posts in a row, so the second publish must also make its own cover.
        for (String name : new String[]{"goal", "match"}) {
            File video = file(name, ".mp4", new byte[]{9, 9, 9});
            // Registers a bitmap frame at time 1 for this path, so that a cover can be taken from
            // the video.
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            PublishDynamicActivity publish = openPublish(main, "视频");
            pick(publish, video.getPath());
            Ui.type(publish, R.id.et_publish_dynamic_content, "今天的比赛：" + name);
            Ui.click(publish, R.id.tv_base_more);
            TestBackend.idleUntil(publish::isFinishing);
        }
        // Exactly two records were added, one per loop pass.
        assertEquals(before + 2, store.dynamics().size());
        for (Store.Dynamic post : store.dynamics().subList(before, before + 2)) {
            assertEquals("4", post.type);
            assertEquals("[9, 9, 9]", Arrays.toString(store.upload(post.video).bytes));
            // The cover name ends in ".JPEG" and is stored as an upload.
            assertTrue("cover of " + post.content, post.img.endsWith(".JPEG") && store.upload(post.img) != null);
        }
    }

    /** A screen that is destroyed while its pictures upload (the system reclaiming it) takes its loading dialog along. */
    @Test
    public void screenDestroyedDuringUploadTakesItsLoadingAlong() throws Exception {
        BackendServer server = TestBackend.start();
        store = server.store();
        before = store.dynamics().size();
        CountDownLatch held = new CountDownLatch(1);
        BackendServer.Handler upload = server.handler("uploadImgs");
        // Wraps the original upload handler so each call blocks on the latch before delegating,
        // which keeps the upload in flight.
        server.on("uploadImgs", (params, backend) -> {
            try {
                held.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return upload.handle(params, backend);
        });
        try {
            MainActivity main = Ui.startNext(ScreenUi.launcher("1007"), MainActivity.class);
            Ui.click(main, R.id.ly4);
            PublishDynamicActivity publish = openPublish(main, "相册");
            pick(publish, file("dusk", ".jpg", new byte[]{8}).getPath());
            Ui.type(publish, R.id.et_publish_dynamic_content, "傍晚的天空。");
            Ui.click(publish, R.id.tv_base_more);
            // The most recent dialog is the loading dialog shown when submit starts uploading.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Closing the publish screen while the upload is held must also dismiss its dialog.
            Ui.close(publish);
            assertFalse(loading.isShowing());
        } finally {
            // Releases the held request and puts the original handler back, even on failure, so
            // later tests upload normally.
            held.countDown();
            server.on("uploadImgs", upload);
        }
    }

    /** The feed's "+", then the publish choice with this text. */
    private static PublishDynamicActivity openPublish(MainActivity main, String choice) {
        // The "+" shows the publish choices, and tapping the choice's text starts the publish
        // screen.
        Ui.click(main, R.id.btn_dynamic_add);
        ScreenUi.tapText(main, choice);
        return Ui.startNext(main, PublishDynamicActivity.class);
    }

    /** The grid's add tile, which the picture picker answers with these files. */
    private static RecyclerView pick(PublishDynamicActivity publish, String files) {
        // The property must be set before the add tile is tapped, because it is the picker's
        // answer.
        System.setProperty(PictureSelectionModel.FILES_PROPERTY, files);
        RecyclerView grid = publish.findViewById(R.id.rc_publish_dynamic_pic);
        ScreenUi.layOut(grid);
        // With nothing picked, child 0 is the add tile.
        grid.getChildAt(0).findViewById(R.id.iv_defult_img).performClick();
        Ui.idle();
        return grid;
    }

    /** The picker screen's result handed to the screen that asked for it. */
    private static void back(Activity to, Activity from) {
        // Robolectric does not deliver a finished screen's result by itself, so its code and
        // intent are passed to the caller here.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        Ui.idle();
    }

    private static File file(String name, String suffix, byte[] bytes) throws Exception {
        // A temp file holding exactly these bytes, removed when the JVM exits.
        File file = File.createTempFile(name, suffix);
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        return file;
    }
}
