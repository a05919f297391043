/*
 * A login screen offering SMS-code login, QQ/WeChat/Weibo login through the UMeng share API, and a
 * guest entry chosen in a PwYK popup. Clicks first pass local phone and code checks, then call
 * HttpUtils.login with a type string: "3" for SMS, "4" for WeChat, "5" for QQ and "6" for Weibo.
 * On success the response decides the next screen: profile completion, phone binding or the main
 * screen. getCode starts a 60-second TimeCount on the get-code label, and onDestroy cancels it.
 * onActivityResult forwards results to UMShareAPI so the third-party callbacks can fire.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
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
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.bean.LoginBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwYK;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class CodeLoginActivity extends BaseActivity {


    @BindView(R.id.et_phone_code_login)
    EditText etPhoneCodeLogin;
    @BindView(R.id.et_verification_code_login)
    EditText etVerificationCodeLogin;
    @BindView(R.id.tv_get_code_login)
    TextView tvGetCodeLogin;
    @BindView(R.id.btn_code_login)
    TextView btnCodeLogin;
    @BindView(R.id.tv_submit_code_login)
    TextView tvSubmitCodeLogin;
    /**
     * Created anew on each successful code request and kept here only so onDestroy can cancel it;
     * it stays null until the first request succeeds.
     */
    private TimeCount timeCount;
    /**
     * One UMeng instance, configured in onCreate, used both for the installed-app checks and for
     * otherLogin.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("注册");

        // The config is applied before any click can reach otherLogin, so every getPlatformInfo
        // call runs with isNeedAuthOnGetUserInfo turned off.
        umShareAPI = UMShareAPI.get(mContext);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(false);
        umShareAPI.setShareConfig(config);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_code_login;
    }

    @Override
    public String setTitleText() {
        return "验证码登录";
    }

    /**
     * The title bar's extra text, set to the register label in onCreate, opens registration just
     * like the register button.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(mContext, NewRegisterActivity.class));
    }

    @OnClick({R.id.tv_get_code_login, R.id.tv_submit_code_login, R.id.tv_qq_login, R.id.tv_wx_login, R.id.tv_sina_login, R.id.tv_yk_login, R.id.btn_code_register, R.id.btn_code_login})
    public void onViewClicked(View view) {
        // One handler for all eight clickable ids bound in the @OnClick list; each case's checks
        // show a toast and stop at the first failure.
        switch (view.getId()) {
            case R.id.btn_code_register:
                startActivity(new Intent(mContext, NewRegisterActivity.class));
                break;
            case R.id.btn_code_login:
                // Closes this screen and returns to whatever screen opened it.
                finish();
                break;
            case R.id.tv_get_code_login:
                // Only the phone number is checked here; the verification code field is ignored
                // until submit.
                if (TextUtils.isEmpty(etPhoneCodeLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneCodeLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_code_login:
                if (TextUtils.isEmpty(etPhoneCodeLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneCodeLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etVerificationCodeLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else {
                    // SMS login sends type "3" with an empty openId and an empty invite code; the
                    // phone and code are sent as typed, with no trimming.
                    codeLogin("3", "", etPhoneCodeLogin.getText().toString(), etVerificationCodeLogin.getText().toString(), "");
                }
                break;
            case R.id.tv_qq_login:
                // Each third-party button checks that its client app is installed before starting
                // authorization; otherwise it only shows a toast.
                if (umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    otherLogin(SHARE_MEDIA.QQ);
                } else {
                    ToastUtil.toastShortMessage("未安装QQ客户端");
                }
                break;
            case R.id.tv_wx_login:
                if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    otherLogin(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtil.toastShortMessage("未安装微信客户端");
                }
                break;
            case R.id.tv_sina_login:
                if (umShareAPI.isInstall(this, SHARE_MEDIA.SINA)) {
                    otherLogin(SHARE_MEDIA.SINA);
                } else {
                    ToastUtil.toastShortMessage("未安装新浪微博客户端");
                }
                break;
            case R.id.tv_yk_login:
                // The listener stores the chosen type and time as strings, then opens MainActivity
                // as the root of a new task without any server login.
                new PwYK(mContext, new PwYK.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int type, String time) {
                        SharedPreferenceUtil.SaveData("ykType", type + "");
                        SharedPreferenceUtil.SaveData("ykTime", time + "");
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are
                        // needed to drop this login screen and everything below it from the back
                        // stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });

                break;
        }
    }


    /**
     * 第三方登录
     */
    private void otherLogin(SHARE_MEDIA shareMedia) {
        // Only onComplete acts; start, error and cancel callbacks do nothing, so a failed or
        // cancelled authorization leaves the user on this screen with no message.
        umShareAPI.getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The branch compares the captured shareMedia argument, not the callback's
                // share_media. The platform's "uid" entry is passed as openId, and a missing key
                // passes null.
                if (shareMedia == SHARE_MEDIA.WEIXIN) {
                    codeLogin("4", map.get("uid"), "", "", "");
                } else if (shareMedia == SHARE_MEDIA.QQ) {
                    codeLogin("5", map.get("uid"), "", "", "");
                } else if (shareMedia == SHARE_MEDIA.SINA) {
                    codeLogin("6", map.get("uid"), "", "", "");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Sends the login request, wrapping the call with a loading indicator. The type value decides
     * how the result is handled: "3" stores userId and isWanshan, and any other type goes through
     * the bindPhone check first. openId is used only when the account must be bound to a phone.
     */
    private void codeLogin(final String type, String openId, String mobile, String smsCode, String inviteCode) {
        HttpUtils.getInstace().login(type, openId, mobile, smsCode, inviteCode)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<LoginBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(LoginBean.DataBean data, String msg) {
                        ToastUtil.toastShortMessage("登录成功");
                        if(type.equals("3")){
                            SharedPreferenceUtil.SaveData("userId", data.getId() + "");
                            SharedPreferenceUtil.SaveData("isWanshan", data.getWanshan());

                            // A wanshan value of 0 sends the user to profile completion and
                            // finishes this screen; any other value opens MainActivity as a fresh
                            // task.
                            if (data.getWanshan() == 0) {
                                //跳转完善资料
                                startActivity(new Intent(mContext, PerfectDataActivity1.class));
                                finish();
                            } else {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }else {
                            // For third-party logins, userId is saved only when bindPhone is "1";
                            // isWanshan is not saved on this path.
                            if ("1".equals(data.getBindPhone())) {
                                SharedPreferenceUtil.SaveData("userId", data.getId() + "");
                                if (data.getWanshan() == 0) {
                                    //跳转完善资料
                                    startActivity(new Intent(mContext, PerfectDataActivity1.class));
                                    finish();
                                } else {
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            } else {
                                // An unbound account goes to BindPhoneActivity with the platform
                                // openId and the server id, and this screen stays open underneath.
                                IntentUtils.getInstance().with(mContext, BindPhoneActivity.class)
                                        .putString("openId", openId)
                                        .putString("userId", data.getId() + "")
                                        .start();
                            }

                        }


                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Requests a code for the typed phone with type "1". Only a successful response starts the
     * countdown, so a failed request leaves the label clickable right away.
     */
    private void getCode() {
        HttpUtils.getInstace().getCode("1", etPhoneCodeLogin.getText().toString())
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
                        // 60 * 1000 = 60000 ms total, ticking every 1000 ms, which gives 60 ticks
                        // on tvGetCodeLogin.
                        timeCount = new TimeCount(60 * 1000, 1000, tvGetCodeLogin);
                        timeCount.start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng's authorization returns through this activity's result, and without this forward
        // the UMAuthListener in otherLogin would not receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating the label after the activity is gone;
        // the null check covers the case where no code was ever requested.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
