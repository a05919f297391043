/*
 * Decides at start whether the user stays on the login landing page or moves straight on, and then
 * runs that page. onCreate registers for the LOGIN_EVENT string and loads the page picture. If the
 * agreement flag is stored, it routes at once; otherwise it shows the agreement dialog, whose
 * confirm click routes. route() leaves the page only when a userId is stored. Otherwise the
 * landing page stays, with its two login buttons gated on the agreement tick. Agreement texts come
 * from the server and open in H5Activity.
 */
package com.fenlania.tuodan.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.bean.AgreenmentBean;
import com.fenlania.tuodan.bean.LoginPicBean;
import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogXieyi;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. On first launch the agreement dialog comes first (declining quits). A stored user
 * goes on to the main screen, or to profile setup while isWanshan is 0; anyone else gets the login
 * landing page: one-key login, the other logins, and the agreement tick with its two links.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_num_login)
    TextView tvNumLogin;
    @BindView(R.id.iv_main_pic)
    ImageView ivMainPic;
    @BindView(R.id.iv_regist_login)
    ImageView ivRegistLogin;
    @BindView(R.id.iv_lo_login)
    ImageView ivLoLogin;
    /**
     * The agreement tick. Clicks toggle its selected state, and that state gates both login
     * buttons.
     */
    @BindView(R.id.iv_select_login)
    ImageView ivSelectLogin;
    @BindView(R.id.tv_xy1_login)
    TextView tvXy1Login;
    @BindView(R.id.tv_xy2_login)
    TextView tvXy2Login;

    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy, so onEvent can close this page
        // while it sits in the back stack.
        EventBus.getDefault().register(this);
        // The picture request starts before the agreement check, so it loads in both branches
        // below.
        getLoginPic();
        // Once the agreement has been accepted (isTip stored), the dialog is skipped and routing
        // happens at once.
        if (SharedPreferenceUtil.getBooleanData("isTip", "false")) {
            route();
        } else {
            // DialogXieyi saves isTip itself after reporting the confirm click.
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new DialogXieyi(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.btn_xieyi1:
                            getAgreement(1);
                            break;
                        case R.id.btn_xieyi2:
                            getAgreement(2);
                            break;
                        // Confirm sends a stored user onward. With no userId nothing more happens
                        // here, and the landing page remains.
                        case R.id.btn_close_sure:
                            route();
                            break;
                    }
                }
            })).show();
        }
    }

    /**
     * Leaves the landing page for a stored user. A userId without isWanshan (third-party sign-in)
     * counts as a completed profile.
     */
    private void route() {
        // With no stored user, the method returns and the landing page stays. Only a non-empty
        // userId moves on.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        // Only the exact string "0" opens PerfectDataActivity1; for example, "1" or an empty value
        // opens MainActivity.
        if ("0".equals(SharedPreferenceUtil.getStringData("isWanshan"))) {
            startActivity(new Intent(mContext, PerfectDataActivity1.class));
        } else {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        // finish() removes the landing page, so Back from the next screen does not return to it.
        finish();
    }

    @OnClick({R.id.iv_regist_login, R.id.iv_lo_login, R.id.iv_select_login, R.id.tv_xy1_login, R.id.tv_xy2_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_login:
                // Each tap flips the tick. This code stores nothing, so the tick starts unset
                // every time this page is created.
                ivSelectLogin.setSelected(!ivSelectLogin.isSelected());
                break;
            // The agreement links work without the tick, so the texts can be read before agreeing.
            case R.id.tv_xy1_login:
                getAgreement(1);
                break;
            case R.id.tv_xy2_login:
                getAgreement(2);
                break;
            case R.id.iv_regist_login:
                // Both login paths are refused with a toast until the tick is set. This page does
                // not finish, so it stays under the login screen that opens.
                if (ivSelectLogin.isSelected()) {
                    startActivity(new Intent(mContext, OneKeyLoginActivity.class));
                } else {
                    ToastUtils.showToast(mContext, "请先阅读并同意用户协议和隐私协议");
                }
                break;
            case R.id.iv_lo_login:
                if (ivSelectLogin.isSelected()) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    ToastUtils.showToast(mContext, "请先阅读并同意用户协议和隐私协议");
                }
                break;
        }
    }

    /**
     * The landing page's picture.
     */
    private void getLoginPic() {
        // A failed picture request is ignored, which leaves ivMainPic as it was.
        HttpUtils.getInstace().loginPage()
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<LoginPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(LoginPicBean.DataBean data, String msg) {
                        // The full URL is ApiService.baseImg with the returned img appended as
                        // plain text.
                        GlideUtil.ShowImage(mContext, ApiService.baseImg + data.getImg(), ivMainPic);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 1.用户协议2.隐私协议
     */
    private void getAgreement(int type) {
        // type is sent as text, so 2 becomes "2". showLoading runs on subscribe, and doFinally
        // closes the loading view after success, failure or disposal.
        HttpUtils.getInstace().agreement(type + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AgreenmentBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AgreenmentBean.DataBean data, String msg) {
                        // The title follows the type: 1 gives the user agreement and any other
                        // value the privacy policy. The content travels as a string extra for
                        // H5Activity to show.
                        startActivity(new Intent(mContext, H5Activity.class)
                                .putExtra("title", type == 1 ? "用户协议" : "隐私协议")
                                .putExtra("content", data.getContent()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * NewRegisterActivity's "登录" posts this on its way back to the login screen it came from;
     * the landing page below that one closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other string posted on the bus is ignored here.
        if ("LOGIN_EVENT".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate. Without it the bus would keep this finished
        // activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
