/*
 * Shows the signed-in user's own profile and is the hub for editing it and completing the four
 * verification steps. onCreate binds views, registers for EventBus refreshes, builds the photo
 * strip and calls initData, which fetches the profile for the stored userId, keeps it in bean and
 * fills every view, including four tag lists split from comma-separated strings. The edit buttons
 * open sub-screens with slices of bean, and the verification rows branch on the status ints copied
 * from it. Picking a new avatar runs a chain: onActivityResult, uploadHead, submit, then initData
 * again. Sub-screens report changes back through EventBus, which triggers the same reload.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fenlania.tuodan.activity.LoginUpLoadPicActivity;
import com.fenlania.tuodan.activity.RequirementInfoActivity;
import com.fenlania.tuodan.activity.login.BindPhoneActivity;
import com.fenlania.tuodan.activity.one.ReportActivity;
import com.fenlania.tuodan.adapter.One.PeopleImgAdapter;
import com.fenlania.tuodan.bean.FaceTokenBean;
import com.fenlania.tuodan.bean.PersonInfoBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPeopleMore;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable through the activity router under the route name "personInfo" as well as by explicit
 * intents.
 */
@Router("personInfo")
public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.btn_person_info_img_modify)
    TextView btnPersonInfoImgModify;
    @BindView(R.id.btn_person_info_base_more)
    TextView btnPersonInfoBaseMore;
    @BindView(R.id.btn_person_info_detail_modify)
    TextView btnPersonInfoDetailModify;
    @BindView(R.id.btn_person_info_hobby_modify)
    TextView btnPersonInfoHobbyModify;
    @BindView(R.id.btn_requirement_info_modify)
    TextView btnRequirementInfoModify;
    @BindView(R.id.btn_person_info_heart_word)
    TextView btnPersonInfoHeartWord;
    @BindView(R.id.btn_person_info_certification)
    TextView btnPersonInfoCertification;
    @BindView(R.id.rv_img_people_details)
    RecyclerView rvImgPeopleDetails;
    @BindView(R.id.rv_info_people_details)
    FlexboxLayout rvInfoPeopleDetails;
    @BindView(R.id.iv_head_people_details)
    ImageView ivHeadPeopleDetails;
    @BindView(R.id.tv_name_people_details)
    TextView tvNamePeopleDetails;
    @BindView(R.id.tv_sex_people_details)
    TextView tvSexPeopleDetails;
    @BindView(R.id.tv_age_people_details)
    TextView tvAgePeopleDetails;
    @BindView(R.id.tv_person_info_percent)
    TextView tvPersonInfoPercent;
    @BindView(R.id.iv_vip_people_details)
    ImageView ivVipPeopleDetails;
    @BindView(R.id.iv_person_info_real_name)
    ImageView ivPersonInfoRealName;
    @BindView(R.id.iv_person_info_face)
    ImageView ivPersonInfoFace;
    @BindView(R.id.iv_person_info_phone)
    ImageView ivPersonInfoPhone;
    @BindView(R.id.iv_person_info_education)
    ImageView ivPersonInfoEducation;
    @BindView(R.id.tv_id_people_details)
    TextView tvIdPeopleDetails;
    @BindView(R.id.rv_info_people_details2)
    FlexboxLayout rvInfoPeopleDetails2;
    @BindView(R.id.rv_interest_people_details)
    FlexboxLayout rvInterestPeopleDetails;
    @BindView(R.id.rv_standard_people_details)
    FlexboxLayout rvStandardPeopleDetails;
    @BindView(R.id.tv_null_img_people_details)
    TextView tvNullImgPeopleDetails;
    @BindView(R.id.tv_null_info_people_details)
    TextView tvNullInfoPeopleDetails;
    @BindView(R.id.tv_null_info_people_details2)
    TextView tvNullInfoPeopleDetails2;
    @BindView(R.id.tv_null_interest_people_details)
    TextView tvNullInterestPeopleDetails;
    @BindView(R.id.tv_null_standard_people_details)
    TextView tvNullStandardPeopleDetails;
    @BindView(R.id.lv_name_real_people_details)
    LinearLayout lvNameRealPeopleDetails;
    @BindView(R.id.lv_face_real_people_details)
    LinearLayout lvFaceRealPeopleDetails;
    @BindView(R.id.lv_phone_real_people_details)
    LinearLayout lvPhoneRealPeopleDetails;
    @BindView(R.id.lv_school_real_people_details)
    LinearLayout lvSchoolRealPeopleDetails;
    @BindView(R.id.tv_content_people_details)
    TextView tvContentPeopleDetails;
    @BindView(R.id.tv_city_people_details)
    TextView tvCityPeopleDetails;

    /**
     * Tags parsed from the basic-info string; initData clears and refills it on each load before
     * showInfo draws it.
     */
    List<String> infoList = new ArrayList<>();
    /**
     * Tags parsed from the detailed-info string, drawn by showDetail.
     */
    List<String> detailList = new ArrayList<>();

    /**
     * Filled by showInfo from infoList and showHind: up to three empty entries when showHind is 0,
     * otherwise a copy of infoList.
     */
    List<String> infoShowList = new ArrayList<>();

    /**
     * Read only by showInfo; 0 selects the capped placeholder fill of infoShowList.
     */
    int showHind = 0;

    /**
     * Hobby tags parsed from the hobby string, drawn by showIns.
     */
    List<String> insList = new ArrayList<>();

    /**
     * Requirement tags parsed from the requirement string, drawn by showSta.
     */
    List<String> staList = new ArrayList<>();

    PeopleImgAdapter imgAdapter;
    /**
     * Backing list shared by imgAdapter and the big-picture viewer, so it is cleared and refilled
     * in place rather than replaced, keeping the adapter's reference valid.
     */
    List<String> imgList = new ArrayList<>();

    /**
     * Flag handed to the more-options popup; its tap handler flips it between 0 and 1.
     */
    int isBlack = 0;

    /**
     * Last profile returned by initData; null until the first load succeeds, which the edit
     * buttons check before navigating.
     */
    private PersonInfoBean.DataBean bean;
    private String intro;

    /**
     * Verification statuses copied from bean on each load; 0 means not done, and onClick starts
     * the matching flow only in that case.
     */
    private int shiming;
    private int face;
    private int phone;
    /**
     * Education status: 0 not started, 2 under review, any other value is treated as finished.
     */
    private int xueli;
    /**
     * Path of an avatar still under review, or empty; a non-empty value is shown instead of the
     * approved avatar and blocks choosing another.
     */
    private String checkingHeadimg = "";

    /**
     * Order matters: views must be bound before initView, and initView must create imgAdapter
     * before initData's callback calls notifyDataSetChanged on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the bus does not keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        hindTopLine();
        initView();
        initData();
    }

    /**
     * Reloads the profile only for the exact string "AUTHENTICATION_EVENT"; other strings are
     * ignored, including the "MINE_EVENT" that submit posts, which this subscriber also receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("AUTHENTICATION_EVENT".equals(event)) {
            initData();
        }
    }

    /**
     * Any PersonInfoEvent, whatever its content, triggers a full reload so edits made on
     * sub-screens show here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PersonInfoEvent event) {
        initData();
    }

    /**
     * Opens the more-options popup with the current isBlack value; the block option only flips the
     * local flag (0 to 1 or 1 to 0), and the report option opens the report screen.
     */
    @Override
    public void moreImgListener() {
        new PwPeopleMore(mContext, isBlack, "", new PwPeopleMore.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_black_pw_people_more:
                        // The flip sends no request; the new value is only seen by the next popup
                        // this method opens.
                        if (isBlack == 0) {
                            isBlack = 1;
                        } else {
                            isBlack = 0;
                        }
                        break;
                    case R.id.tv_report_pw_people_more:
                        startActivity(new Intent(mContext,ReportActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * One handler for every clickable view; ids not listed in the annotation never reach it.
     */
    @OnClick({R.id.btn_person_info_img_modify, R.id.btn_person_info_base_more, R.id.btn_person_info_detail_modify, R.id.btn_person_info_hobby_modify, R.id.btn_requirement_info_modify, R.id.btn_person_info_heart_word, R.id.btn_person_info_certification, R.id.lv_name_real_people_details, R.id.lv_face_real_people_details, R.id.lv_phone_real_people_details, R.id.lv_school_real_people_details,R.id.iv_head_people_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_person_info_img_modify:
                // Each edit button needs a loaded bean; if the first load has not succeeded, the
                // tap refetches instead of navigating, so the user must tap again once data
                // arrives.
                if (bean != null) {
                    // Passes the raw image string as "data"; the sub-screen is expected to report
                    // changes through EventBus, which reloads this screen.
                    IntentUtils.getInstance().with(mContext, PersonImgActivity.class).putSerializable("data",bean.getImgs()).start();
                } else {
                    initData();
                }
                break;
            case R.id.btn_person_info_base_more:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, InfoBaseActivity.class).putSerializable("data",bean.getJibenziliaomap()).start();
                } else {
                    initData();
                }
                break;
            case R.id.btn_person_info_detail_modify:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, InfoDetailActivity.class).putSerializable("data", bean.getXiangxiziliaomap()).start();
                } else {
                    initData();
                }
                break;
            case R.id.btn_person_info_hobby_modify:
                if (bean != null) {
                    // The hobby data travels as a plain string under "data", unlike the
                    // serializable maps used by the other edit buttons.
                    IntentUtils.getInstance().with(mContext, MyHobbyActivity.class).putString("data",bean.getAihaomap()).start();
                } else {
                    initData();
                }
                break;
            case R.id.btn_requirement_info_modify:
                if (bean != null) {
                    IntentUtils.getInstance().with(mContext, RequirementInfoActivity.class).putSerializable("data", bean.getYaoqiumap()).start();
                } else {
                    initData();
                }
                break;
            case R.id.btn_person_info_heart_word:
                if (bean != null) {
                    // Sends the intro cached by initData rather than reading bean directly; both
                    // come from the same load.
                    IntentUtils.getInstance().with(mContext, InfoHeartWordActivity.class).putString("intro",intro).start();
                } else {
                    initData();
                }
                break;
            case R.id.btn_person_info_certification:
                // The certification overview opens without a loaded profile because it needs no
                // data from bean.
                IntentUtils.getInstance().with(mContext, MyAuthenticationActivity.class).start();
                break;

            case R.id.lv_name_real_people_details://实名认证
                // shiming is 0 until the server reports real-name verification done; any other
                // value only shows an already-done toast.
                if (shiming == 0) {
                    IntentUtils.getInstance().with(mContext, RealNameAuthenticationActivity.class).start();
                } else {
                    ToastUtil.toastShortMessage("您已完成实名认证");
                }
                break;

            case R.id.lv_face_real_people_details://人脸
                if (face == 0) {
                    // Face verification needs a fresh server token first, so the tap starts the
                    // token request rather than a screen.
                    getToken();
                } else {
                    ToastUtil.toastShortMessage("您已完成人脸认证");
                }
                break;

            case R.id.lv_phone_real_people_details://手机
                if (phone == 0) {
                    // Opens phone binding with type 2; the meaning of the value is decided by that
                    // screen.
                    IntentUtils.getInstance().with(mContext, BindPhoneActivity.class).putInt("type",2).start();
                } else {
                    ToastUtil.toastShortMessage("您已完成手机认证");
                }
                break;

            case R.id.lv_school_real_people_details://学历
                // Three-way branch on xueli: 0 opens the form, 2 reports that review is pending,
                // and any other value is treated as done.
                if (xueli == 0) {
                    IntentUtils.getInstance().with(mContext, EducationAuthenticationActivity.class).start();
                } else if (xueli == 2) {
                    ToastUtil.toastShortMessage("学历认证审核中，请等待审核结果");
                } else {
                    ToastUtil.toastShortMessage("您已完成学历认证");
                }
                break;

            case R.id.iv_head_people_details:
                // Blocks a new avatar while one is still under review, using checkingHeadimg from
                // the last load.
                if(!TextUtils.isEmpty(checkingHeadimg)){
                    ToastUtil.toastLongMessage("正在审核中");
                    return;
                }
                // The literal 102 must match REQUEST_PIC, which onActivityResult compares against.
                startActivityForResult(new Intent(mContext, LoginUpLoadPicActivity.class).putExtra("total", 0), 102);
                break;
        }
    }

    /**
     * Request code for the avatar picker; must stay equal to the 102 passed to
     * startActivityForResult.
     */
    private int REQUEST_PIC = 102;

    /**
     * Fetches a verification token for the stored userId, then hands it to the native
     * face-verification flow; the loading indicator spans only the token request, not the native
     * flow.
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
                        CloudRealIdentityTrigger.startVerifyByNative(PersonInfoActivity.this.mContext, data.getVerifyToken(), new ALRealIdentityCallback() {
                            @Override
                            public void onAuditResult(ALRealIdentityResult alRealIdentityResult, String s) {
                                // Every result is logged; only the three outcomes below change
                                // anything visible.
                                Log.e("人脸认证", "onAuditResult: " + alRealIdentityResult.toString() + "----------" + s);
                                // Only a pass is reported to the server through changeStatus; fail
                                // and not-audited both show the same failure toast, and any other
                                // result is only logged.
                                if (alRealIdentityResult == ALRealIdentityResult.AUDIT_PASS) {
                                    changeStatus();
                                } else if (alRealIdentityResult == ALRealIdentityResult.AUDIT_FAIL) {
                                    ToastUtil.toastShortMessage("认证失败");
                                } else if (alRealIdentityResult == ALRealIdentityResult.AUDIT_NOT) {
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
     * Sends status "1" to the real-name endpoint after a face pass, then updates the face icon and
     * local flag without a full reload.
     */
    private void changeStatus() {
        HttpUtils.getInstace().realNameAuthentication(SharedPreferenceUtil.getStringData("userId"),"1")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        ivPersonInfoFace.setEnabled(false);
                        ivPersonInfoFace.setImageResource(R.mipmap.icon_face_s);
                        // Setting face locally makes a second tap show the already-done toast even
                        // before the next initData.
                        face = 1;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Fetches the whole profile and redraws every section; it is run at startup, after edits and
     * after verification, so each step clears its own list or resets its visibility rather than
     * assuming a fresh screen.
     */
    private void initData() {
        HttpUtils.getInstace().personalData(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<PersonInfoBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(PersonInfoBean.DataBean data, String msg) {
                        bean = data;
                        // Taken from the same bean, so a null result from the getter would reach
                        // TextUtils.isEmpty, which treats null as empty.
                        checkingHeadimg = bean.getCheckingHeadimg();
                        //头像
                        GlideUtil.ShowCircleImg(PersonInfoActivity.this.mContext,"http://www.media-host.example/app/"+(TextUtils.isEmpty(checkingHeadimg)?bean.getHeadimg():checkingHeadimg),ivHeadPeopleDetails);
                        //名字
                        tvNamePeopleDetails.setText(TextUtils.isEmpty(bean.getName()) ? "未设置" : (bean.getName()));
                        //年龄性别
                        String sex = bean.getJibenziliaomap().getSex();
                        // Only "1" counts as male; null, "2" or any other value shows the female
                        // label and icon.
                        tvSexPeopleDetails.setText("1".equals(sex)?"男":"女");
                        if("1".equals(sex)){
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_man);
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so they are set to its intrinsic minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvSexPeopleDetails.setCompoundDrawables(drawable,null,null,null);
                        }else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_women);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvSexPeopleDetails.setCompoundDrawables(drawable,null,null,null);
                        }
                        // Age and completeness are shown as given, e.g. age 25 and degree 60 give
                        // "25岁" and "资料完善度60%".
                        tvAgePeopleDetails.setText(bean.getAge()+"岁");
                        //百分比
                        tvPersonInfoPercent.setText("资料完善度"+bean.getDegree()+"%");
                        //Id
                        tvIdPeopleDetails.setText("（ID："+SharedPreferenceUtil.getStringData("userId")+"）");
                        //城市
                        String city = bean.getCity();
                        // Hides the city view when there is no city so no empty gap is left in the
                        // header.
                        if(TextUtils.isEmpty(city)){
                            tvCityPeopleDetails.setVisibility(View.GONE);
                        }else {
                            tvCityPeopleDetails.setVisibility(View.VISIBLE);
                            tvCityPeopleDetails.setText(city);
                        }
                        //简介
                        intro = bean.getIntro();
                        tvContentPeopleDetails.setText(TextUtils.isEmpty(intro) ? "暂无" : (intro));

                        // Statuses are copied into fields so onClick can branch on them without
                        // touching bean.
                        shiming = bean.getShiming();
                        face = bean.getFace();
                        phone = bean.getPhone();
                        xueli = bean.getXueli();
                        // Each badge is enabled with the unverified icon when its status is 0 and
                        // disabled with the verified icon otherwise.
                        if(bean.getShiming() == 0){
                            ivPersonInfoRealName.setEnabled(true);
                            ivPersonInfoRealName.setImageResource(R.mipmap.icon_name_n);
                        }else {
                            ivPersonInfoRealName.setEnabled(false);
                            ivPersonInfoRealName.setImageResource(R.mipmap.icon_name_s);
                        }
                        if(bean.getFace() == 0){
                            ivPersonInfoFace.setEnabled(true);
                            ivPersonInfoFace.setImageResource(R.mipmap.icon_face_n);
                        }else {
                            ivPersonInfoFace.setEnabled(false);
                            ivPersonInfoFace.setImageResource(R.mipmap.icon_face_s);
                        }
                        if(bean.getPhone() == 0){
                            ivPersonInfoPhone.setEnabled(true);
                            ivPersonInfoPhone.setImageResource(R.mipmap.icon_phone_n);
                        }else {
                            ivPersonInfoPhone.setEnabled(false);
                            ivPersonInfoPhone.setImageResource(R.mipmap.icon_phone_s);
                        }
                        // A pending education review keeps the unverified icon but disables the
                        // badge, so only status 0 leaves it enabled.
                        if( bean.getXueli() == 0 || bean.getXueli() == 2){
                            //  0:未认证  2:审核中
                            if(bean.getXueli() == 0){
                                ivPersonInfoEducation.setEnabled(true);
                            }else {
                                ivPersonInfoEducation.setEnabled(false);
                            }
                            ivPersonInfoEducation.setImageResource(R.mipmap.icon_xueli_n);
                        }else {
                            ivPersonInfoEducation.setEnabled(false);
                            ivPersonInfoEducation.setImageResource(R.mipmap.icon_xueli_s);
                        }
                        //相册
                        imgList.clear();
                        // Album images arrive as one comma-separated string; String.split drops
                        // trailing empty pieces, so "a.jpg,b.jpg," gives two entries.
                        String imgs = bean.getImgs();
                        if (!TextUtils.isEmpty(imgs)) {
                            if (imgs.contains(",")) {
                                String[] split = imgs.split(",");
                                for (String s : split) {
                                    imgList.add(s);
                                }
                            } else {
                                imgList.add(imgs);
                            }
                            // The adapter is notified in the non-empty branch only; in the empty
                            // branch the list is hidden, so its cleared content is never seen.
                            imgAdapter.notifyDataSetChanged();
                            tvNullImgPeopleDetails.setVisibility(View.GONE);
                            rvImgPeopleDetails.setVisibility(View.VISIBLE);
                        } else {
                            tvNullImgPeopleDetails.setVisibility(View.VISIBLE);
                            rvImgPeopleDetails.setVisibility(View.GONE);
                        }
                        //基本资料
                        infoList.clear();
                        // Basic info uses the same comma format, e.g. "170cm,本科" becomes two tags.
                        String jibenziliao = bean.getJibenziliao();
                        if(!TextUtils.isEmpty(jibenziliao)){
                            if(jibenziliao.contains(",")){
                                //有多个
                                String[] split = jibenziliao.split(",");
                                for (String s : split) {
                                    infoList.add(s);
                                }
                            }else {
                                infoList.add(jibenziliao);
                            }
                            tvNullInfoPeopleDetails.setVisibility(View.GONE);
                        }else {
                            tvNullInfoPeopleDetails.setVisibility(View.VISIBLE);
                            if("1".equals(sex)){
                                tvNullImgPeopleDetails.setText("他没有更多照片了");
                            }else {
                                tvNullImgPeopleDetails.setText("她没有更多照片了");
                            }
                        }
                        // Called in both branches, so an empty string still clears the old tags
                        // from the layout.
                        showInfo();
                        //详细资料
                        detailList.clear();
                        // Detailed info follows the same parse, show-or-hide and redraw steps as
                        // basic info.
                        String xiangxiziliao = bean.getXiangxiziliao();
                        if(!TextUtils.isEmpty(xiangxiziliao)){
                            if(xiangxiziliao.contains(",")){
                                //有多个
                                String[] split = xiangxiziliao.split(",");
                                for (String s : split) {
                                    detailList.add(s);
                                }
                            }else {
                                detailList.add(xiangxiziliao);
                            }
                            tvNullInfoPeopleDetails2.setVisibility(View.GONE);
                        }else {
                            tvNullInfoPeopleDetails2.setVisibility(View.VISIBLE);
                        }
                        // Runs even with an empty list so showDetail's removeAllViews wipes tags
                        // left from an earlier load.
                        showDetail();
                        //爱好
                        insList.clear();
                        // Hobbies are parsed the same way; an empty string shows the no-hobby
                        // placeholder.
                        String aihao = bean.getAihao();
                        if(!TextUtils.isEmpty(aihao)){
                            if(aihao.contains(",")){
                                //有多个
                                String[] split = aihao.split(",");
                                for (String s : split) {
                                    insList.add(s);
                                }
                            }else {
                                insList.add(aihao);
                            }
                            tvNullInterestPeopleDetails.setVisibility(View.GONE);
                        }else {
                            tvNullInterestPeopleDetails.setVisibility(View.VISIBLE);
                        }
                        showIns();
                        //要求
                        staList.clear();
                        // Requirements are parsed the same way into staList before showSta redraws
                        // them.
                        String yaoqiu = bean.getYaoqiu();
                        if(!TextUtils.isEmpty(yaoqiu)){
                            if(yaoqiu.contains(",")){
                                //有多个
                                String[] split = yaoqiu.split(",");
                                for (String s : split) {
                                    staList.add(s);
                                }
                            }else {
                                staList.add(yaoqiu);
                            }
                            tvNullStandardPeopleDetails.setVisibility(View.GONE);
                        }else {
                            tvNullStandardPeopleDetails.setVisibility(View.VISIBLE);
                        }
                        showSta();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Rebuilds the requirement tags from staList; removing all views first keeps repeated loads
     * from stacking duplicates.
     */
    private void showSta() {
        rvStandardPeopleDetails.removeAllViews();
        for (int i = 0; i < staList.size(); i++) {
            // Inflating with the parent but without attaching gives the view
            // FlexboxLayout.LayoutParams, which the check below depends on.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvStandardPeopleDetails, false);
            ((TextView) inflate.findViewById(R.id.tv_one_lable)).setText(staList.get(i));

            ViewGroup.LayoutParams lp = inflate.getLayoutParams();
            if (lp instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) lp;
                // A grow factor of 1 lets each tag widen to share the row's spare width, so rows
                // fill edge to edge.
                flp.setFlexGrow(1.0f);
            }
            rvStandardPeopleDetails.addView(inflate);
        }
    }

    /**
     * Same tag-building steps as showSta, applied to detailList and the detailed-info container.
     */
    private void showDetail() {
        rvInfoPeopleDetails2.removeAllViews();
        for (int i = 0; i < detailList.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvInfoPeopleDetails2, false);
            ((TextView) inflate.findViewById(R.id.tv_one_lable)).setText(detailList.get(i));

            ViewGroup.LayoutParams lp = inflate.getLayoutParams();
            if (lp instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) lp;
                flp.setFlexGrow(1.0f);
            }
            rvInfoPeopleDetails2.addView(inflate);
        }
    }

    /**
     * Same tag-building steps as showSta, applied to insList and the hobby container.
     */
    private void showIns() {
        rvInterestPeopleDetails.removeAllViews();
        for (int i = 0; i < insList.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvInterestPeopleDetails, false);
            ((TextView) inflate.findViewById(R.id.tv_one_lable)).setText(insList.get(i));

            ViewGroup.LayoutParams lp = inflate.getLayoutParams();
            if (lp instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) lp;
                flp.setFlexGrow(1.0f);
            }
            rvInterestPeopleDetails.addView(inflate);
        }
    }

    /**
     * Draws every entry of infoList as a tag; infoShowList is rebuilt first but the drawing loop
     * reads infoList.
     */
    private void showInfo() {
        infoShowList.clear();
        if (showHind == 0) {
            // With showHind at 0, the count is capped at three, e.g. five tags give three empty
            // entries and two tags give two.
            for (int i = 0; i < ((infoList.size() > 3) ? 3 : infoList.size()); i++) {
                infoShowList.add("");
            }
        } else {
            infoShowList.addAll(infoList);
        }

        rvInfoPeopleDetails.removeAllViews();
        for (int i = 0; i < infoList.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvInfoPeopleDetails, false);
            ((TextView) inflate.findViewById(R.id.tv_one_lable)).setText(infoList.get(i));

            ViewGroup.LayoutParams lp = inflate.getLayoutParams();
            if (lp instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) lp;
                flp.setFlexGrow(1.0f);
            }
            rvInfoPeopleDetails.addView(inflate);
        }
    }

    /**
     * Sets up the horizontal photo strip once; initData later only refills imgList and notifies
     * the adapter.
     */
    private void initView() {
        //recycleview
        imgAdapter = new PeopleImgAdapter(mContext, imgList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImgPeopleDetails.setLayoutManager(manager);
        rvImgPeopleDetails.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the full-size viewer at the tapped position over the same imgList the
                // strip shows.
                UtilBox.showBigPic(PersonInfoActivity.this, imgList, position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful picker result for the avatar request code with a data intent
        // present.
        if (requestCode == REQUEST_PIC && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> pictureList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            LocalMedia bean = pictureList.get(0);
            // Uploads the compressed copy of the first chosen image rather than its original file.
            File file = new File(bean.getCompressPath());
            uploadHead(file);
        }
    }

    /**
     * Uploads the file as one multipart part; on success the loading indicator stays up into
     * submit, whose doFinally closes it, so only the failure path here closes it.
     */
    private void uploadHead(File sourceFile) {
        Map<String, RequestBody> maps = new HashMap<>();
        // The key is built with parseMapKey so the part carries a filename as well as the field
        // name "file".
        String formDataName = parseMapKey("file", sourceFile.getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), sourceFile);
        maps.put(formDataName, requestBody);
        HttpUtils.getInstace().uploadPic(maps)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean data, String msg) {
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
     * Joins a field name and file name into one key, e.g. ("file", "a.jpg") gives file";
     * filename="a.jpg, which, placed inside a quoted part name, closes the name and adds a
     * filename attribute.
     */
    public static String parseMapKey(String s1, String s2) {
        return s1 + "\"; filename=\"" + s2;
    }

    /**
     * Saves the uploaded image URL as the user's avatar, then notifies other screens and reloads
     * so the new avatar, or its pending-review state, shows here.
     */
    private void submit(String imgUrl) {
            HttpUtils.getInstace().perfectInformation(SharedPreferenceUtil.getStringData("userId"),imgUrl)
                    .compose(RxHelper.observableIO2Main(mContext))
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(()->closeLoading())
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object data, String msg) {
                            ToastUtil.toastShortMessage("操作成功");
                            // This string does not match the "AUTHENTICATION_EVENT" check, so this
                            // screen's own string subscriber ignores it, and the explicit initData
                            // below does the refresh.
                            EventBus.getDefault().post("MINE_EVENT");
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
        // Undoes the registration made in onCreate; without it the bus would keep a reference to
        // this activity and call into dead views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        // Layout the base activity inflates; it must contain every id bound above or ButterKnife
        // binding fails.
        return R.layout.activity_person_info;
    }

    @Override
    public String setTitleText() {
        // Title shown in the base activity's top bar.
        return "个人资料";
    }
}
