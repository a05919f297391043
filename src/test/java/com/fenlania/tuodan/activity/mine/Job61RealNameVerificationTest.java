package com.fenlania.tuodan.activity.mine;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 61: 赵一鸣 (1006, nothing verified) verifies his real name from 我的认证 (an empty name and a
 * wrong ID number are refused first), then his face: the backend issues a token, the verification
 * stand-in passes it and the pass marks the face verified, the token used up.
 */
@RunWith(RobolectricTestRunner.class)
public class Job61RealNameVerificationTest {

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void realNameThenFaceAreVerified() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1006);
        MyAuthenticationActivity auth = Job60VerificationOverviewTest.open(ScreenUi.startAs("1006"));
        TestBackend.idleUntil(() -> "您未完成实名认证".equals(Ui.text(auth, R.id.tv_authentication_real_name)));

        Ui.click(auth, R.id.btn_authentication_real_name);
        RealNameAuthenticationActivity real = Ui.startNext(auth, RealNameAuthenticationActivity.class);
        Ui.click(real, R.id.btn_real_name_authentication_commit);
        assertTrue(Ui.toasted("请输入您的真实姓名"));
        Ui.type(real, R.id.et_real_name_authentication_name, "赵一鸣");
        Ui.type(real, R.id.et_real_name_authentication_code, "330106199508151232");
        Ui.click(real, R.id.btn_real_name_authentication_commit);
        assertTrue(Ui.toasted("请输入正确格式的身份证号码"));
        Ui.type(real, R.id.et_real_name_authentication_code, "11010519491231002X");
        Ui.click(real, R.id.btn_real_name_authentication_commit);
        TestBackend.idleUntil(real::isFinishing);
        assertEquals(1, me.shiming);
        assertEquals("赵一鸣", me.realName);
        assertEquals("11010519491231002X", me.idCard);
        TestBackend.idleUntil(() -> "已完成实名认证".equals(Ui.text(auth, R.id.tv_authentication_real_name)));

        Ui.click(auth, R.id.btn_authentication_face);
        TestBackend.idleUntil(() -> "已完成人脸认证".equals(Ui.text(auth, R.id.tv_authentication_face)));
        assertEquals(1, me.face);
        assertEquals("", me.verifyToken);
        assertTrue(Ui.toasted("人脸认证成功"));
    }
}
