/*
 * Binds a phone number to an account: the user enters a number, requests an SMS code, then submits
 * the number, the code and the intent-supplied ids to the server. A successful bind stores the
 * returned user id, then either opens MainActivity or, when the account's wanshan flag is 0, runs
 * a chain in which each step starts the next one on success: fetch an IM signature, log in to
 * Tencent IM, cache the profile in shared preferences, then push nickname, avatar and info to the
 * IM profile. Failures inside that chain, and its normal end, open PerfectDataActivity1 and finish
 * this screen.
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
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.bean.LoginBean;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.bean.UserSigBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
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

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.et_bind_phone_number)
    EditText etBindPhoneNumber;
    @BindView(R.id.et_bind_phone_code)
    EditText etBindPhoneCode;
    @BindView(R.id.btn_bind_phone_getCode)
    TextView btnBindPhoneGetCode;
    @BindView(R.id.btn_bind_phone_commit)
    TextView btnBindPhoneCommit;

    /**
     * Both ids default to empty strings and are passed to bindPhone; type 2 (phone verification
     * from the mine screens) binds the signed-in account.
     */
    @IntentData
    String openId = "";
    @IntentData
    String userId = "";
    /**
     * Only the value 2 is checked, in onCreate; any other value leaves userId as the intent
     * delivered it.
     */
    @IntentData
    int type;

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public String setTitleText() {
        return "绑定账号";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any click is handled, since onViewClicked reads the EditText fields that
        // this call fills in.
        ButterKnife.bind(this);
        // For type 2 the stored "userId" from shared preferences replaces the intent's value, so
        // bindPhone sends the signed-in user's id.
        if (type == 2) {
            userId = SharedPreferenceUtil.getStringData("userId");
        }
    }

    @OnClick({R.id.btn_bind_phone_getCode, R.id.btn_bind_phone_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_phone_getCode:
                // Checks run in order, empty number and then format through UtilBox.isMobileNO;
                // each failed check shows a toast and returns before any request is made.
                if (TextUtils.isEmpty(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                    return;
                }
                getCode();
                break;
            case R.id.btn_bind_phone_commit:
                // Submission repeats both number checks and also requires a non-empty code; the
                // code's format is not checked on this side.
                if (TextUtils.isEmpty(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etBindPhoneNumber.getText().toString())) {
                    ToastUtils.showToast(mContext, "手机号格式错误,请重新输入");
                    return;
                }
                if (TextUtils.isEmpty(etBindPhoneCode.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                    return;
                }
                bingPhone();
                break;
        }
    }

    /**
     * Sends userId, the typed number, the typed code and openId. The loading dialog opens on
     * subscribe and closes in doFinally on both success and failure, and bindToLifecycle ends the
     * subscription when the activity's lifecycle ends.
     */
    private void bingPhone() {
        HttpUtils.getInstace().bindPhone(userId, etBindPhoneNumber.getText().toString(),
                etBindPhoneCode.getText().toString(), openId)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<LoginBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(LoginBean.DataBean data, String msg) {
                        ToastUtil.toastShortMessage("操作成功");
                        // The returned id is saved before branching, because getUserSig, login and
                        // initInfo each read "userId" back from shared preferences instead of
                        // taking it as a parameter.
                        SharedPreferenceUtil.SaveData("userId", data.getId() + "");
                        // A value of 0 continues into the IM setup chain. Any other value opens
                        // MainActivity with CLEAR_TASK plus NEW_TASK, which empties the task, so
                        // Back cannot return to this screen.
                        if (data.getWanshan() == 0) {
                            getUserSig();
                        } else {
                            Intent intent1 = new Intent(mContext, MainActivity.class);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Fetches the IM signature for the stored user id. An empty or null signature stops the flow
     * here and leaves the user on this screen, while a request failure moves on to
     * PerfectDataActivity1.
     */
    private void getUserSig() {
        HttpUtils.getInstace().getGenSig(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading()).doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<UserSigBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UserSigBean.DataBean data, String msg) {

                        String GenSig = data.getGenSig();
                        if (!TextUtils.isEmpty(GenSig)) {
                            login(GenSig);

                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        startActivity(new Intent(mContext, PerfectDataActivity1.class));
                        finish();
                    }
                });

    }


    /**
     * Logs in to Tencent IM with the stored user id and the signature; only a successful login
     * continues to initInfo, and an error is shown as a toast before PerfectDataActivity1 opens.
     */
    private void login(String genSig) {
        TIMManager.getInstance().login(
                SharedPreferenceUtil.getStringData("userId"), genSig, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                        startActivity(new Intent(mContext, PerfectDataActivity1.class));
                        finish();
                    }

                    @Override
                    public void onSuccess() {
                        initInfo();

                    }
                });
    }

    /**
     * Loads the user's profile using UtilBox's loading dialog instead of the activity's own. On
     * success it caches phone, VIP type, nickname, avatar and city, posts "CHAT_LIST_EVENT" on the
     * default EventBus and then pushes the profile to IM.
     */
    private void initInfo() {
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId")).
                compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext)).
                doFinally(UtilBox::closeLoading).
                subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean data, String msg) {
                        // An empty phone is not written, so any previously stored "phone" value
                        // stays in place.
                        if (!data.getPhone().isEmpty()) {
                            SharedPreferenceUtil.SaveData("phone", data.getPhone());
                        }
                        SharedPreferenceUtil.SaveData("vipType", data.getVip());
                        SharedPreferenceUtil.SaveData("nickname", data.getName());
                        data.getCheckingHeadimg();
                        SharedPreferenceUtil.SaveData("head", data.getHeadimg());
                        SharedPreferenceUtil.SaveData("userCity", data.getCity());
                        EventBus.getDefault().post("CHAT_LIST_EVENT");
                        setSelfInfo(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        startActivity(new Intent(mContext, PerfectDataActivity1.class));
                        finish();
                    }
                });
    }

    private void setSelfInfo(MineBean.DataBean data) {
        // Keys are Tencent IM profile tag names. The avatar entry is the server's media path with
        // the stored head image name appended, and an empty name is replaced by a placeholder
        // nickname.
        HashMap<String, Object> profileMap = new HashMap<>();
        if (!data.getHeadimg().isEmpty()) {
            profileMap.put("Tag_Profile_IM_Image", "http://www.app.example/media/" + data.getHeadimg());
        }
        if (!data.getName().isEmpty()) {
            profileMap.put("Tag_Profile_IM_Nick", data.getName());
        } else {
            profileMap.put("Tag_Profile_IM_Nick", "未设置");
        }
        String personInfo = UtilBox.getPersonInfo(data.getCity(), data.getAge() + "", data.getEducation(), data.getHeigh());
        if (!TextUtils.isEmpty(personInfo)) {
            profileMap.put("Tag_Profile_Custom_info", personInfo);
        }

        // Both values are saved even when personInfo is empty; liveInfo joins the VIP value and
        // personInfo with a comma, so VIP 1 with personInfo "X" gives "1,X".
        SharedPreferenceUtil.SaveData("info", personInfo);
        String liveInfo = data.getVip() + "," + personInfo;
        SharedPreferenceUtil.SaveData("liveInfo", liveInfo);

        if (profileMap.size() == 0) {
            startActivity(new Intent(mContext, PerfectDataActivity1.class));
            finish();
            return;
        }

        // Both callbacks open PerfectDataActivity1 and finish, so a failed IM profile update shows
        // up only in the log.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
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

    /**
     * Requests a code for the typed number with the fixed first argument "2". On success the
     * server's message is shown as a toast and a TimeCount of 60000 ms total in 1000 ms steps is
     * started on the get-code button.
     */
    private void getCode() {
        HttpUtils.getInstace().getCode("2", etBindPhoneNumber.getText().toString())
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        new TimeCount(60000L, 1000L, btnBindPhoneGetCode).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


}
