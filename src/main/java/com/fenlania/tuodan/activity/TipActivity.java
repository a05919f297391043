package com.fenlania.tuodan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The private-call invitation as a titled prompt: the same extras ("name" of the inviter, "rId" of
 * the room record), the same refuse / accept and room checks, and the same 10 s expiry as
 * VideoC2CActivity, whose views and click method TipActivity_ViewBinding binds one for one.
 */
public class TipActivity extends VideoC2CActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvMsgTitlePrompt.setText("私聊邀请");
        tvMsgTitlePrompt.setVisibility(View.VISIBLE);
    }
}
