/*
 * Shows one course by the id passed in the launching intent: a video player, an HTML introduction
 * in a WebView, the teacher's name, level and avatar, and a pay bar. onCreate sets up the WebView
 * and then loads the detail from the server, and the response decides whether the video is
 * unlocked. Paying goes through a dialog that picks a pay type, then a server order, then either
 * Alipay or a WeChat Pay request. An AliPayEvent from EventBus later unlocks the page the same way
 * a purchased course does. The player is released on pause, and EventBus is unregistered on
 * destroy.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.alipay.AlipayUtils;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.CourseDetailBean;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogPay;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.OnStringResultCallback;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.StatusBarCompat;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.security.MessageDigest;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailsActivity extends BaseActivity {

    @BindView(R.id.player)
    JzvdStd player;
    @BindView(R.id.web_course)
    WebView webCourse;
    @BindView(R.id.tv_pay_course_details)
    TextView tvPayCourseDetails;
    @BindView(R.id.ll_course_detail_bottom)
    LinearLayout llCourseDetailBottom;
    @BindView(R.id.iv_play_courder_details)
    ImageView ivPlayCourderDetails;

    @BindView(R.id.tv_title_course_details)
    TextView tvTitleCourseDetails;
    @BindView(R.id.tv_name_course_details)
    TextView tvNameCourseDetails;
    @BindView(R.id.tv_price_course_details)
    TextView tvPriceCourseDetails;
    @BindView(R.id.tv_job_course_details)
    TextView tvJobCourseDetails;
    @BindView(R.id.tv_prompt_course_details)
    TextView tvPromptCourseDetails;
    @BindView(R.id.iv_head_course_details)
    ImageView ivHeadCourseDetails;
    @IntentData
    String id;

    private String headImg = "";

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // isTrans is inherited from BaseActivity and is set before the status bar is coloured
        // below.
        isTrans = false;

        int user_bg = ContextCompat.getColor(this, R.color.black);
        StatusBarCompat.setStatusBarColor(this, user_bg);

        // Must run before initData, because the response writes the course introduction into this
        // WebView.
        setDefaultWebSettings(webCourse);
        initData();
    }


    private void setDefaultWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setAppCacheEnabled(true);
        // The cache sits in an app-private directory, created by getDir if it is missing.
        String appCachePath = mContext.getDir("tuodanWeb", MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);

        webCourse.setHorizontalScrollBarEnabled(false);
        webCourse.setVerticalScrollBarEnabled(false);

        webView.setWebChromeClient(new WebChromeClient());
        // Returning true after loadUrl keeps every link navigation inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }

    /**
     * Runs on the main thread for any AliPayEvent while the activity is registered, between
     * onCreate and onDestroy. It applies the same unlocked state as a free or bought course in
     * onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AliPayEvent event) {
        player.setBuy(true);
        llCourseDetailBottom.setVisibility(View.GONE);
        ivPlayCourderDetails.setVisibility(View.GONE);
    }

    /**
     * Fetches the detail for the stored userId and the intent id. The loading view opens on
     * subscribe and closes in doFinally on success, error or disposal, and bindToLifecycle ties
     * the request to this activity.
     */
    private void initData() {
        HttpUtils.getInstace().courseDetail(SharedPreferenceUtil.getStringData("userId"), id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<CourseDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CourseDetailBean.DataBean dataBean, String msg) {

                        String c_video = dataBean.getC_video();
                        // The player and its poster are set up only when a video file name is
                        // returned, so a course without video leaves the player empty.
                        if (!TextUtils.isEmpty(c_video)) {
                            player.setUp("http://www.app-server.example/files/" + c_video, "");
                            loadVideoScreenshot(mContext, "http://www.app-server.example/files/" + c_video, 0);
                        }

                        // Playback is allowed when the course is bought (buy == 1) or free; for
                        // example price 0 with buy 0 still gives true.
                        player.setBuy(dataBean.getBuy() == 1 || dataBean.getC_price() == 0);


                        UtilBox.showInfo(webCourse, dataBean.getC_intro());

                        tvTitleCourseDetails.setText(dataBean.getC_name());
                        tvNameCourseDetails.setText(dataBean.getT_name());
                        tvJobCourseDetails.setText(dataBean.getT_level());

                        // The raw file name is kept without the server prefix; the avatar viewer
                        // in onClick uses it, and an empty value there shows a toast instead.
                        headImg = dataBean.getT_headimg();
                        GlideUtil.ShowCircleImg(mContext, "http://www.app-server.example/files/" + dataBean.getT_headimg(), ivHeadCourseDetails);

                        // Uses the same condition as setBuy above, so the pay bar and the play
                        // overlay are hidden exactly when playback is allowed.
                        if (dataBean.getC_price() == 0 || dataBean.getBuy() == 1) {
                            llCourseDetailBottom.setVisibility(View.GONE);
                            ivPlayCourderDetails.setVisibility(View.GONE);
                        } else {
                            tvPriceCourseDetails.setText(UtilBox.ddf2.format(dataBean.getC_price()));
                            llCourseDetailBottom.setVisibility(View.VISIBLE);
                            ivPlayCourderDetails.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });


        // Player callbacks: back first lets Jzvd consume the press (backPress returns true), and
        // only otherwise closes the activity.
        player.setViewClickListener(new JzvdStd.ViewClickListener() {
            @Override
            public void onBack() {
                if (Jzvd.backPress()) {
                    return;
                }
                finish();
            }

            @Override
            public void onClick() {
                // The paid-video toast is shown only when UtilBox.isLogin returns true.
                if (!UtilBox.isLogin(mContext)) return;
                ToastUtils.showToast(mContext, "该视频为付费视频，请购买后观看");
            }
        });
    }

    // Loads a frame of the video as the player's poster image
    public void loadVideoScreenshot(final Context context, String uri, long frameTimeMicros) {
        // frameTimeMicros 0, as passed from onSuccess, asks for the first frame; OPTION_CLOSEST
        // takes the frame nearest that time.
        final RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.placeholder(R.drawable.background_black).error(R.drawable.background_black);

        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // An identity transform: it returns the bitmap unchanged but adds the package name plus
        // "RotateTransform" to Glide's disk cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    // If encoding fails, the key is left without this part and the load goes on.
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        GlideUtil.ShowImage(context, uri, player.posterImageView, requestOptions);
    }

    /**
     * The play overlay checks login and opens the prompt dialog. The avatar opens a one-image
     * viewer, and the pay button checks login and opens the pay-type dialog.
     */
    @OnClick({R.id.tv_pay_course_details, R.id.iv_play_courder_details, R.id.iv_head_course_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_courder_details:
                if (!UtilBox.isLogin(mContext)) return;

                showDialog();
                break;
            case R.id.iv_head_course_details:
                if (TextUtils.isEmpty(headImg)) {
                    ToastUtil.toastShortMessage("暂无头像");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(headImg);
                UtilBox.showBigPic(this, list, 0);
                break;

            case R.id.tv_pay_course_details:
                if (!UtilBox.isLogin(mContext)) return;

                new DialogPay(mContext, new OnStringResultCallback() {
                    @Override
                    public void onResult(String result) {
                        // Result "1" pays with type "1" (Alipay in pay()); any other result,
                        // including null, uses type "2" (WeChat Pay).
                        if ("1".equals(result)) {
                            pay("1");
                        } else {
                            pay("2");
                        }
                    }
                });
        }
    }

    private void pay(String payType) {
        // Creates a server order from userId, the pay type, the fixed value "4" and the course id,
        // with the same loading and lifecycle handling as initData.
        HttpUtils.getInstace().pay(SharedPreferenceUtil.getStringData("userId"), payType, "4", id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<AliPayBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AliPayBean.DataBean dataBean, String msg) {
                        // With type "1", the returned orderinfo string goes to AlipayUtils;
                        // otherwise the response fields fill a WeChat PayReq.
                        if ("1".equals(payType)) {
                            new AlipayUtils(CourseDetailsActivity.this.mContext).pay(dataBean.getOrderinfo());
                        } else {
                            IWXAPI api = WXAPIFactory.createWXAPI(CourseDetailsActivity.this.mContext, null);
                            // The app id from the response is registered before sendReq, and
                            // packageValue is the fixed "Sign=WXPay" that the WeChat Pay SDK
                            // expects.
                            api.registerApp(dataBean.getAppid());
                            PayReq request = new PayReq();
                            request.appId = dataBean.getAppid();
                            request.partnerId = dataBean.getPartnerid();
                            request.prepayId = dataBean.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = dataBean.getNonceStr();
                            request.timeStamp = dataBean.getTimestamp();
                            request.sign = dataBean.getSign();
                            api.sendReq(request);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


    private void showDialog() {
        new PwPrompt(mContext, "此视频为付费视频，请付款", "去付款", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button reuses onClick with the pay button, so it goes through the
                // same login check and pay-type dialog.
                CourseDetailsActivity.this.onClick(tvPayCourseDetails);
            }
        });
    }

    @Override
    public int setBaseView() {
        // Sets the soft-input mode while the base class asks for the layout, then returns the
        // layout id.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return R.layout.activity_course_details;
    }

    @Override
    public void onBackPressed() {
        // Jzvd handles back first, for example leaving fullscreen, and the activity closes only
        // when it doesn't.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player, so playback stops whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so AliPayEvents stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
