/*
 * Walks the topic list, a topic's detail screen with its sex filter, and joining a topic through
 * "参与" to publish. Each expected participant count is computed from the store by joined(), so the
 * expectations follow whatever data the backend holds. before3 is captured before posting, so the
 * test can check that the count rises by one. The tearDown method trims any post added after
 * before.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import server.Store;

import static org.junit.Assert.assertEquals;

/**
 * Job 40: the feed's "全部" lists every topic with how many people posted in it; a topic shows its
 * intro and posts, filtered by the authors' sex; a topic's "参与" opens the publish screen with the
 * topic picked, and the post then shows in the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class Job40TopicsTest {
    private Store store;
    private int before;

    @After
    public void tearDown() {
        Ui.closeAll();
        while (store != null && store.dynamics().size() > before) {
            store.dynamics().remove(store.dynamics().size() - 1);
        }
    }

    @Test
    public void browseFilterAndJoinATopic() throws Exception {
        store = TestBackend.start().store();
        before = store.dynamics().size();
        MainActivity main = Ui.startNext(ScreenUi.launcher("1002"), MainActivity.class);
        Ui.click(main, R.id.ly4);
        Ui.click(main, R.id.btn_dynamic_topic_all);
        TopicListActivity topics = Ui.startNext(main, TopicListActivity.class);
        RecyclerView list = topics.findViewById(R.id.rv_topic_list);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("运动生活", "旅行日记", "美食探店"), ScreenUi.rowTexts(list, R.id.tv_item_topic_title));
        // Each row's "n人已参加" text must match the count computed from the store.
        assertEquals(Arrays.asList(joined(1), joined(2), joined(3)), ScreenUi.rowTexts(list, R.id.tv_item_topic_num));

        ScreenUi.tapText(topics, "旅行日记");
        TopicDetailActivity travel = Ui.startNext(topics, TopicDetailActivity.class);
        RecyclerView posts = travel.findViewById(R.id.rv_topic_detail_dynamic_list);
        TestBackend.idleUntil(() -> posts.getAdapter().getItemCount() > 0);
        assertEquals("旅行日记", Ui.text(travel, R.id.tv_topic_detail_dynamic_title));
        assertEquals("走过的路、看过的风景，都值得记下来。", Ui.text(travel, R.id.tv_topic_detail_dynamic_des));
        assertEquals(joined(2), Ui.text(travel, R.id.tv_topic_detail_dynamic_num));
        // The topic's single post disappears under the male filter and returns under the female
        // filter.
        assertEquals(Collections.singletonList("西湖边的日落，真美。"), ScreenUi.rowTexts(posts, R.id.tv_item_dynamic_intro));
        filter(travel, "只看男生");
        TestBackend.idleUntil(() -> posts.getAdapter().getItemCount() == 0);
        filter(travel, "只看女生");
        TestBackend.idleUntil(() -> posts.getAdapter().getItemCount() == 1);
        // Closing the detail screen makes the topic list the current screen again for the join
        // tap.
        Ui.close(travel);

        ScreenUi.rowWith(list, "美食探店").findViewById(R.id.btn_item_topic_join).performClick();
        Ui.idle();
        // The count is taken before publishing, for the comparison at the end.
        String before3 = joined(3);
        // "参与" offers the publish choices, and "文字" opens the publish screen with the topic
        // already filled in.
        ScreenUi.tapText(topics, "文字");
        PublishDynamicActivity publish = Ui.startNext(topics, PublishDynamicActivity.class);
        assertEquals("美食探店", Ui.text(publish, R.id.tv_publish_dynamic_topic));
        Ui.type(publish, R.id.et_publish_dynamic_content, "巷子里的老面馆，汤头一绝。");
        Ui.click(publish, R.id.tv_base_more);
        TestBackend.idleUntil(publish::isFinishing);
        // The post is stored under topic id 3, the one the join button belongs to.
        assertEquals(3, store.dynamics().get(before).topicId);

        ScreenUi.tapText(topics, "美食探店");
        TopicDetailActivity food = Ui.startNext(topics, TopicDetailActivity.class);
        RecyclerView foodPosts = food.findViewById(R.id.rv_topic_detail_dynamic_list);
        TestBackend.idleUntil(() -> foodPosts.getAdapter().getItemCount() > 0);
        assertEquals(joined(3), Ui.text(food, R.id.tv_topic_detail_dynamic_num));
        // Strips the suffix and parses, so for example "2人已参加" gives 2, and the count afterwards
        // must be 3.
        assertEquals("one more has joined", Integer.parseInt(before3.replace("人已参加", "")) + 1,
                Integer.parseInt(joined(3).replace("人已参加", "")));
        // The new post is listed first in the topic.
        assertEquals("巷子里的老面馆，汤头一绝。", ScreenUi.rowTexts(foodPosts, R.id.tv_item_dynamic_intro).get(0));
    }

    /** "n人已参加": how many people have posted in the topic. */
    private String joined(int topicId) {
        // A set of userids counts each person once; records by users 1001, 1001 and 1002 give
        // "2人已参加".
        Set<Integer> people = new HashSet<>();
        for (Store.Dynamic d : store.dynamics()) {
            if (d.topicId == topicId) {
                people.add(d.userid);
            }
        }
        return people.size() + "人已参加";
    }

    /** The title bar's filter button, then one of its choices. */
    private static void filter(TopicDetailActivity detail, String choice) {
        // The filter button must be visible before it is clicked.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_base_more).getVisibility());
        Ui.click(detail, R.id.iv_base_more);
        ScreenUi.tapText(detail, choice);
    }
}
