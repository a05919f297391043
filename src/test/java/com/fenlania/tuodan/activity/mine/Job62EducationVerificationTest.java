/*
 * Submits user 1006's education proof from the verification overview and checks what the store
 * keeps. The form first refuses a submit with no name. The certificate photo goes through the
 * picker flow: the file is given by the PictureSelectionModel.FILES_PROPERTY system property, and
 * the picker's result is delivered with receiveResult before the final submit. Requests are not
 * synchronous, so every wait polls with TestBackend.idleUntil.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.UpLoadPicActivity;
import com.luck.picture.lib.PictureSelectionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 62: 赵一鸣 (1006) sends his education proof from 我的认证 (a missing name is refused first):
 * name, level, school and a certificate photo are kept and the overview shows it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class Job62EducationVerificationTest {

    @After
    public void tearDown() {
        System.clearProperty(PictureSelectionModel.FILES_PROPERTY);
        Ui.closeAll();
    }

    @Test
    public void proofIsKeptAndUnderReview() throws Exception {
        Store store = TestBackend.start().store();
        Store.User me = store.userById(1006);
        MyAuthenticationActivity auth = Job60VerificationOverviewTest.open(ScreenUi.startAs("1006"));
        // Waiting for this text ensures the overview has loaded before its button is used.
        TestBackend.idleUntil(() -> "您未完成学历认证".equals(Ui.text(auth, R.id.tv_authentication_education)));

        Ui.click(auth, R.id.btn_authentication_education);
        EducationAuthenticationActivity edu = Ui.startNext(auth, EducationAuthenticationActivity.class);
        Ui.click(edu, R.id.btn_education_auth_commit);
        assertTrue(Ui.toasted("请输入您的真实姓名"));
        Ui.type(edu, R.id.et_education_auth_name, "赵一鸣");
        ScreenUi.pick(edu, R.id.btn_education_auth_level, "硕士");
        assertEquals("硕士", Ui.text(edu, R.id.btn_education_auth_level));
        Ui.type(edu, R.id.et_education_auth_school, "浙江大学");

        File proof = File.createTempFile("diploma", ".png");
        proof.deleteOnExit();
        // These seven bytes are compared, byte for byte, with the store's upload at the end.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 7, 8, 9};
        Files.write(proof.toPath(), bytes);
        System.setProperty(PictureSelectionModel.FILES_PROPERTY, proof.getPath());
        Ui.click(edu, R.id.ll_education_auth_default);
        ShadowActivity.IntentForResult pick = shadowOf(edu).getNextStartedActivityForResult();
        UpLoadPicActivity picker = Ui.start(pick.intent, UpLoadPicActivity.class);
        Ui.click(picker, R.id.tv_uploadPic_picture);
        Intent result = shadowOf(picker).getResultIntent();
        // receiveResult hands the picker's result to the education screen as if the picker had
        // returned, so the photo is set before the commit.
        shadowOf(edu).receiveResult(pick.intent, shadowOf(picker).getResultCode(), result);

        Ui.click(edu, R.id.btn_education_auth_commit);
        TestBackend.idleUntil(edu::isFinishing);
        assertTrue(Ui.toasted("提交成功，请等待审核"));
        // 2 is the review state, which the overview shows as 学历认证审核中; the final wait checks this,
        // and Job60 seeds the same value to reach that text.
        assertEquals(2, me.xueli);
        assertEquals("赵一鸣", me.xueliProof.get("name"));
        assertEquals("硕士", me.xueliProof.get("xueli"));
        assertEquals("浙江大学", me.xueliProof.get("school"));
        assertArrayEquals(bytes, store.upload(me.xueliProof.get("img")).bytes);
        TestBackend.idleUntil(() -> "学历认证审核中".equals(Ui.text(auth, R.id.tv_authentication_education)));
    }
}
