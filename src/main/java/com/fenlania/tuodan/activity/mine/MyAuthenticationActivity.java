/*
 * Shows the signed-in user's four verification states (real name, face, phone, education) and
 * sends each row tap to the matching verification flow. initData fetches the status page for the
 * stored userId, copies the four status codes into fields and sets each row's text. onViewClicked
 * reads those fields to choose between opening a screen and showing a toast. The face row goes
 * through getToken, which gets a verify token and runs the native identity check; on a pass it
 * calls changeStatus to record the result on the server. Posting the string "AUTHENTICATION_EVENT"
 * on EventBus reloads the page, which works only between the registration in onCreate and the
 * unregister in onDestroy.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.login.BindPhoneActivity;
import com.fenlania.tuodan.bean.CertificationInfoBean;
import com.fenlania.tuodan.bean.FaceTokenBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的认证
 */
public class MyAuthenticationActivity extends BaseActivity {

    @BindView(R.id.tv_authentication_real_name)
    TextView tvAuthenticationRealName;
    @BindView(R.id.btn_authentication_real_name)
    LinearLayout btnAuthenticationRealName;
    @BindView(R.id.tv_authentication_face)
    TextView tvAuthenticationFace;
    @BindView(R.id.btn_authentication_face)
    LinearLayout btnAuthenticationFace;
    @BindView(R.id.tv_authentication_phone)
    TextView tvAuthenticationPhone;
    @BindView(R.id.btn_authentication_phone)
    LinearLayout btnAuthenticationPhone;
    @BindView(R.id.tv_authentication_education)
    TextView tvAuthenticationEducation;
    @BindView(R.id.btn_authentication_education)
    LinearLayout btnAuthenticationEducation;
    /**
     * Status codes copied from the server in initData. Each is 0 until that call succeeds, so taps
     * made before the data arrives are handled as not verified and open the verification screens.
     */
    private int shiming;
    private int face;
    private int phone;
    /**
     * Unlike the other three, this code has three cases: 0 is not submitted, 2 is under review,
     * and any other value is completed.
     */
    private int xueli;
    /**
     * Explanation content shown by the title bar's extra text; stays empty until initData
     * succeeds.
     */
    private String intro = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration is what lets onRefresh receive events, and it is balanced by unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setMoreText("说明");
        initData();
    }

    /**
     * Receives every String posted on the default bus, on the main thread. Only the exact
     * AUTHENTICATION_EVENT value triggers a reload; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("AUTHENTICATION_EVENT".equals(event)) {
            initData();
        }
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(mContext, H5Activity.class).putExtra("title", "认证说明").putExtra("content", intro));
    }

    /**
     * Requests the status page for the saved userId. The loading dialog opens on subscribe and
     * closes on completion or error, and the request is tied to this activity's lifecycle through
     * bindToLifecycle. On failure only the server message is toasted, and the fields keep their
     * previous values.
     */
    private void initData() {
        HttpUtils.getInstace().certificationPage(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<CertificationInfoBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CertificationInfoBean.DataBean data, String msg) {
                        intro = data.getIntro();
                        shiming = data.getShiming();
                        // Any nonzero value counts as completed, so 1 shows the completed text;
                        // the face and phone rows below follow the same rule.
                        if (shiming == 0) {
                            tvAuthenticationRealName.setText("您未完成实名认证");
                        } else {
                            tvAuthenticationRealName.setText("已完成实名认证");
                        }
                        face = data.getFace();
                        if (face == 0) {
                            tvAuthenticationFace.setText("您未完成人脸认证");
                        } else {
                            tvAuthenticationFace.setText("已完成人脸认证");
                        }
                        phone = data.getPhone();
                        if (phone == 0) {
                            tvAuthenticationPhone.setText("您未完成手机认证");
                        } else {
                            tvAuthenticationPhone.setText("已完成手机认证");
                        }
                        xueli = data.getXueli();
                        // Example: xueli 0 shows not completed, 2 shows under review, and 1 or any
                        // other value shows completed.
                        if (xueli == 0) {
                            tvAuthenticationEducation.setText("您未完成学历认证");
                        } else if (xueli == 2) {
                            tvAuthenticationEducation.setText("学历认证审核中");
                        } else {
                            tvAuthenticationEducation.setText("已完成学历认证");
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * One handler serves all four rows. Each case checks its status field, so a completed item
     * only shows a toast instead of reopening its flow.
     */
    @OnClick({R.id.btn_authentication_real_name, R.id.btn_authentication_face, R.id.btn_authentication_phone, R.id.btn_authentication_education})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_authentication_real_name:
                if (shiming == 0) {
                    IntentUtils.getInstance().with(mContext, RealNameAuthenticationActivity.class).start();
                } else {
                    ToastUtil.toastShortMessage("您已完成实名认证");
                }
                break;
            case R.id.btn_authentication_face:
                if (face == 0) {
                    getToken();
                } else {
                    ToastUtil.toastShortMessage("您已完成人脸认证");
                }

                break;
            case R.id.btn_authentication_phone:
                if (phone == 0) {
                    IntentUtils.getInstance().with(mContext, BindPhoneActivity.class).putInt("type", 2).start();
                } else {
                    ToastUtil.toastShortMessage("您已完成手机认证");
                }

                break;
            case R.id.btn_authentication_education:
                if (xueli == 0) {
                    IntentUtils.getInstance().with(mContext, EducationAuthenticationActivity.class).start();
                } else if (xueli == 2) {
                    ToastUtil.toastShortMessage("学历认证审核中，请等待审核结果");
                } else {
                    ToastUtil.toastShortMessage("您已完成学历认证");
                }

                break;
        }
    }

    /**
     * First step of face verification: asks the server for a verify token and hands it to
     * CloudRealIdentityTrigger.startVerifyByNative, whose callback reports the outcome. Only
     * AUDIT_PASS continues to changeStatus. AUDIT_FAIL and AUDIT_NOT toast a failure, and any
     * other result is only logged.
     */
    private void getToken() {
        HttpUtils.getInstace().describeVerifyToken(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<FaceTokenBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(FaceTokenBean.DataBean data, String msg) {
                        CloudRealIdentityTrigger.startVerifyByNative(mContext, data.getVerifyToken(), new ALRealIdentityCallback() {
                            @Override
                            public void onAuditResult(ALRealIdentityResult result, String message) {
                                Log.e("人脸认证", "onAuditResult: " + result.toString() + "----------" + message);
                                if (result == ALRealIdentityResult.AUDIT_PASS) {
                                    changeStatus();
                                } else if (result == ALRealIdentityResult.AUDIT_FAIL) {
                                    ToastUtil.toastShortMessage("认证失败");
                                } else if (result == ALRealIdentityResult.AUDIT_NOT) {
                                    ToastUtil.toastShortMessage("认证失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Records a passed face check on the server by sending "1" for the saved userId. On success it
     * posts PersonInfoEvent so subscribers can reload profile data. It then updates the row and
     * sets face to 1 locally, so later taps show the completed toast without another status
     * request.
     */
    private void changeStatus() {
        HttpUtils.getInstace().realNameAuthentication(SharedPreferenceUtil.getStringData("userId"), "1")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        EventBus.getDefault().post(new PersonInfoEvent());
                        tvAuthenticationFace.setText("已完成人脸认证");
                        face = 1;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The default bus keeps a reference to each registered subscriber, so without this it
        // would hold on to the finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.actvity_my_authentication;
    }

    @Override
    public String setTitleText() {
        return "我的认证";
    }
}
