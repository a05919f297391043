/*
 * Checks the profile of user 1002 as opened from the home list by user 1001. Expected values are
 * read from the backend Store record and from post index 1, so the assertions follow the fixture
 * data instead of copying it. The test covers photos, labels and the latest post with its video,
 * then the like. The like count is read before any tap, one tap adds 1001 to the post's likes, and
 * a reopened profile shows one more like.
 */
package com.fenlania.tuodan.activity.one;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.dueeeke.videoplayer.player.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 19: a person's profile from the home list: photos, labels, latest post, its video, and a like kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class Job19PersonProfileTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void profileShowsPhotosLabelsLatestPostAndKeepsALike() throws Exception {
        Store store = TestBackend.start().store();
        Store.User him = store.userById(1002);
        // Index 1 must be 1002's post. The next assertion guards this, so that a change in the
        // fixtures fails here and not in the later checks.
        Store.Dynamic post = store.dynamics().get(1);
        assertEquals(1002, post.userid);
        // Captured before any tap, because the later counts are checked relative to it.
        int likes = post.likes.size();

        MainActivity main = ScreenUi.startAs("1001");
        PeopleDetailsActivity profile = ScreenUi.openFromHome(main, "陈浩然");

        // The shown age is 29 for this fixture user.
        assertEquals("29岁", Ui.text(profile, R.id.tv_age_people_details));
        assertEquals(him.intro, Ui.text(profile, R.id.tv_content_people_details));
        RecyclerView photos = profile.findViewById(R.id.rv_img_people_details);
        // The photo grid has one item per comma-separated entry in imgs.
        assertEquals(him.imgs.split(",").length, photos.getAdapter().getItemCount());
        ViewGroup interests = profile.findViewById(R.id.rv_interest_people_details);
        // Three interest labels are rendered as direct children.
        assertEquals(3, interests.getChildCount());
        assertNotNull(ScreenUi.withText(interests, "篮球"));
        assertNotNull(ScreenUi.withText(profile.findViewById(R.id.rv_info_people_details), "178cm"));

        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_people_detail_dynamic).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_null_dynamic_people_details).getVisibility());
        assertEquals(post.content, Ui.text(profile, R.id.tv_item_dynamic_intro));
        // The label text is a "#", then a tab character, then the label name.
        assertEquals("#\t运动生活", Ui.text(profile, R.id.tv_item_dynamic_label));
        ViewGroup player = profile.findViewById(R.id.player_container);
        assertEquals(View.VISIBLE, player.getVisibility());
        Ui.click(profile, R.id.player_container);
        // Clicking the container starts the VideoView held as its first child.
        assertTrue("the post's video plays", ((VideoView<?>) player.getChildAt(0)).isPlaying());

        Ui.click(profile, R.id.lv_name_real_people_details);
        // The expected toast depends on shiming: 0 gives the not-yet-verified message, and any
        // other value gives the verified one.
        assertTrue(Ui.toasted(him.shiming == 0 ? "TA还未完成实名认证" : "TA已完成实名认证"));

        assertEquals(String.valueOf(likes), Ui.text(profile, R.id.tv_item_dynamic_fabulous));
        Ui.click(profile, R.id.tv_item_dynamic_fabulous);
        // The like goes through an asynchronous request, so the test waits for the success toast
        // before reading the store.
        TestBackend.idleUntil(() -> Ui.toasted("点赞成功"));
        assertTrue(post.likes.contains(1001));
        // reopen builds a fresh profile loaded from the backend, so the count checks the stored
        // like rather than a local increment.
        PeopleDetailsActivity again = ScreenUi.reopen(main, profile, "陈浩然");
        assertEquals(String.valueOf(likes + 1), Ui.text(again, R.id.tv_item_dynamic_fabulous));
    }
}
