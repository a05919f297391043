/*
 * Shows one course's details and plays its video once the server reports it free or bought,
 * otherwise offering payment. onCreate binds views, registers with EventBus, prepares the player
 * and then loads details; the success handler in initData decides between starting playback and
 * showing the pay bar. The pay text and the play icon both lead, after a login check, to a choice
 * of payment type and then to pay. pay asks the server for an order and hands it to AlipayUtils or
 * the WeChat SDK. When an AliPayEvent arrives, initData runs again so the page reflects the new
 * purchase state, and the lifecycle callbacks pause, resume and release the player.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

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
import com.fenlania.tuodan.utils.UtilBox;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailsActivity2 extends BaseActivity {


    @BindView(R.id.player)
    VideoView mVideoView;
    @BindView(R.id.tv_prompt_course_details)
    TextView tvPromptCourseDetails;
    @BindView(R.id.tv_title_course_details)
    TextView tvTitleCourseDetails;
    @BindView(R.id.iv_head_course_details)
    ImageView ivHeadCourseDetails;
    @BindView(R.id.tv_name_course_details)
    TextView tvNameCourseDetails;
    @BindView(R.id.tv_job_course_details)
    TextView tvJobCourseDetails;
    @BindView(R.id.tv_content_course_details)
    TextView tvContentCourseDetails;
    @BindView(R.id.tv_price_course_details)
    TextView tvPriceCourseDetails;
    @BindView(R.id.tv_pay_course_details)
    TextView tvPayCourseDetails;
    @BindView(R.id.iv_play_courder_details)
    ImageView ivPlayCourderDetails;
    @BindView(R.id.ll_course_detail_bottom)
    LinearLayout llCourseDetailBottom;


    /**
     * The course id; it is sent with both the detail request in initData and the order request in
     * pay.
     */
    @IntentData
    String id;

    /**
     * Logs the video's width and height each time playback enters STATE_PLAYING; getVideoSize
     * returns them at index 0 and 1. Other play states and all player states are ignored.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    int[] videoSize = mVideoView.getVideoSize(); //视频宽，高

                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);

                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    /**
     * Also switches the window to resize for the soft keyboard, as a side effect, before returning
     * this screen's layout resource.
     */
    @Override
    public int setBaseView() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return R.layout.activity_course_details2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initPlayer and initData, which use mVideoView and the text
        // views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; without it onRefresh would never receive
        // an AliPayEvent.
        EventBus.getDefault().register(this);
        isTrans = false;
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.black));
        // The controller and listener are attached before initData, because its success path may
        // call mVideoView.start().
        initPlayer();
        initData();
    }

    /**
     * The controller is fully assembled before setVideoController. Playback starts once the course
     * is loaded and free or bought.
     */
    private void initPlayer() {
        StandardVideoController controller = new StandardVideoController(this);
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));//自动完成播放界面
        controller.addControlComponent(new ErrorView(this));//错误界面
        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);
        controller.addControlComponent(new VodControlView(this));//点播控制条
        controller.addControlComponent(new GestureView(this));//滑动控制视图
        controller.setCanChangePosition(true);//设置进度条是否可以拖动
        titleView.setTitle("");
        mVideoView.setVideoController(controller); //设置控制器
        // Attaches the listener declared above, which only logs the video size once playing.
        mVideoView.addOnStateChangeListener(mOnStateChangeListener); //设置播放状态监听
    }

    /**
     * Runs on the main thread because initData touches views and the loading indicator. Any
     * AliPayEvent reloads the whole course, so the free-or-bought check is repeated and playback
     * starts if the server now reports buy == 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AliPayEvent event) {

        initData();

    }

    private void initData() {
        // Requests the course by the stored userId and this screen's id. bindToLifecycle ends the
        // subscription with the activity, and the loading view opens on subscribe and closes in
        // doFinally, which runs after success, error or disposal, so it does not stay open.
        HttpUtils.getInstace().courseDetail(SharedPreferenceUtil.getStringData("userId"), id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe((disposable) -> {
                    showLoading();
                }).doFinally(() -> {
            closeLoading();
        })
                .subscribe(new BaseObserver<CourseDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CourseDetailBean.DataBean bean, String msg) {
                        tvTitleCourseDetails.setText(bean.getC_name());
                        tvNameCourseDetails.setText(bean.getT_name());
                        tvJobCourseDetails.setText(bean.getT_level());
                        tvContentCourseDetails.setText(bean.getC_intro());
                        // The head image path from the response is appended to the fixed files
                        // address and loaded through GlideUtil.ShowCircleImg.
                        GlideUtil.ShowCircleImg(mContext, "http://www.course-app.example/files/" + bean.getT_headimg(), ivHeadCourseDetails);


                        // The pay bar is hidden and the course's video plays when the course is
                        // free (price 0) or already bought (buy == 1). Otherwise the price is
                        // shown, formatted by UtilBox.ddf2.
                        if (bean.getC_price() == 0 || bean.getBuy() == 1) {
                            llCourseDetailBottom.setVisibility(View.GONE);
                            ivPlayCourderDetails.setVisibility(View.GONE);
                            // The video path uses the same files prefix as the head image; start()
                            // is called only on this branch, so a paid course that is not yet
                            // bought does not begin playback.
                            mVideoView.setUrl("http://www.course-app.example/files/" + bean.getC_video());
                            mVideoView.start();
                        } else {
                            tvPriceCourseDetails.setText(UtilBox.ddf2.format(bean.getC_price()));
                            llCourseDetailBottom.setVisibility(View.VISIBLE);
                            // The play icon stays visible so that tapping it raises the payment
                            // prompt through showDialog.
                            ivPlayCourderDetails.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure only the server message is shown; the views keep whatever a
                        // previous load set.
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Both views share this handler, and tapping either does nothing unless UtilBox.isLogin
     * returns true.
     */
    @OnClick({R.id.tv_pay_course_details, R.id.iv_play_courder_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_course_details:
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                new DialogPay(mContext, new OnStringResultCallback() {
                    @Override
                    public void onResult(String result) {
                        // A result of "1" selects payment type "1", which pay hands to
                        // AlipayUtils; any other result, including null, selects "2", the WeChat
                        // path.
                        if ("1".equals(result)) {
                            pay("1");
                        } else {
                            pay("2");
                        }
                    }
                });
                break;
            case R.id.iv_play_courder_details:
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                showDialog();
                break;
        }
    }

    /**
     * Asks the server to create an order for this course with the chosen payType; the fixed "4" is
     * sent as it is. On success the response fields go to the matching payment SDK; the purchase
     * state is not checked here, and the page only refreshes when onRefresh receives an
     * AliPayEvent.
     */
    private void pay(String payType) {
        HttpUtils.getInstace().pay(SharedPreferenceUtil.getStringData("userId"), payType, "4", id)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe((disposable) -> {
                    showLoading();
                }).doFinally(() -> {
            closeLoading();
        })
                .subscribe(new BaseObserver<AliPayBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AliPayBean.DataBean bean, String msg) {
                        // payType "1" passes the server's orderinfo to AlipayUtils; every other
                        // value builds a WeChat PayReq.
                        if ("1".equals(payType)) {
                            new AlipayUtils(mContext)
                                    .pay(bean.getOrderinfo());
                        } else {
                            // The API is created without an app id and then registered with the
                            // appid from the response before sendReq, so the app id comes from the
                            // server on each payment.
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
                            // 将该app注册到微信
                            msgApi.registerApp(bean.getAppid());
                            PayReq request = new PayReq();
                            request.appId = bean.getAppid();
                            request.partnerId = bean.getPartnerid();
                            request.prepayId = bean.getPrepayid();
                            // The fixed package value the WeChat SDK expects for app payment; the
                            // other PayReq fields, including sign, are copied unchanged from the
                            // server response.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = bean.getNonceStr();
                            request.timeStamp = bean.getTimestamp();
                            request.sign = bean.getSign();
                            msgApi.sendReq(request);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Confirming this prompt goes on to the payment, as the pay button does.
     */
    private void showDialog() {
        new PwPrompt(mContext, "此视频为付费视频，请付费", "去付款", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onClick with the pay view reuses its id, so the login check runs again
                // before the payment type dialog appears.
                CourseDetailsActivity2.this.onClick(tvPayCourseDetails);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes back itself, for example by leaving full screen, the activity
        // stays open.
        if (mVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
        // Playback pauses with the activity and picks up again in onResume.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and unregistering here matches the setup in onCreate, so the bus
        // stops holding and calling this destroyed activity.
        mVideoView.release();
        EventBus.getDefault().unregister(this);
    }


}
