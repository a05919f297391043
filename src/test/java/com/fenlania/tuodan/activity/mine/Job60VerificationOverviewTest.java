package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 60: 王思琪 (1003, face verified only) opens 我的认证 from the mine tab: each row tells her
 * state as the backend keeps it; a done row only toasts; 说明 opens the explanation page.
 */
@RunWith(RobolectricTestRunner.class)
public class Job60VerificationOverviewTest {

    /** 我的认证 opened from the mine tab of the main screen. */
    static MyAuthenticationActivity open(MainActivity main) {
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "我的认证");
        return Ui.startNext(main, MyAuthenticationActivity.class);
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void overviewShowsEachVerificationState() throws Exception {
        TestBackend.start().store().userById(1003).xueli = 2;
        MyAuthenticationActivity auth = open(ScreenUi.startAs("1003"));
        TestBackend.idleUntil(() -> !Ui.text(auth, R.id.tv_authentication_face).isEmpty());
        assertEquals("您未完成实名认证", Ui.text(auth, R.id.tv_authentication_real_name));
        assertEquals("已完成人脸认证", Ui.text(auth, R.id.tv_authentication_face));
        assertEquals("已完成手机认证", Ui.text(auth, R.id.tv_authentication_phone));
        assertEquals("学历认证审核中", Ui.text(auth, R.id.tv_authentication_education));

        Ui.click(auth, R.id.btn_authentication_face);
        assertTrue(Ui.toasted("您已完成人脸认证"));
        Ui.click(auth, R.id.btn_authentication_education);
        assertTrue(Ui.toasted("学历认证审核中，请等待审核结果"));

        ScreenUi.tapText(auth, "说明");
        assertEquals("认证说明", Ui.opened(auth, H5Activity.class).getStringExtra("title"));
    }
}
