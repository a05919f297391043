/*
 * Builds the account settings screen: it shows two server-backed toggles, a cache-size label and
 * entry rows for other account pages, and handles logout. onCreate binds the views, shows toggle
 * states saved on the device, then asks the server for the user's settings and replaces those
 * states when the reply arrives. Taps on any bound row go to onViewClicked, which opens a page,
 * clears the cache, logs out, or calls saveSetting. saveSetting sends both toggle values in one
 * request and changes the icon and saved preference only after the server accepts.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.login.LoginActivity;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwClearCache;
import com.fenlania.tuodan.utils.CacheUtil;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.btn_setting_setLogin)
    TextView btnSettingSetLogin;
    @BindView(R.id.btn_setting_setPay)
    TextView btnSettingSetPay;
    @BindView(R.id.btn_setting_changePhone)
    TextView btnSettingChangePhone;
    @BindView(R.id.btn_setting_email)
    TextView btnSettingEmail;
    /**
     * The selected state of this icon and of ivSettingPush is the only record of each toggle on
     * screen, and saveSetting reads both to build every request.
     */
    @BindView(R.id.iv_setting_status)
    ImageView ivSettingStatus;
    @BindView(R.id.iv_setting_push)
    ImageView ivSettingPush;
    @BindView(R.id.btn_setting_logout)
    TextView btnSettingLogout;
    @BindView(R.id.ll_setting_setLogin)
    LinearLayout llSettingSetLogin;
    @BindView(R.id.btn_setting_greeting)
    TextView btnSettingGreeting;
    @BindView(R.id.btn_setting_status)
    LinearLayout btnSettingStatus;
    @BindView(R.id.btn_setting_push)
    LinearLayout btnSettingPush;
    @BindView(R.id.btn_setting_clear_cache)
    LinearLayout btnSettingClearCache;
    @BindView(R.id.btn_setting_about_us)
    TextView btnSettingAboutUs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Icons start from values saved on the device so they show something before the network
        // reply, which initData later overwrites.
        ivSettingStatus.setSelected(SharedPreferenceUtil.getBooleanData("status", "true"));
        ivSettingPush.setSelected(SharedPreferenceUtil.getBooleanData("pushSetting", "true"));

        // Runs before the cache label is filled, but its result arrives asynchronously, so the
        // server values land after onCreate returns.
        initData();
        try {
            // Computing the cache size may throw; the failure is only printed and the label keeps
            // its layout text.
            tvSettingCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the user's settings for the saved userId, showing the loading indicator on subscribe
     * and closing it when the stream ends either way. bindToLifecycle ties the request to this
     * activity's lifecycle.
     */
    private void initData() {
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean s, String msg) {
                        // A havePwd of "0" gives the label "set login password", any other value
                        // gives "change login password". The label text is later passed as the
                        // title to SetLoginPswActivity.
                        if ("0".equals(s.getHavePwd())) {
                            btnSettingSetLogin.setText("设置登录密码");
                        } else {
                            btnSettingSetLogin.setText("更改登录密码");
                        }

                        // Server values decide the toggles here but are not written to
                        // preferences, so the saved values change only through saveSetting.
                        ivSettingPush.setSelected(s.getXiaoxi() == 1);
                        ivSettingStatus.setSelected(s.getJiaoyou() == 1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "系统设置";
    }

    @OnClick({R.id.btn_setting_setLogin, R.id.btn_setting_setPay, R.id.btn_setting_changePhone,
            R.id.btn_setting_greeting, R.id.btn_setting_email, R.id.btn_setting_status,
            R.id.btn_setting_push, R.id.btn_setting_clear_cache, R.id.btn_setting_about_us, R.id.btn_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_about_us: //关于我们
                IntentUtils.getInstance().with(mContext, AboutUsActivity.class).start();
                break;
            case R.id.btn_setting_changePhone://更换手机号
                IntentUtils.getInstance().with(mContext, ChangePhoneActivity.class).start();
                break;
            case R.id.btn_setting_clear_cache:
                // The listener passed to PwClearCache clears the cache and then re-reads the size
                // so the label shows what is left, usually a smaller value.
                new PwClearCache(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CacheUtil.clearAllCache(mContext);
                        try {
                            tvSettingCache.setText(CacheUtil.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.btn_setting_email://绑定邮箱
                IntentUtils.getInstance().with(mContext, BindManageActivity.class).start();
                break;
            case R.id.btn_setting_greeting://设置招呼语
                IntentUtils.getInstance().with(mContext, SetGreetingActivity.class).start();
                break;
            case R.id.btn_setting_logout://退出
                // Both callbacks do the same local cleanup; only onSuccess shows the "logged out"
                // toast.
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // local session is cleared even if the IM logout fails
                        SharedPreferenceUtil.clearData();
                        // Saved after clearData, because writing it first would let the wipe
                        // remove it.
                        SharedPreferenceUtil.SaveData("isTip", true);
                        JPushInterface.deleteAlias(mContext, 1);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        // CLEAR_TOP makes the login screen replace activities above an existing
                        // LoginActivity instance instead of stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // The string event lets other subscribers react to the logout before this
                        // screen finishes.
                        EventBus.getDefault().post("LOGOUT_EVENT");
                        finish();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtil.toastShortMessage("退出成功");
                        SharedPreferenceUtil.clearData();
                        SharedPreferenceUtil.SaveData("isTip", true);
                        JPushInterface.deleteAlias(mContext, 1);
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        EventBus.getDefault().post("LOGOUT_EVENT");
                        finish();
                    }
                });
                break;
            case R.id.btn_setting_push:
                // Sends the status value unchanged and the push value flipped. Example: status
                // selected, push not selected gives saveset(userId, "1", "1"), and only the push
                // icon changes on success.
                saveSetting(ivSettingPush, 2, ivSettingStatus.isSelected() ? 1 : 0, ivSettingPush.isSelected() ? 0 : 1);
                break;
            case R.id.btn_setting_setLogin://登录密码设置
                IntentUtils.getInstance().with(mContext, SetLoginPswActivity.class)
                        .putString("title", btnSettingSetLogin.getText().toString().trim())
                        .start();
                break;
            case R.id.btn_setting_setPay://支付密码设置
                IntentUtils.getInstance().with(mContext, SetPayPswActivity.class).start();
                break;
            case R.id.btn_setting_status:
                // Mirror of the push case: the status value is flipped and the push value is sent
                // as it is.
                saveSetting(ivSettingStatus, 1, ivSettingStatus.isSelected() ? 0 : 1, ivSettingPush.isSelected() ? 1 : 0);
                break;
        }
    }

    /**
     * type picks which toggle to update on success: 1 for status, which uses status, and anything
     * else for push, which uses status2. Both values go to the server as strings each time, so the
     * untouched toggle is re-sent with its current value.
     */
    private void saveSetting(ImageView view, int type, int status, int status2) {
        HttpUtils.getInstace().saveset(SharedPreferenceUtil.getStringData("userId"), "" + status, "" + status2)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object s, String msg) {
                        // A failed request leaves the icon and the saved preference as they were,
                        // so the screen never shows a value the server rejected.
                        if (type == 1) {
                            view.setSelected(status == 1);
                            SharedPreferenceUtil.SaveData("status", status == 1);
                        } else {
                            SharedPreferenceUtil.SaveData("pushSetting", status2 == 1);
                            view.setSelected(status2 == 1);
                        }

                        ToastUtil.toastShortMessage("操作成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
