/*
 * Checks the promotion page for user 1002 against the backend's seeded data in one pass: first the
 * income and its records, then the invite popup and its share sheet, then the downline screen. The
 * record list and the team list are read only after their adapters reach the expected counts,
 * since both load asynchronously.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Job 70: the promotion page shows the income left and its records; the invite QR code can be
 * shared; my downline lists the users I invited, newest first, and opens their profiles.
 */
@RunWith(RobolectricTestRunner.class)
public class Job70PromotionTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void incomeInviteCodeAndDownline() throws Exception {
        MainActivity main = ScreenUi.startAs("1002");
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的推广");
        MyExtensionActivity extension = Ui.startNext(main, MyExtensionActivity.class);
        RecyclerView records = extension.findViewById(R.id.rv_my_extension_list);
        // ¥48.80 is the two records summed, 18.8 + 30; the newer record, listed first, is the
        // membership rebate.
        TestBackend.idleUntil(() -> "¥48.80".equals(Ui.text(extension, R.id.tv_my_extension_num))
                && records.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("+18.8", "+30"), ScreenUi.rowTexts(records, R.id.tv_my_wallet_num));
        assertEquals("购买会员消费返现", ScreenUi.rowTexts(records, R.id.tv_my_wallet_title).get(0));

        Ui.click(extension, R.id.tv_base_more);
        View root = extension.getWindow().getDecorView();
        // The invite popup is found by its text among the window's views, and its QR image must
        // then hold a drawable.
        TestBackend.idleUntil(() -> ScreenUi.find(root, "好友扫码即可注册") != null);
        ImageView qr = root.findViewById(R.id.iv_pw_invite_code_qr);
        assertNotNull(qr.getDrawable());
        ScreenUi.tapText(extension, "分享");
        View share = ScreenUi.shownPopup().getContentView();
        share.findViewById(R.id.btn_pw_share_wechat).performClick();
        Ui.idle();
        // The check compares against the sheet's content view taken before sharing, so either a
        // different popup or none passes.
        assertFalse("the share sheet closes once shared", ScreenUi.showingPopup() == share);

        Ui.click(extension, R.id.btn_my_extension_down);
        MyDownActivity down = Ui.startNext(extension, MyDownActivity.class);
        RecyclerView team = down.findViewById(R.id.rv_my_down_list);
        TestBackend.idleUntil(() -> team.getAdapter().getItemCount() == 2);
        // Rows come newest first, so the first row's time is the latest invite.
        assertEquals(Arrays.asList("许安然", "李明轩"), ScreenUi.rowTexts(team, R.id.tv_item_down_name));
        assertEquals("2024-05-05 09:00", ScreenUi.rowTexts(team, R.id.tv_item_down_time).get(0));
        ScreenUi.rowWith(team, "李明轩").performClick();
        Intent profile = Ui.opened(down, PeopleDetailsActivity.class);
        // Tapping a row opens the profile with the invited user's id, "1007", as a string extra.
        assertEquals("1007", profile.getStringExtra("id"));
    }
}
