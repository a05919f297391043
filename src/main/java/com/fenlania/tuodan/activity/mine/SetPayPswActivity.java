/*
 * Screen for setting the payment password, reachable under the router name "setpay". It fills a
 * non-editable phone field from preferences or from a profile request and lets the user request a
 * verification code for that phone. On submit it checks the inputs and sends the saved userId, new
 * password and code through setPaypwd, closing on success. Each request shows a loading indicator
 * while it runs and reports server errors in a toast, and a TimeCount started after a code request
 * is cancelled in onDestroy.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.github.mzule.activityrouter.annotation.Router;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 设置支付密码
 */
@Router("setpay")
public class SetPayPswActivity extends BaseActivity {

    @BindView(R.id.et_phone_regist)
    EditText etPhoneRegist;
    @BindView(R.id.et_code_regist)
    EditText etCodeRegist;
    @BindView(R.id.tv_get_code_regist)
    TextView tvGetCodeRegist;
    @BindView(R.id.et_psw_regist)
    EditText etPswRegist;
    @BindView(R.id.et_psw2_regist)
    EditText etPsw2Regist;
    @BindView(R.id.tv_submit_regist)
    TextView tvSubmitRegist;
    /**
     * Null until a code request succeeds; onDestroy cancels it only when set.
     */
    private TimeCount timeCount;

    @Override
    public int setBaseView() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    public String setTitleText() {
        return "设置支付密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before the bound fields are used on the next lines.
        ButterKnife.bind(this);
        tvSubmitRegist.setText("确定");
        // Disabled, so the phone text comes only from the saved "phone" value or from initPhone.
        etPhoneRegist.setEnabled(false);
        if (!SharedPreferenceUtil.getStringData("phone").isEmpty()) {
            etPhoneRegist.setText(SharedPreferenceUtil.getStringData("phone"));
        } else {
            initPhone();
        }
    }

    private void initPhone() {
        // Fetches the profile for the saved userId to fill the phone; the loading indicator is
        // shown on subscribe and hidden in doFinally on any outcome.
        HttpUtils.getInstace()
                .main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean data, String message) {
                        // If the server returns an empty phone, the field stays blank and later
                        // clicks stop at the phone-required toast.
                        if (!data.getPhone().isEmpty()) {
                            etPhoneRegist.setText(data.getPhone());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });

    }

    @OnClick({R.id.tv_get_code_regist, R.id.tv_submit_regist})
    public void onClick(View view) {
        // Hidden first, so the keyboard closes even when a check fails.
        UtilBox.hintKeyboard(mContext);
        switch (view.getId()) {
            case R.id.tv_get_code_regist:
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_regist:
                // Validation stops at the first failure; for example, password "12345" fails the
                // length check (5 < 6) before the confirmation is looked at.
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etCodeRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else if (etPswRegist.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码需为6位数字");
                } else if (TextUtils.isEmpty(etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入确认密码");
                } else if (!TextUtils.equals(etPswRegist.getText().toString(), etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    setPayPwd();
                }
                break;
        }
    }

    private void setPayPwd() {
        // Unlike the login screen, this identifies the user by the saved userId rather than by the
        // phone and passes the password before the code.
        HttpUtils.getInstace()
                .setPaypwd(SharedPreferenceUtil.getStringData("userId"),
                        etPswRegist.getText().toString(),
                        etCodeRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage("操作成功");
                        // Closes only on success; on failure the inputs remain for another try.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    private void getCode() {
        // Requests a code for the shown phone with the fixed first argument "7".
        HttpUtils.getInstace()
                .getCode("7", etPhoneRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Each successful request creates a new TimeCount with 60000 and 1000 on
                        // the get-code button and stores it for onDestroy.
                        timeCount = new TimeCount(60000, 1000, tvGetCodeRegist);
                        timeCount.start();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Skipped when no code request has succeeded, since the field is then null.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
