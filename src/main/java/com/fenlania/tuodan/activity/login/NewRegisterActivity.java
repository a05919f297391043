/*
 * Runs sign-up: it checks the phone, SMS code and password fields, requests a code, and registers
 * the account. After a successful registration it chains several steps, each started from the
 * previous step's success callback: fetch an IM signature, log in to Tencent IM, load the user's
 * profile, and copy name, avatar and summary into the IM profile. The user id saved to
 * SharedPreferenceUtil after registration is read back by each later step, so it must be stored
 * first. Most post-registration failures, and the final profile update either way, open
 * PerfectDataActivity1 and finish this screen.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.bean.RegisterBean;
import com.fenlania.tuodan.bean.UserSigBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewRegisterActivity extends BaseActivity {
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
     * Becomes true only when a code request succeeds and stays true for the life of the screen;
     * submit refuses to register until then.
     */
    private boolean isCode;
    /**
     * Kept in a field so onDestroy can cancel the countdown.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Shows a "登录" text action in the base layout; tapping it reaches moretextListener.
        setMoreText("登录");
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // Posts the plain string "LOGIN_EVENT" on the default EventBus, so only String subscribers
        // see it, then closes this screen.
        EventBus.getDefault().post("LOGIN_EVENT");
        finish();
    }

    @OnClick({R.id.tv_get_code_regist, R.id.tv_submit_regist})
    public void onClick(View view) {
        // The keyboard is hidden before any check, so a toast is not covered by it.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.tv_get_code_regist:
                // The phone is checked for emptiness before format, so an empty field gets the
                // "enter phone" message rather than the format error.
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_regist:
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                } else if (!isCode) {
                    ToastUtils.showToast(mContext, "请先获取验证码");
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

    private void regist() {
        // The request is run through the IO-to-main helper and bound to the activity lifecycle.
        // doOnSubscribe shows the loading view, and doFinally hides it whether the call succeeds,
        // fails or is disposed.
        HttpUtils.getInstace().regist(etPhoneRegist.getText().toString(), etCodeRegist.getText().toString(), etPswRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle()).doOnSubscribe(disposable -> {
            showLoading();
        }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<RegisterBean.DataBean>(mContext) {
            @Override
            public void onSuccess(RegisterBean.DataBean data, String msg) {
                SharedPreferenceUtil.SaveData("userId", data.getUserid() + "");
                SharedPreferenceUtil.SaveData("isWanshan", 0);
                ToastUtil.toastShortMessage(msg);
                getUserSig();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failed registration only shows the message; the user stays on the form to
                // retry.
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    private void getUserSig() {
        // Asks the server for an IM signature for the user id just stored.
        HttpUtils.getInstace().getGenSig(SharedPreferenceUtil.getStringData("userId")).compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle()).doOnSubscribe(it -> {
            showLoading();
        }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<UserSigBean.DataBean>(mContext) {

            @Override
            public void onSuccess(UserSigBean.DataBean data, String msg) {
                String userSig = data.getGenSig();
                // If the signature is empty, nothing follows: there is no login and no navigation,
                // and the screen stays open once loading closes.
                if (!TextUtils.isEmpty(userSig))
                    login(userSig);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Failing to get a signature still moves on to PerfectDataActivity1, so a
                // registered user is not left on the sign-up form.
                startActivity(new Intent(NewRegisterActivity.this.mContext, PerfectDataActivity1.class));
                finish();
            }
        });
    }

    //登录
    private void login(String sig) {
        // Logs in to Tencent IM with the stored user id and the server-issued signature; only
        // success continues to loading the profile.
        TIMManager.getInstance().login(SharedPreferenceUtil.getStringData("userId"), sig, new TIMCallBack() {//登录
            @Override
            public void onError(int i, String s) {
                ToastUtil.toastShortMessage(s);
                startActivity(new Intent(mContext, PerfectDataActivity1.class));
                finish();
            }

            @Override
            public void onSuccess() {
                initInfo();
            }
        });
    }

    //请求其他信息
    private void initInfo() {
        // This step shows its loading view through UtilBox rather than the activity's showLoading,
        // and closes it through UtilBox in doFinally.
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId")).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    UtilBox.showLoading(mContext);
                })
                .doFinally(() -> {
                    UtilBox.closeLoading();
                })
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean data, String msg) {
                        // The phone is saved only when non-empty, so an empty value never
                        // overwrites an earlier stored phone.
                        if (!data.getPhone().isEmpty())
                            SharedPreferenceUtil.SaveData("phone", data.getPhone());
                        SharedPreferenceUtil.SaveData("vipType", data.getVip());
                        SharedPreferenceUtil.SaveData("nickname", data.getName());
                        data.getCheckingHeadimg();
                        SharedPreferenceUtil.SaveData("head", data.getHeadimg());
                        SharedPreferenceUtil.SaveData("userCity", data.getCity());
                        // The fetched profile is handed on to update the IM profile, which ends
                        // the chain.
                        setSelfInfo(data);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                        startActivity(new Intent(NewRegisterActivity.this.mContext, PerfectDataActivity1.class));
                        finish();
                    }
                });
    }

    //edit个人信息
    private void setSelfInfo(MineBean.DataBean data) {

        // Keys are Tencent IM profile tags; values become the IM nickname, avatar and a custom
        // info field.
        HashMap<String, Object> map = new HashMap<>();
        if (!data.getHeadimg().isEmpty())
            map.put("Tag_Profile_IM_Image", "http://www.app-host.example/files/" + data.getHeadimg());
        if (!data.getName().isEmpty())
            map.put("Tag_Profile_IM_Nick", data.getName());
        else {
            // An empty name falls back to "未设置", so the map always holds a nickname entry.
            map.put("Tag_Profile_IM_Nick", "未设置");
        }

        // Builds a one-line summary from city, age, education and height; age is turned into a
        // string with + "".
        String info = UtilBox.getPersonInfo(data.getCity(), data.getAge() + "", data.getEducation(), data.getHeigh());

        if (!TextUtils.isEmpty(info))
            map.put("Tag_Profile_Custom_info", info);
        // The summary is saved even when empty, although it is sent to IM only when non-empty.
        SharedPreferenceUtil.SaveData("info", info);
        // Stores the vip value and the summary joined by a comma; for example, vip 1 and summary
        // "X" give "1,X".
        SharedPreferenceUtil.SaveData("liveInfo", data.getVip() + "," + info);
        if (map.size() == 0) {
            startActivity(new Intent(mContext, PerfectDataActivity1.class));
            finish();
            return;
        }
        // Success and failure both open PerfectDataActivity1 and finish; the outcome only changes
        // what is logged.
        TIMFriendshipManager.getInstance().modifySelfProfile(map, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                startActivity(new Intent(mContext, PerfectDataActivity1.class));
                finish();
                Log.e("修改头像", "onError: " + i + "--------" + s);
            }

            @Override
            public void onSuccess() {
                startActivity(new Intent(mContext, PerfectDataActivity1.class));
                finish();
                Log.e("修改头像", "onSuccess:");
            }
        });

    }


    private void getCode() {
        // The type value is sent as the string "6" together with the phone number.
        int type = 6;
        HttpUtils.getInstace().getCode(type + "", etPhoneRegist.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.toastShortMessage(msg);
                // Setting this unlocks the submit path that checks the code.
                isCode = true;
                // A 60-second countdown with one tick per second is tied to the get-code button;
                // 60000 / 1000 gives 60 ticks.
                timeCount = new TimeCount(60000L, 1000L, tvGetCodeRegist);
                timeCount.start();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_new_register;
    }

    @Override
    public String setTitleText() {
        return "注册";
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a successful code request, hence the null check. It is
        // cancelled before super.onDestroy so it stops running once the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
