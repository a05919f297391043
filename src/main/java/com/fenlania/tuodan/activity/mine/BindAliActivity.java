/*
 * Collects an Alipay real name and account plus an SMS code, and sends them with the stored userId
 * to the server. The read-only phone field is filled from preferences or, failing that, from the
 * profile request. The code button checks that number, requests a code and then starts a countdown
 * on itself. Commit checks the code, name and account in that order. On success it posts
 * BIND_WITHDRAW_EVENT and closes, and onDestroy cancels the countdown if one was started.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Saves an Alipay name and account for the user's payouts. The save is confirmed by a
 * verification code requested for the user's phone number.
 */
public class BindAliActivity extends BaseActivity {

    EditText etBindPhoneNumber;
    EditText etBindPhoneCode;
    TextView btnBindPhoneGetCode;
    EditText etBindAliName;
    EditText etBindAliAccount;
    /**
     * The countdown on the code button, created after a successful code request. It is null until
     * then, which onDestroy checks.
     */
    private TimeCount timeCount;

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_ali;
    }

    @Override
    public String setTitleText() {
        return "绑定支付宝";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etBindPhoneNumber = findViewById(R.id.et_bind_phone_number);
        etBindPhoneCode = findViewById(R.id.et_bind_phone_code);
        btnBindPhoneGetCode = findViewById(R.id.btn_bind_phone_getCode);
        etBindAliName = findViewById(R.id.et_bind_ali_name);
        etBindAliAccount = findViewById(R.id.et_bind_ali_account);
        // Both buttons share onViewClicked, which switches on the view id.
        btnBindPhoneGetCode.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_bind_ali_commit).setOnClickListener(this::onViewClicked);

        // The number cannot be edited. It comes from preferences, or from the profile request when
        // none is stored.
        etBindPhoneNumber.setEnabled(false);

        UtilBox.setEditTextEmoji2(mContext, etBindAliAccount, 50);
        // A stored phone wins. The profile request is made only when no phone is stored.
        if (!SharedPreferenceUtil.getStringData("phone").isEmpty()) {
            etBindPhoneNumber.setText(SharedPreferenceUtil.getStringData("phone"));
        } else {
            initPhone();
        }
    }

    /*
     * 获取手机号
     * */
    private void initPhone() {
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean o, String msg) {
                        // An empty phone in the profile leaves the field blank, and the code
                        // button then refuses with a toast.
                        if (!TextUtils.isEmpty(o.getPhone())) {
                            etBindPhoneNumber.setText(o.getPhone());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_phone_getCode:
                // The number is checked first for presence, then for format with
                // UtilBox.isMobileNO, before the code request. The first failing check shows a
                // toast and stops.
                if (TextUtils.isEmpty(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入原手机号");
                } else if (!UtilBox.isMobileNO(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "原手机号格式错误,请重新输入");
                } else {
                    getCode("8", etBindPhoneNumber.getText().toString());
                }
                break;
            case R.id.btn_bind_ali_commit:
                // Commit does not require that a code was requested here. It checks only that the
                // three fields are non-empty and leaves the code itself to the server.
                if (TextUtils.isEmpty(etBindPhoneCode.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etBindAliName.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入账号真实姓名");
                } else if (TextUtils.isEmpty(etBindAliAccount.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入账号信息");
                } else {
                    // The arguments go in the order userId, real name, account, code. The phone
                    // number is not sent.
                    HttpUtils.getInstace().addAlipay(SharedPreferenceUtil.getStringData("userId"), etBindAliName.getText().toString(),
                            etBindAliAccount.getText().toString(), etBindPhoneCode.getText().toString())
                            .compose(RxHelper.observableIO2Main(mContext))
                            .compose(bindToLifecycle())
                            .doOnSubscribe(disposable -> showLoading())
                            .doFinally(() -> closeLoading())
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void onSuccess(Object o, String msg) {
                                    ToastUtil.toastShortMessage(msg);
                                    // Posted before finish so any screen listening for
                                    // BIND_WITHDRAW_EVENT can react. On failure the screen stays,
                                    // with the entered values kept.
                                    EventBus.getDefault().post("BIND_WITHDRAW_EVENT");
                                    finish();
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    ToastUtil.toastShortMessage(msg);
                                }
                            });
                }
                break;
        }
    }

    /*获取验证码*/
    private void getCode(String type, String phone) {
        // Follows the same loading pattern as the other requests: the loading view shows on
        // subscribe and doFinally hides it whatever the outcome. bindToLifecycle drops the result
        // if the screen is destroyed first.
        HttpUtils.getInstace().getCode(type, phone)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // The countdown is created only after the server accepts the request. A
                        // failure shows the message and starts no countdown.
                        timeCount = new TimeCount(60000, 1000, btnBindPhoneGetCode);
                        timeCount.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Cancelled before super.onDestroy, so the countdown no longer runs against this
            // screen's button once the screen is gone.
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
