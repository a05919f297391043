/*
 * Shows how complete the signed-in user's profile is and links to the screen that fills in each
 * section. On create, and again on every PersonInfoEvent, initData and initInfo each send a
 * request for the stored userId. The completeness reply fills the header, the progress bar and
 * eight section buttons. The personal-data reply is cached in bean, and the click handlers pass
 * parts of it to the editor screens. A new head image goes through a chain: the picker result with
 * request code 102 is sent to uploadHead, the upload calls submit, and submit posts an event and
 * reloads the completeness data.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.LoginUpLoadPicActivity;
import com.fenlania.tuodan.activity.RequirementInfoActivity;
import com.fenlania.tuodan.bean.InfoPercentBean;
import com.fenlania.tuodan.bean.PersonInfoBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen's views are injected by ButterKnife from activity_info_percent, so every view field
 * is usable only after bind runs in onCreate.
 */
public class InfoPercentActivity extends BaseActivity {
    /**
     * Stays null until the first personal-data reply arrives. While it is null, most section
     * buttons reload the data instead of opening their editor.
     */
    private PersonInfoBean.DataBean bean;

    @BindView(R.id.btn_open_vip_back)
    ImageView  btnOpenVipBack;
    @BindView(R.id.rlayout_base_title)
    RelativeLayout rlayoutBaseTitle;
    @BindView(R.id.btn_info_percent_des)
    TextView       btnInfoPercentDes;
    @BindView(R.id.btn_info_percent_head)
    TextView       btnInfoPercentHead;
    @BindView(R.id.btn_info_percent_pic)
    TextView       btnInfoPercentPic;
    @BindView(R.id.btn_info_percent_base_info)
    TextView       btnInfoPercentBaseInfo;
    @BindView(R.id.btn_info_percent_detail_info)
    TextView       btnInfoPercentDetailInfo;
    @BindView(R.id.btn_info_percent_realName)
    TextView       btnInfoPercentRealName;
    @BindView(R.id.btn_info_percent_requirement)
    TextView       btnInfoPercentRequirement;
    @BindView(R.id.btn_info_percent_hobby)
    TextView       btnInfoPercentHobby;
    @BindView(R.id.progress_info_percent)
    ProgressBar    progressInfoPercent;
    @BindView(R.id.tv_info_percent_num)
    TextView       tvInfoPercentNum;
    @BindView(R.id.bg_info_percent_circle)
    ImageView      bgInfoPercentCircle;
    @BindView(R.id.iv_info_percent_head)
    CircleImageView ivInfoPercentHead;
    @BindView(R.id.tv_info_percent_name)
    TextView        tvInfoPercentName;
    @BindView(R.id.tv_info_percent_age)
    TextView        tvInfoPercentAge;
    @BindView(R.id.iv_sex_people_details)
    ImageView       ivSexPeopleDetails;

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_info_percent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the requests start, because both success callbacks write
        // straight into the bound views.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy, so events are only delivered
        // while the activity exists.
        EventBus.getDefault().register(this);
        // The two requests run independently, and their replies may arrive in either order. Each
        // one shows the loading indicator when subscribed and closes it in doFinally.
        initData();
        initInfo();
    }

    /**
     * Delivered on the main thread because both reloads end up changing views. It repeats exactly
     * the startup sequence.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PersonInfoEvent event) {
        initData();
        initInfo();
    }

    private void initInfo() {
        HttpUtils.getInstace().personalData(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading()).doFinally(InfoPercentActivity.this::closeLoading)
                .subscribe(new BaseObserver<PersonInfoBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(PersonInfoBean.DataBean data, String message) {
                        // Caches the whole reply for the click handlers. Each later successful
                        // call replaces it.
                        bean = data;
                        // Only the exact string "1" chooses the blue backdrop and man icon. Any
                        // other value, including null, falls through to the red backdrop and women
                        // icon.
                        if ("1".equals(data.getJibenziliaomap().getSex())) {
                            ivSexPeopleDetails.setImageResource(R.mipmap.icon_man);
                            bgInfoPercentCircle.setBackgroundDrawable(getResources().getDrawable(R.drawable.banner_blue));
                        } else {
                            bgInfoPercentCircle.setBackgroundDrawable(getResources().getDrawable(R.drawable.banner_red));
                            ivSexPeopleDetails.setImageResource(R.mipmap.icon_women);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void initData() {
        HttpUtils.getInstace().dataDegree(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading()).doFinally(InfoPercentActivity.this::closeLoading)
                .subscribe(new BaseObserver<InfoPercentBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(InfoPercentBean.DataBean data, String message) {
                        // Prefers the image still under check when it is non-empty. For example,
                        // if checkingHeadimg is "" or null, getHeadimg is used instead. The chosen
                        // relative path is appended to a fixed server file prefix.
                        String checkingHeadimg = data.getCheckingHeadimg();
                        GlideUtil.ShowCircleImg(mContext, "http://www.server.example/files/" + (TextUtils.isEmpty(checkingHeadimg) ? data.getHeadimg() : checkingHeadimg), ivInfoPercentHead);
                        tvInfoPercentName.setText(data.getName());
                        // Builds one label from the age, the 岁 suffix, two tab characters and the
                        // city.
                        tvInfoPercentAge.setText(data.getAge() + "岁\t\t" + data.getCity());
                        // The same degree value drives both the bar and the text. For example,
                        // degree 60 gives a progress of 60 and the label 资料完善度60%.
                        progressInfoPercent.setProgress(data.getDegree());
                        tvInfoPercentNum.setText("资料完善度" + data.getDegree() + "%");
                        // Each section flag follows the same rule. A value of 0 means the section
                        // is incomplete, so its button is enabled with a prompt and the grey
                        // rounded background. Any other value shows 已完成 and disables the button,
                        // so its click case can no longer run.
                        if (data.getTouxiang() == 0) {
                            btnInfoPercentHead.setEnabled(true);
                            btnInfoPercentHead.setText("去上传");
                            btnInfoPercentHead.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentHead.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentHead.setText("已完成");
                            btnInfoPercentHead.setEnabled(false);
                        }

                        if (data.getXiangce() == 0) {
                            btnInfoPercentPic.setEnabled(true);
                            btnInfoPercentPic.setText("去上传");
                            btnInfoPercentPic.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentPic.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentPic.setText("已完成");
                            btnInfoPercentPic.setEnabled(false);
                        }

                        if (data.getNeixindubai() == 0) {
                            btnInfoPercentDes.setEnabled(true);
                            btnInfoPercentDes.setText("马上设置");
                            btnInfoPercentDes.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentDes.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentDes.setText("已完成");
                            btnInfoPercentDes.setEnabled(false);
                        }

                        // Incomplete sections with a partial score append that score to 完成中
                        // exactly as the getter returns it. The same applies to the detail and
                        // requirement sections below.
                        if (data.getJichuziliao() == 0) {
                            btnInfoPercentBaseInfo.setEnabled(true);
                            btnInfoPercentBaseInfo.setText("完成中" + data.getJichuziliaoDegree());
                            btnInfoPercentBaseInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentBaseInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentBaseInfo.setText("已完成");
                            btnInfoPercentBaseInfo.setEnabled(false);
                        }

                        if (data.getXiangxiziliao() == 0) {
                            btnInfoPercentDetailInfo.setEnabled(true);
                            btnInfoPercentDetailInfo.setText("完成中" + data.getXiangxiziliaoDegree());
                            btnInfoPercentDetailInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentDetailInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentDetailInfo.setText("已完成");
                            btnInfoPercentDetailInfo.setEnabled(false);
                        }

                        if (data.getYaoqiu() == 0) {
                            btnInfoPercentRequirement.setEnabled(true);
                            btnInfoPercentRequirement.setText("完成中" + data.getYaoqiuDegree());
                            btnInfoPercentRequirement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentRequirement.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentRequirement.setText("已完成");
                            btnInfoPercentRequirement.setEnabled(false);
                        }

                        // Real-name status only changes the label and state. Its click handler
                        // does not depend on bean.
                        if (data.getShiming() == 0) {
                            btnInfoPercentRealName.setEnabled(true);
                            btnInfoPercentRealName.setText("立即认证");
                            btnInfoPercentRealName.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentRealName.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentRealName.setText("已完成");
                            btnInfoPercentRealName.setEnabled(false);
                        }

                        if (data.getAihao() == 0) {
                            btnInfoPercentHobby.setEnabled(true);
                            btnInfoPercentHobby.setText("马上设置");
                            btnInfoPercentHobby.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
                        } else {
                            btnInfoPercentHobby.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_system_msg_time));
                            btnInfoPercentHobby.setText("已完成");
                            btnInfoPercentHobby.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * One handler serves the back button and all eight section buttons. Disabled buttons never
     * reach it.
     */
    @OnClick({R.id.btn_open_vip_back, R.id.btn_info_percent_des, R.id.btn_info_percent_head, R.id.btn_info_percent_pic,
            R.id.btn_info_percent_base_info, R.id.btn_info_percent_detail_info, R.id.btn_info_percent_realName,
            R.id.btn_info_percent_requirement, R.id.btn_info_percent_hobby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_vip_back:
                finish();
                break;
            case R.id.btn_info_percent_head:
                // Request code 102 must match the check in onActivityResult, which is the only
                // place the picked image is handled.
                startActivityForResult(new Intent(mContext, LoginUpLoadPicActivity.class).putExtra("total", 0), 102);
                break;
            case R.id.btn_info_percent_pic:
                // When bean is still null, this reloads the personal data and does not navigate.
                // The user has to tap again once the reply has arrived.
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, PersonImgActivity.class).putSerializable("data", bean.getImgs()).start();
                } else {
                    initInfo();
                }
                break;
            case R.id.btn_info_percent_des:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, InfoHeartWordActivity.class).putString("intro", bean.getIntro()).start();
                } else {
                    initInfo();
                }
                break;
            case R.id.btn_info_percent_base_info:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, InfoBaseActivity.class).putSerializable("data",
                            bean.getJibenziliaomap()).start();
                } else {
                    initInfo();
                }
                break;
            case R.id.btn_info_percent_detail_info:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, InfoDetailActivity.class).putSerializable("data",
                            bean.getXiangxiziliaomap()).start();
                } else {
                    initInfo();
                }
                break;
            case R.id.btn_info_percent_realName:
                // Opens directly, with no cached data passed in.
                startActivity(new Intent(mContext, RealNameAuthenticationActivity.class));
                break;
            case R.id.btn_info_percent_requirement:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, RequirementInfoActivity.class).putSerializable("data",
                            bean.getYaoqiumap()).start();
                } else {
                    initInfo();
                }

                break;
            case R.id.btn_info_percent_hobby:
                if (bean != null) {
                    // Hobbies are passed as a string with putString, while the other sections are
                    // passed as Serializable objects under the same "data" key.
                    IntentUtils.getInstance().with(mContext, MyHobbyActivity.class).putString("data",
                            bean.getAihaomap()).start();
                } else {
                    initInfo();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results, other request codes and results without an Intent.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // Only the first selected item's compressed path is uploaded, and any further items
            // are ignored.
            List<LocalMedia> photos = (List<LocalMedia>) data.getSerializableExtra("resultList");
            File file = new File(photos.get(0).getCompressPath());
            uploadHead(file);
        }
    }

    private void uploadHead(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        // The file is sent as the body of one multipart part, and its map key carries both the
        // field name and the file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        params.put(parseMapKey("file", file.getName()), requestBody);
        // There is no doFinally here, so the loading indicator stays up through the chained submit
        // call. On failure it is closed explicitly below. On success, submit's own doFinally
        // closes it.
        HttpUtils.getInstace().uploadPic(params).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle()).
                doOnSubscribe(disposable -> showLoading()).subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
            @Override
            public void onSuccess(UploadPicBean.DataBean data, String message) {
                // The URL returned by the upload becomes the argument to the second request.
                submit(data.getImgUrl());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                closeLoading();
            }
        });
    }

    /**
     * 拼接 multipart 上传的参数名
     *
     * @param key  ： 表单字段名
     * @param name ： 文件名
     * @return ： key"; filename="name
     */
    public static String parseMapKey(String key, String name) {
        // Closes the quoted field name and opens a filename attribute. For example, key "file" and
        // name "a.jpg" produce file"; filename="a.jpg.
        return key + "\"; filename=\"" + name;
    }

    /**
     * Sends the stored userId together with the uploaded image URL, which is the second step of
     * the head-image chain.
     */
    private void submit(String url) {
        HttpUtils.getInstace().perfectInformation(SharedPreferenceUtil.getStringData("userId"), url)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle()).
                doOnSubscribe(disposable -> showLoading()).doFinally(InfoPercentActivity.this::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage("操作成功");
                        // Posts a plain String. EventBus delivers events by type, so this
                        // activity's PersonInfoEvent subscriber does not receive it.
                        EventBus.getDefault().post("MINE_EVENT");
                        // Only the completeness data is reloaded, which updates the head image and
                        // the button states. Because initInfo is not rerun, bean keeps the earlier
                        // personal data.
                        initData();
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
        // Unregistering after super.onDestroy stops EventBus from delivering PersonInfoEvent to a
        // destroyed activity whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
