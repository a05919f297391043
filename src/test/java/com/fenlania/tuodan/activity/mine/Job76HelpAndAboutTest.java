/*
 * Runs user 1002 through the mine tab's customer-service, agreement, help and about entries,
 * ending with the help-detail screen started directly. Web content is checked through
 * Robolectric's WebView shadow by reading the data last passed to loadDataWithBaseURL. New screens
 * are captured from the intents their parent starts. The main screen stays open with the mine tab
 * shown throughout, so each entry is reached from it by text or id.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.adapter.mine.HelpDetailActivity;
import com.fenlania.tuodan.adapter.mine.SuggestBackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 76: 陈浩然 (1002) calls customer service, reads the user agreement, opens 帮助反馈 (the
 * empty group is left out) and a question's answer, sends feedback (empty first) and reads
 * 关于我们; the help-detail screen, which nothing opens, shows its title.
 */
@RunWith(RobolectricTestRunner.class)
public class Job76HelpAndAboutTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void helpFeedbackServiceAgreementsAboutUs() throws Exception {
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);

        // The customer-service entry shows a call dialog whose confirm button carries the number.
        ScreenUi.tapText(main, "在线客服");
        assertEquals("4000-000-000", Ui.text(main, R.id.btn_call_phone_sure));
        Ui.click(main, R.id.btn_call_phone_sure);
        // The shadow keeps every intent started from main, so earlier intents are skipped until
        // the dial intent appears.
        Intent dial = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is passed unchanged, dashes included, as a tel: URI.
        assertEquals("tel:4000-000-000", dial.getDataString());
        // Cancelling dismisses the dialog before the next step.
        Ui.click(main, R.id.btn_call_phone_cancel);

        Ui.click(main, R.id.btn_five_xieyi1);
        Intent[] opened = new Intent[1];
        // The one-element array keeps the first intent found across polls, because the lambda
        // cannot assign a local variable.
        TestBackend.idleUntil(() -> opened[0] != null || (opened[0] = Ui.nextScreen(main)) != null);
        assertEquals(H5Activity.class.getName(), opened[0].getComponent().getClassName());
        H5Activity agreement = Ui.start(opened[0], H5Activity.class);
        // The agreement opens in the shared H5 screen under its own title.
        assertEquals("用户协议", Ui.text(agreement, R.id.tv_base_title));
        assertTrue(loaded(agreement.findViewById(R.id.wv_h5)).contains("欢迎使用脱单"));
        Ui.close(agreement);

        ScreenUi.tapText(main, "帮助反馈");
        HelpCenterActivity help = Ui.startNext(main, HelpCenterActivity.class);
        RecyclerView groups = help.findViewById(R.id.rv_help_center_list);
        // The empty help group is not listed, so exactly two groups are expected.
        TestBackend.idleUntil(() -> groups.getAdapter().getItemCount() == 2);
        ScreenUi.layOut(groups);
        assertEquals(Arrays.asList("账号问题", "会员问题"), ScreenUi.rowTexts(groups, R.id.tv_help_center_title));
        // Each group row holds its own question list; the first group's list is laid out and one
        // of its questions tapped.
        RecyclerView questions = ScreenUi.rows(groups).get(0).findViewById(R.id.rv_help_center_question);
        ScreenUi.layOut(questions);
        ScreenUi.tapText(questions, "如何更换手机号？");
        // A question opens the same H5 screen, titled 问题详情, with the answer as its content.
        H5Activity answer = Ui.startNext(help, H5Activity.class);
        assertEquals("问题详情", Ui.text(answer, R.id.tv_base_title));
        assertTrue(loaded(answer.findViewById(R.id.wv_h5)).contains("先验证原手机号"));
        Ui.close(answer);

        // The help screen's title-bar extra opens the feedback form.
        Ui.click(help, R.id.tv_base_more);
        SuggestBackActivity suggest = Ui.startNext(help, SuggestBackActivity.class);
        Ui.click(suggest, R.id.btn_sugest_back_commit);
        // An empty submission is refused.
        assertEquals("请输入反馈内容", Ui.lastToast());
        Ui.type(suggest, R.id.et_sugest_back_content, "希望增加按城市筛选");
        Ui.click(suggest, R.id.btn_sugest_back_commit);
        TestBackend.idleUntil(suggest::isFinishing);
        // The feedback is stored once, under the sender.
        assertEquals(Collections.singletonList("希望增加按城市筛选"), store.userById(1002).feedback);
        Ui.close(help);

        // Closing help returned to main, where the settings entry is still on screen.
        ScreenUi.tapText(main, "系统设置");
        SettingActivity settings = Ui.startNext(main, SettingActivity.class);
        Ui.click(settings, R.id.btn_setting_about_us);
        AboutUsActivity about = Ui.startNext(settings, AboutUsActivity.class);
        assertEquals("脱单 V1.0", Ui.text(about, R.id.tv_about_us_version));
        WebView aboutText = about.findViewById(R.id.web_about_us);
        // The about text arrives later, so the test waits until some content has been loaded.
        TestBackend.idleUntil(() -> shadowOf(aboutText).getLastLoadDataWithBaseURL() != null);
        assertTrue(loaded(aboutText).contains("真实交友应用"));

        // No screen opens help detail, so it is started with a plain intent; it still shows its
        // title.
        HelpDetailActivity detail = Ui.start(new Intent(main, HelpDetailActivity.class), HelpDetailActivity.class);
        assertEquals("问题详情", Ui.text(detail, R.id.tv_base_title));
    }

    /**
     * Returns the HTML last given to loadDataWithBaseURL; the shadow holds nothing before a load,
     * so callers need content to have been loaded first.
     */
    private static String loaded(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
