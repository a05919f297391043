/*
 * Shows a one-key login screen that displays a phone number from the launching intent and binds
 * six tappable views to one click handler. Of these taps, only the password option does anything:
 * it opens NewLoginActivity.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.utils.IntentData;

/**
 * 一键登录
 */
public class OneKeyLoginActivity extends BaseActivity {
    @BindView(R.id.tv_onekey_login_phone)
    TextView tvOnekeyLoginPhone;
    @BindView(R.id.btn_onekey_login)
    TextView btnOnekeyLogin;
    @BindView(R.id.btn_onekey_login_pwd)
    TextView btnOnekeyLoginPwd;
    @BindView(R.id.tv_qq_login)
    TextView tvQqLogin;
    @BindView(R.id.tv_wx_login)
    TextView tvWxLogin;
    @BindView(R.id.tv_sina_login)
    TextView tvSinaLogin;
    @BindView(R.id.tv_yk_login)
    TextView tvYkLogin;
    @BindView(R.id.tv_onekey_login_label)
    TextView tvOnekeyLoginLabel;
    /**
     * Defaults to an empty string, so the label shows empty text when no phone was supplied.
     */
    @IntentData
    String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The phone is written after ButterKnife.bind, because the TextView field is null until
        // binding runs.
        tvOnekeyLoginPhone.setText(phone);
    }

    @OnClick({R.id.btn_onekey_login, R.id.btn_onekey_login_pwd, R.id.tv_qq_login, R.id.tv_wx_login, R.id.tv_sina_login, R.id.tv_yk_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_onekey_login:
                break;
            case R.id.btn_onekey_login_pwd:
                // Opens the password login screen without finishing this one, so pressing back
                // returns here.
                startActivity(new Intent(mContext, NewLoginActivity.class));
                break;
            case R.id.tv_qq_login:
                break;
            case R.id.tv_wx_login:
                break;
            case R.id.tv_sina_login:
                break;
            case R.id.tv_yk_login:
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_onekey_login;
    }

    @Override
    public String setTitleText() {
        return "一键登录";
    }
}
