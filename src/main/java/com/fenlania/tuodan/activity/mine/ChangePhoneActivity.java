/*
 * Lets the user replace their bound phone number in two verified steps. The old number is shown
 * read-only, taken from the stored "phone" value or, if that is empty, from the profile request in
 * initPhone. The user requests a code for the old number. A tap on the new-number code button
 * first checks that code through validate() and, once it passes, requests a code for the new
 * number. Commit sends the user id, the new number and its code, saves the new number and closes
 * the screen.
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
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.et_bind_phone_number_old)
    EditText etBindPhoneNumberOld;
    @BindView(R.id.et_bind_phone_code_old)
    EditText etBindPhoneCodeOld;
    @BindView(R.id.btn_bind_phone_getCode_old)
    TextView btnBindPhoneGetCodeOld;
    @BindView(R.id.et_bind_phone_number_new)
    EditText etBindPhoneNumberNew;
    @BindView(R.id.et_bind_phone_code_new)
    EditText etBindPhoneCodeNew;
    @BindView(R.id.btn_bind_phone_getCode_new)
    TextView btnBindPhoneGetCodeNew;
    @BindView(R.id.btn_bind_phone_commit)
    TextView btnBindPhoneCommit;

    /**
     * Set to true only by a successful validate() and never reset here, so once the old code has
     * passed, every later tap on the new-code button goes straight to requesting a code for the
     * new number.
     */
    private boolean isValidate;
    /**
     * Held so onDestroy can cancel them; each stays null until a code request of that type
     * succeeds, and a later successful request replaces the earlier object.
     */
    private TimeCount timeCountOld;
    private TimeCount timeCountNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view is touched: ButterKnife.bind fills the @BindView fields
        // and wires onViewClicked through ChangePhoneActivity_ViewBinding.
        ButterKnife.bind(this);
        // The user never types the old number; it is filled below and only read when requesting or
        // checking the old code.
        etBindPhoneNumberOld.setEnabled(false);
        if (!SharedPreferenceUtil.getStringData("phone").isEmpty()) {
            etBindPhoneNumberOld.setText(SharedPreferenceUtil.getStringData("phone"));
        } else {
            initPhone();
        }
    }

    //初始化原手机号码
    private void initPhone() {
        // Fetches the current user's profile by the stored "userId"; loading shows on subscribe
        // and closes in doFinally on success or failure, and bindToLifecycle ties the request to
        // this screen's lifecycle.
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean bean, String message) {
                        // An empty phone from the server leaves the field blank, so the old-code
                        // button then stops at its empty-number check.
                        if (!bean.getPhone().isEmpty()) {
                            etBindPhoneNumberOld.setText(bean.getPhone());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @OnClick({R.id.btn_bind_phone_getCode_old, R.id.btn_bind_phone_getCode_new, R.id.btn_bind_phone_commit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Type "3" is sent for the old number, and validate() reuses the same type when
            // checking the old code.
            case R.id.btn_bind_phone_getCode_old:
                if (TextUtils.isEmpty(etBindPhoneNumberOld.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入原手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etBindPhoneNumberOld.getText().toString())) {
                    ToastUtils.showToast(mContext, "原手机号格式错误,请重新输入");
                    return;
                }
                getCode("3", etBindPhoneNumberOld.getText().toString());
                break;
            case R.id.btn_bind_phone_getCode_new:
                // Two-stage button: before the old code has been validated, a tap only checks the
                // old code (and validate() may then go on to send the new code); after that, a tap
                // checks the new number and requests its code with type "4".
                if (!isValidate) {
                    if (TextUtils.isEmpty(etBindPhoneCodeOld.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入原手机号验证码");
                        return;
                    }
                    validate();
                } else {
                    if (TextUtils.isEmpty(etBindPhoneNumberNew.getText().toString())) {
                        ToastUtils.showToast(mContext, "请输入新手机号");
                        return;
                    }
                    if (!UtilBox.isMobileNO(etBindPhoneNumberNew.getText().toString())) {
                        ToastUtils.showToast(mContext, "新手机号格式错误,请重新输入");
                        return;
                    }
                    getCode("4", etBindPhoneNumberNew.getText().toString());
                }
                break;
            // Checks run in screen order and stop at the first failure with a toast; the old code
            // is only checked for being non-empty here and is not sent by changePhone.
            case R.id.btn_bind_phone_commit:
                if (TextUtils.isEmpty(etBindPhoneCodeOld.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入原手机号验证码");
                    return;
                }
                if (TextUtils.isEmpty(etBindPhoneNumberNew.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入新手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etBindPhoneNumberNew.getText().toString())) {
                    ToastUtils.showToast(mContext, "新手机号格式错误,请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(etBindPhoneCodeNew.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                    return;
                }
                changePhone();
                break;
        }
    }

    //验证原手机验证码
    private void validate() {
        // On success this marks isValidate and repeats the new-number checks, so one tap both
        // validates the old code and, if the new number is already filled and well formed,
        // requests its code; otherwise the user corrects it and taps again, which now skips
        // validation.
        HttpUtils.getInstace().validate("3", etBindPhoneNumberOld.getText().toString(), etBindPhoneCodeOld.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        isValidate = true;
                        if (TextUtils.isEmpty(etBindPhoneNumberNew.getText().toString())) {
                            ToastUtils.showToast(mContext, "请输入新手机号");
                            return;
                        }
                        if (!UtilBox.isMobileNO(etBindPhoneNumberNew.getText().toString())) {
                            ToastUtils.showToast(mContext, "新手机号格式错误,请重新输入");
                            return;
                        }
                        getCode("4", etBindPhoneNumberNew.getText().toString());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    //发送验证码
    private void getCode(final String type, String phone) {
        // type picks which button gets the counter on success: "3" means the old-number button,
        // any other value the new-number button; the server message is shown either way.
        HttpUtils.getInstace().getCode(type, phone)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage(message);
                        if ("3".equals(type)) {
                            // Built with 60000 and 1000 on the button for this type and started
                            // right away; a newer request replaces the object held in the field.
                            timeCountOld = new TimeCount(60000, 1000, btnBindPhoneGetCodeOld);
                            timeCountOld.start();
                        } else {
                            timeCountNew = new TimeCount(60000, 1000, btnBindPhoneGetCodeNew);
                            timeCountNew.start();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    //更换手机号
    private void changePhone() {
        // Sends the stored user id with the new number and the code for it.
        HttpUtils.getInstace().setPhone(SharedPreferenceUtil.getStringData("userId"), etBindPhoneNumberNew.getText().toString(), etBindPhoneCodeNew.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage("操作成功");
                        // The screens that show the stored number show the new one from now on.
                        SharedPreferenceUtil.SaveData("phone", etBindPhoneNumberNew.getText().toString());
                        // The screen closes only on success; on failure it stays open with every
                        // input kept.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public String setTitleText() {
        return "更换手机号";
    }

    @Override
    protected void onDestroy() {
        // Counters exist only if a code request succeeded, hence the null checks; each one still
        // held is cancelled before the activity is torn down.
        if (timeCountOld != null) {
            timeCountOld.cancel();
        }
        if (timeCountNew != null) {
            timeCountNew.cancel();
        }
        super.onDestroy();
    }
}
