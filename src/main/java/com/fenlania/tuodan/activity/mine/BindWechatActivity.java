/*
 * Binds a WeChat account after the user's phone is verified with a code. On create, the read-only
 * phone field is filled from the cached phone, or from a profile request when nothing is cached,
 * and any existing WeChat details are prefilled from a wallet request. The get-code button
 * requests a code for that phone and starts a 60-second countdown. The commit button validates
 * three inputs, submits them with the userId, posts an event string on success and closes. The
 * countdown is the only state shared between methods and is cancelled in onDestroy.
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
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class BindWechatActivity extends BaseActivity {

    @BindView(R.id.et_bind_phone_number)
    EditText etBindPhoneNumber;
    @BindView(R.id.et_bind_phone_code)
    EditText etBindPhoneCode;
    @BindView(R.id.btn_bind_phone_getCode)
    TextView btnBindPhoneGetCode;
    @BindView(R.id.et_bind_wechat_name)
    EditText etBindWechatName;
    @BindView(R.id.et_bind_wechat_account)
    EditText etBindWechatAccount;
    @BindView(R.id.btn_bind_wechat_commit)
    TextView btnBindWechatCommit;

    /**
     * Created anew on each successful code request; onDestroy cancels whichever one is current.
     */
    private TimeCount timeCount;

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    public String setTitleText() {
        return "绑定微信";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The number is shown but not editable, so a code is only ever requested for the number
        // loaded by this screen.
        etBindPhoneNumber.setEnabled(false);

        UtilBox.setEditTextEmoji2(mContext,etBindWechatAccount, 50);
        // The cached phone wins; the profile request runs only when preferences hold an empty
        // phone.
        if(!SharedPreferenceUtil.getStringData("phone").isEmpty()){
            etBindPhoneNumber.setText(SharedPreferenceUtil.getStringData("phone"));
        }else {
            initPhone();
        }

        // Runs on both phone paths; when the profile request also runs, each request shows and
        // closes the loading indicator on its own.
        initInfo();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer drives the button after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取绑定信息
     */
    private void initInfo() {
        // Reads the saved WeChat name and account from the wallet response for the same userId.
        HttpUtils.getInstace().myCoin(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<WalletBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(WalletBean.DataBean o, String msg) {
                        // Prefill depends on the account alone: a stored name without an account
                        // is not shown, and an empty account leaves both fields as they are.
                        if(!TextUtils.isEmpty(o.getWechatAccount())){
                            etBindWechatName.setText(o.getWechatName());
                            etBindWechatAccount.setText(o.getWechatAccount());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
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
                        // When the profile has no phone the field stays empty, so the get-code
                        // check below reports a missing number.
                        if (!o.getPhone().isEmpty()) {
                            etBindPhoneNumber.setText(o.getPhone());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @OnClick({R.id.btn_bind_phone_getCode, R.id.btn_bind_wechat_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_phone_getCode:
                // Empty text is checked before format, so the format message appears only for
                // non-empty input that fails the mobile-number check.
                if (TextUtils.isEmpty(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入原手机号");
                } else if (!UtilBox.isMobileNO(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "原手机号格式错误,请重新输入");
                } else {
                    // The request type is the literal 8, passed unchanged to getCode together with
                    // the displayed number.
                    getCode("8", etBindPhoneNumber.getText().toString());
                }
                break;
            case R.id.btn_bind_wechat_commit:
                // Checks code, name and account in that order and reports only the first empty
                // one.
                if(TextUtils.isEmpty(etBindPhoneCode.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入验证码");
                }else if(TextUtils.isEmpty(etBindWechatName.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入账号真实姓名");
                }else if(TextUtils.isEmpty(etBindWechatAccount.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入账号信息");
                }else {
                    // Arguments go in the order userId, name, account, code.
                    HttpUtils.getInstace().addWechatpay(SharedPreferenceUtil.getStringData("userId"),etBindWechatName.getText().toString(),
                            etBindWechatAccount.getText().toString(),etBindPhoneCode.getText().toString())
                            .compose(RxHelper.observableIO2Main(mContext))
                            .compose(bindToLifecycle())
                            .doOnSubscribe(disposable -> showLoading())
                            .doFinally(() -> closeLoading())
                            .subscribe(new BaseObserver<Object>(mContext) {
                                @Override
                                public void onSuccess(Object o, String msg) {
                                    ToastUtil.toastShortMessage(msg);
                                    // Posts the plain string BIND_WITHDRAW_EVENT on the default
                                    // bus before finishing, so subscribers to String events there
                                    // receive it.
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
        HttpUtils.getInstace().getCode(type, phone)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // A countdown of 60000 ms ticking every 1000 ms, which is 60 ticks, handed
                        // the get-code button; it starts only after the server accepts the
                        // request.
                        timeCount = new TimeCount(60000, 1000, btnBindPhoneGetCode);
                        timeCount.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
