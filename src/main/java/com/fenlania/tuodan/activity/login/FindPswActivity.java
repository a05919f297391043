/*
 * A password-reset screen built on the registration layout and relabelled for this use. Its
 * get-code button checks the phone and requests a type "5" code, then locks itself for 60 seconds.
 * Submit checks phone, code, password format and confirmation in order, then calls forgetPassword
 * with the phone, code and new password. The screen closes only on success, and any failure is
 * shown as a toast.
 */
package com.fenlania.tuodan.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

//找回密码
public class FindPswActivity extends BaseActivity {

    /**
     * All six ids come from fragment_regist, which this screen shares with registration.
     */
    @BindView(R.id.et_phone_regist)
    EditText etPhoneRegist;
    @BindView(R.id.et_code_regist)
    EditText etCodeRegist;
    @BindView(R.id.et_psw_regist)
    EditText etPswRegist;
    @BindView(R.id.et_psw2_regist)
    EditText etPsw2Regist;
    @BindView(R.id.tv_get_code_regist)
    TextView tvGetCodeRegist;
    @BindView(R.id.tv_submit_regist)
    TextView tvSubmitRegist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Relabels the shared layout's submit button. ADJUST_PAN pans the window so the focused
        // field stays visible above the keyboard without resizing the layout.
        tvSubmitRegist.setText("确定");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_regist;
    }

    @Override
    public String setTitleText() {
        return "忘记密码";
    }

    @OnClick({R.id.tv_get_code_regist, R.id.tv_submit_regist})
    public void onClick(View view) {
        // The keyboard is hidden before any check runs, so the validation toasts are not hidden
        // behind it.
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
                // The checks run in order and stop at the first failure; for example, a valid
                // phone with an empty code shows only the code toast.
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etCodeRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etPswRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else if (!UtilBox.isLetterDigit(etPswRegist.getText().toString()) || etPswRegist.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码需为6~20位数字、字母组合");
                } else if (TextUtils.isEmpty(etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入确认密码");
                } else if (!TextUtils.equals(etPswRegist.getText().toString(), etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    regist();
                }
                break;
        }
    }

    /**
     * Sends only the phone, code and first password; the confirmation field is checked on the
     * device and never sent.
     */
    private void regist() {
        HttpUtils.getInstace().forgetPassword(etPhoneRegist.getText().toString(), etCodeRegist.getText().toString(), etPswRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage("操作成功");
                        // On success the screen closes and returns to the screen that opened it.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void getCode() {
        //5-找回密码
        HttpUtils.getInstace().getCode("5", etPhoneRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // The countdown is started without being stored, so nothing here cancels
                        // it when the activity is destroyed.
                        new TimeCount(60 * 1000, 1000, tvGetCodeRegist).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
