/*
 * Password login screen that also offers WeChat, QQ and Sina Weibo login through the Umeng share
 * SDK, plus a guest entry. Each login path ends in login, which sends a type code and credentials
 * to the server and shows a loading view while the request runs. On success it stores the user id
 * and routes to profile completion, the main screen or phone binding. Third-party login needs the
 * platform client installed, and onActivityResult must forward results to UMShareAPI so the
 * authorization callback can arrive.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class NewLoginActivity extends BaseActivity {

    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_psw_login)
    EditText etPswLogin;
    @BindView(R.id.tv_find_psw_login)
    TextView tvFindPswLogin;
    @BindView(R.id.lv_psw_login)
    LinearLayout lvPswLogin;
    @BindView(R.id.tv_type_login)
    TextView tvTypeLogin;
    @BindView(R.id.tv_wx_login)
    TextView tvWxLogin;
    @BindView(R.id.tv_qq_login)
    TextView tvQqLogin;
    @BindView(R.id.tv_submit_login)
    TextView tvSubmitLogin;
    @BindView(R.id.tv_yk_login)
    TextView tvYkLogin;

    /**
     * Set up in onCreate; used by onClick for the install checks and by otherLogin to fetch
     * platform user info.
     */
    private UMShareAPI umShareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The title bar's extra text leads to registration through moretextListener.
        setMoreText("注册");
        umShareAPI = UMShareAPI.get(mContext);
        UMShareConfig config=new UMShareConfig();
        // Requires platform authorization whenever user info is fetched.
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_new_login;
    }

    @Override
    public String setTitleText() {
        return "账号登录";
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(mContext, NewRegisterActivity.class));
    }

    @OnClick({R.id.tv_find_psw_login, R.id.tv_type_login, R.id.tv_wx_login, R.id.tv_qq_login, R.id.tv_submit_login, R.id.tv_yk_login,R.id.tv_sina_login})
    public void onClick(View view) {
        // Hides the soft keyboard before any action so it does not stay open over the next screen
        // or the popup.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_find_psw_login:
                IntentUtils.getInstance().with(mContext, FindPswActivity.class).start();
                break;
            case R.id.tv_type_login:
                IntentUtils.getInstance().with(mContext, CodeLoginActivity.class).start();
                break;
            case R.id.tv_wx_login:
                // Authorization goes through the platform client, so without an installed client
                // only a toast is shown.
                if (umShareAPI.isInstall(this,SHARE_MEDIA.WEIXIN))
                otherLogin(SHARE_MEDIA.WEIXIN);
                else
                    ToastUtil.toastShortMessage("未安装微信客户端");
                break;
            case R.id.tv_qq_login:
                if (umShareAPI.isInstall(this,SHARE_MEDIA.QQ))
                otherLogin(SHARE_MEDIA.QQ);
                else
                    ToastUtil.toastShortMessage("未安装QQ客户端");
                break;
            case R.id.tv_sina_login:
                if (umShareAPI.isInstall(this,SHARE_MEDIA.SINA))
                otherLogin(SHARE_MEDIA.SINA);
                else
                    ToastUtil.toastShortMessage("未安装新浪微博客户端");
                break;
            case R.id.tv_submit_login:
                // Checks run in order: phone present, phone format, password present. Only the
                // first failure is reported, and the request is sent only when all three pass.
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etPswLogin.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else {
                    // Type "2" is password login, so openId and code are sent as empty strings.
                    login("2", "", etPhoneLogin.getText().toString(), "", etPswLogin.getText().toString());
                }
                break;
            case R.id.tv_yk_login:
                // Guest entry: the popup reports a type and its label, which are saved as ykType
                // and ykTime before the main screen starts.
                new PwYK(mContext, new PwYK.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int type, String typeName) {
                        SharedPreferenceUtil.SaveData("ykType", "" + type);
                        SharedPreferenceUtil.SaveData("ykTime", "" + typeName);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK starts the main screen in a fresh
                        // task, removing this login screen and everything below it from the back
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
     * Fetches the user's profile from the chosen platform and, on completion, logs in with the
     * map's "uid" entry as openId: WeChat uses type 4, QQ type 5 and Sina type 6. Errors and
     * cancels do nothing, so the user stays on this screen.
     */
    private void otherLogin(SHARE_MEDIA shareMedia) {
        umShareAPI.getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (shareMedia == SHARE_MEDIA.WEIXIN)
                    login("4", map.get("uid"), "", "", "");
                else if (shareMedia == SHARE_MEDIA.QQ)
                    login("5", map.get("uid"), "", "", "");
                else if (shareMedia == SHARE_MEDIA.SINA)
                    login("6", map.get("uid"), "", "", "");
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
     * Runs the login request off the main thread and delivers the result on it, tied to the
     * activity lifecycle. The loading view is shown on subscribe and closed in doFinally, so it
     * closes on both success and failure.
     */
    private void login(String type, String openId, String phone, String code, String password) {
        HttpUtils.getInstace().login(type, openId, phone, code, password)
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
                    public void onSuccess(LoginBean.DataBean bean, String message) {
                        ToastUtil.toastShortMessage("登录成功");
                        // Password login saves the user id and the completion flag, then opens
                        // profile completion when getWanshan() is 0 and the main screen otherwise.
                        if (type.equals("2")) {
                            SharedPreferenceUtil.SaveData("userId", "" + bean.getId());
                            SharedPreferenceUtil.SaveData("isWanshan", bean.getWanshan());
                            if (bean.getWanshan() == 0) {
                                startActivity(new Intent(NewLoginActivity.this.mContext, PerfectDataActivity1.class));
                                // finish closes this screen here; the main-screen branches rely on
                                // CLEAR_TASK to remove it instead.
                                finish();
                            } else {
                                Intent intent = new Intent(NewLoginActivity.this.mContext, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } else {
                            // For third-party login, a bindPhone of "1" means a phone is already
                            // linked, so routing follows the completion flag without storing it.
                            // Any other value opens BindPhoneActivity with the openId and user id,
                            // and this screen stays open.
                            if ("1".equals(bean.getBindPhone())) {
                                SharedPreferenceUtil.SaveData("userId", "" + bean.getId());
                                if (bean.getWanshan() == 0) {
                                    startActivity(new Intent(NewLoginActivity.this.mContext, PerfectDataActivity1.class));
                                    finish();
                                } else {
                                    Intent intent = new Intent(NewLoginActivity.this.mContext, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            } else {
                                IntentUtils.getInstance().with(NewLoginActivity.this.mContext, BindPhoneActivity.class)
                                        .putString("openId", openId)
                                        .putString("userId", "" + bean.getId())
                                        .start();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Server or network failures only show the message, leaving the user here
                        // to try again.
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the platform app's result back to Umeng so the UMAuthListener registered in
        // otherLogin receives its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
