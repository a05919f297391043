/*
 * Shows the details of one event, requested by id, and lets the user call the organizer, sign up
 * or view their review code. onCreate binds the views, configures the WebView and then calls
 * initData, which fills the texts, images and WebView from the server response and keeps the
 * response and phone number in fields. The sign button's label and enabled state come from the
 * event status and the signup flag, and onViewClicked reads that same flag to choose between
 * submit and getCode. A successful submit reloads the details through initData, so the button
 * switches to the code view, and posts an event-bus string.
 */
package com.fenlania.tuodan.activity.one;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.ActivityCodeBean;
import com.fenlania.tuodan.bean.ActivityDetailBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwActivityMyCode;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ActDetailActivity extends BaseActivity {

    @BindView(R.id.iv_act_detail_main_pic)
    ImageView ivActDetailMainPic;
    @BindView(R.id.tv_act_detail_title)
    TextView tvActDetailTitle;
    @BindView(R.id.tv_act_detail_label)
    TextView tvActDetailLabel;
    @BindView(R.id.tv_act_detail_isFree_label)
    TextView tvActDetailIsFreeLabel;
    @BindView(R.id.tv_act_detail_time)
    TextView tvActDetailTime;
    @BindView(R.id.tv_act_detail_address)
    TextView tvActDetailAddress;
    @BindView(R.id.tv_act_detail_num)
    TextView tvActDetailNum;
    @BindView(R.id.tv_act_detail_info)
    TextView tvActDetailInfo;
    @BindView(R.id.tv_act_detail_ruler_info)
    TextView tvActDetailRulerInfo;
    @BindView(R.id.tv_act_detail_game_experience)
    TextView tvActDetailGameExperience;
    @BindView(R.id.tv_act_detail_area)
    TextView tvActDetailArea;
    @BindView(R.id.tv_act_detail_duration)
    TextView tvActDetailDuration;
    @BindView(R.id.tv_act_detail_person_num)
    TextView tvActDetailPersonNum;
    @BindView(R.id.iv_act_detail_light)
    ImageView ivActDetailLight;
    @BindView(R.id.btn_act_detail_call)
    TextView btnActDetailCall;
    @BindView(R.id.btn_act_detail_sign)
    TextView btnActDetailSign;
    @BindView(R.id.tv_act_detail_num2)
    TextView tvActDetailNum2;
    @BindView(R.id.web)
    WebView web;
    @IntentData
    String id = "";
    /**
     * Last detail response; getCode reads the address, start time and phone from it, so it is only
     * filled after initData has succeeded.
     */
    private ActivityDetailBean.DataBean detailData;
    /**
     * Number dialed by the call button; null until the detail request succeeds.
     */
    private String a_phone;
    /**
     * Signup flag from the last response: 0 makes the sign button submit a registration, any other
     * value makes it fetch the review code.
     */
    private int signup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The WebView settings must be in place before initData renders the detail text into it.
        setDefaultWebSettings(web);
        initData();
    }


    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void setDefaultWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Mixed-content modes exist only from API 21; compatibility mode lets https pages load
        // some http resources.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //设定支持viewport
        settings.setLoadWithOverviewMode(true);
        // Together with overview mode, pages honor a viewport meta tag and start zoomed out to the
        // screen width.
        settings.setUseWideViewPort(true);
        //设定支持js
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);//防止网页字体受系统影响
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        settings.setAppCacheEnabled(true);
        // The cache lives in a private app directory named tuodanWeb, which getDir creates if it
        // is missing.
        settings.setAppCachePath(mContext.getDir("tuodanWeb", Context.MODE_PRIVATE).getPath());

        // File access and password saving are switched off, so pages cannot read local files
        // through file URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);

        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null url, or one without a scheme, gives a null scheme that matches neither
                // check below.
                String scheme = url == null ? null : Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                }
                // Returning true for every URL keeps navigation inside this WebView: http and
                // https links are loaded here and links with any other scheme are dropped.
                return true;
            }
        });
    }

    private void initData() {
        // The loading indicator is shown on subscribe and hidden in doFinally, so it closes on
        // both success and failure; bindToLifecycle stops delivery once the activity's lifecycle
        // ends.
        HttpUtils.getInstace()
                .activityDetail(SharedPreferenceUtil.getStringData("userId"), id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<ActivityDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityDetailBean.DataBean data, String msg) {
                        // The server returns only the images' file names, which are appended to the
                        // fixed files prefix.
                        GlideUtil.ShowImage(mContext, "http://www.example-app.example/files/" + data.getA_img(), ivActDetailMainPic);
                        GlideUtil.ShowRoundImage(mContext, "http://www.example-app.example/files/" + data.getA_lightimg(), ivActDetailLight, (int) getResources().getDimension(R.dimen.dp_5));
                        detailData = data;
                        // a_number is also shown as the person count, and the second counter is
                        // a_number minus a_partnumber; for example, 20 and 12 show 12 here and 8
                        // below.
                        tvActDetailNum.setText(data.getA_partnumber() + "");
                        tvActDetailNum2.setText((data.getA_number() - data.getA_partnumber()) + "");
                        tvActDetailTitle.setText(data.getA_name());
                        a_phone = data.getA_phone();
                        // Only an exact 0.0 shows the free label; any other price is shown as the
                        // yuan sign plus the value formatted by UtilBox.ddf2.
                        if (data.getA_price() == 0.0) {
                            tvActDetailIsFreeLabel.setText("免费");
                        } else {
                            tvActDetailIsFreeLabel.setText("¥" + UtilBox.ddf2.format(data.getA_price()));
                        }
                        // a_starttime is read as epoch milliseconds by the Date constructor.
                        tvActDetailTime.setText(UtilBox.dateformat2.format(new Date(data.getA_starttime())));
                        tvActDetailAddress.setText(data.getA_address());
                        tvActDetailLabel.setText(data.getCname() + "");
                        tvActDetailInfo.setText(data.getA_detail());
                        tvActDetailGameExperience.setText(data.getA_experience());
                        tvActDetailArea.setText(data.getA_city());
                        tvActDetailDuration.setText(data.getA_duration());
                        tvActDetailPersonNum.setText(data.getA_number() + "人");
                        tvActDetailRulerInfo.setText(data.getA_rule());
                        // The detail text shown in tvActDetailInfo is also rendered in the WebView
                        // through UtilBox.showInfo.
                        UtilBox.showInfo(web, data.getA_detail());

                        signup = data.getSignup();
                        // Status 2 is the only state in which an unsigned user can register; for
                        // any other status an unsigned user gets a disabled ended button, while a
                        // signed-up user can view the code under every status.
                        if (data.getA_status() == 2) {
                            if(signup==0){
                                btnActDetailSign.setText("立即报名");
                                btnActDetailSign.setBackgroundColor(getResources().getColor(R.color.tv_red));
                                btnActDetailSign.setEnabled(true);
                            }else {
                                btnActDetailSign.setText("查看审核码");
                                btnActDetailSign.setBackgroundColor(getResources().getColor(R.color.tv_red));
                                btnActDetailSign.setEnabled(true);
                            }

                        } else {
                            if (signup == 0) {
                                btnActDetailSign.setBackgroundColor(getResources().getColor(R.color.signed_up));
                                btnActDetailSign.setText("已结束");
                                btnActDetailSign.setEnabled(false);
                            } else {
                                btnActDetailSign.setText("查看审核码");
                                btnActDetailSign.setBackgroundColor(getResources().getColor(R.color.tv_red));
                                btnActDetailSign.setEnabled(true);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The server's message is shown as is; the previous screen contents stay
                        // in place.
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_act_detail;
    }

    @Override
    public String setTitleText() {
        return "活动详情";
    }


    @OnClick({R.id.btn_act_detail_call, R.id.btn_act_detail_sign})
    public void onViewClicked(View view) {
        // The sign branch relies on signup from the last detail response; before any response
        // arrives it is still 0, so a tap submits.
        switch (view.getId()) {
            case R.id.btn_act_detail_call:
                UtilBox.callPhone(mContext, a_phone);
                break;
            case R.id.btn_act_detail_sign:
                if (signup == 0) {
                    submit();
                } else {
                    getCode();
                }
                break;
        }
    }

    /**
     * Requests this user's code for the event and shows it in PwActivityMyCode together with the
     * address, start time and phone taken from detailData, so it depends on an earlier successful
     * initData.
     */
    private void getCode() {
        HttpUtils.getInstace()
                .activityCode(SharedPreferenceUtil.getStringData("userId"), id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<ActivityCodeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityCodeBean.DataBean data, String msg) {
                        new PwActivityMyCode(mContext, data.getCode(),detailData.getA_address(),
                                UtilBox.dateformat2.format(detailData.getA_starttime()),
                                detailData.getA_phone());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Registers the user for the event; on success it reloads the details so signup and the button
     * state refresh, then posts the ACTIVITY_EVEENT string to EventBus subscribers.
     */
    private void submit() {
        HttpUtils.getInstace()
                .registration(SharedPreferenceUtil.getStringData("userId"), id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage("操作成功");
                        initData();
                        EventBus.getDefault().post("ACTIVITY_EVEENT");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
