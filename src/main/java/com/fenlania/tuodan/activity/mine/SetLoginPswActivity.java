/*
 * Screen for changing the login password. The phone field is filled from saved preferences or,
 * failing that, from a profile request, and the user cannot edit it. The get-code button checks
 * the phone, asks the server for a verification code and then starts a TimeCount on that button.
 * The submit button runs a chain of input checks and sends phone, code and new password through
 * forgetPassword, closing the screen on success. Each request shows a loading indicator while it
 * runs and reports server errors in a toast, and onDestroy cancels any running TimeCount.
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
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 设置登录密码
 */
public class SetLoginPswActivity extends BaseActivity {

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
     * setTitleText returns this field; its initial text reads "change login password".
     */
    @IntentData
    String title = "更改登录密码";
    /**
     * Set only when a code request succeeds, so it stays null until then; onDestroy checks for
     * that.
     */
    private TimeCount timeCount;

    @Override
    public int setBaseView() {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public String setTitleText() {
        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; it must come before the lines below, which dereference them.
        ButterKnife.bind(this);
        tvSubmitRegist.setText("确定");
        // The number cannot be typed, so its text comes only from the saved "phone" value or from
        // initPhone.
        etPhoneRegist.setEnabled(false);
        // When the saved "phone" string is empty, the number is fetched from the server instead.
        if(!SharedPreferenceUtil.getStringData("phone").isEmpty()){
            etPhoneRegist.setText(SharedPreferenceUtil.getStringData("phone"));
        }else {
            initPhone();
        }
    }
    private void initPhone() {
        // Loads the profile for the saved userId; doOnSubscribe shows the loading indicator and
        // doFinally hides it whether the call succeeds, fails or is disposed.
        HttpUtils.getInstace()
                .main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean data, String message) {
                        // An empty phone from the server leaves the field blank, so a later
                        // get-code or submit click stops at the "enter phone number" toast.
                        if(!data.getPhone().isEmpty()){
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
        // The keyboard is hidden before any branch, so it also closes when a check fails.
        UtilBox.hintKeyboard(mContext);
        switch (view.getId()) {
            case R.id.tv_get_code_regist:
                if(TextUtils.isEmpty(etPhoneRegist.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入手机号");
                }else if(!UtilBox.isMobileNO(etPhoneRegist.getText().toString())){
                    ToastUtils.showToast(mContext,"手机号格式错误,请重新输入");
                }else {
                    getCode();
                }
                break;
            case R.id.tv_submit_regist:
                // Checks run in order and only the first failure is shown; for example, a phone
                // accepted by isMobileNO, code "1234" and password "abc12" stop at the length
                // check, since 5 < 6.
                if(TextUtils.isEmpty(etPhoneRegist.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入手机号");
                }else if(!UtilBox.isMobileNO(etPhoneRegist.getText().toString())){
                    ToastUtils.showToast(mContext,"手机号格式错误,请重新输入");
                }else if(TextUtils.isEmpty(etCodeRegist.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入验证码");
                }else if(TextUtils.isEmpty(etPswRegist.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入密码");
                }else if(!UtilBox.isLetterDigit(etPswRegist.getText().toString())||etPswRegist.getText().toString().length()<6){
                    ToastUtils.showToast(mContext,"密码需为6~20位数字、字母组合");
                }else if(TextUtils.isEmpty(etPsw2Regist.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入确认密码");
                }else if(!TextUtils.equals(etPswRegist.getText().toString(),etPsw2Regist.getText().toString())){
                    ToastUtils.showToast(mContext,"两次密码输入不一致");
                }else {
                    setPwd();
                }
                break;
        }
    }

    private void setPwd() {
        // Sends phone, code and new password to forgetPassword in that order; the screen closes
        // only on success, and on failure the inputs remain for another try.
        HttpUtils.getInstace()
                .forgetPassword(etPhoneRegist.getText().toString(),
                        etCodeRegist.getText().toString(),
                        etPswRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage("操作成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    private void getCode() {
        // Requests a code for the shown phone with the fixed first argument "5".
        HttpUtils.getInstace()
                .getCode("5",etPhoneRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Each successful request creates a new TimeCount with 60000 and 1000 on
                        // the get-code button and keeps it in the field so onDestroy can cancel
                        // it.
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
        // Cancelled before super.onDestroy so the TimeCount is stopped before the activity is torn
        // down.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
