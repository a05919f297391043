/*
 * Builds the "mine" tab, which shows the signed-in user's profile summary, counters and two grids
 * of shortcuts. When the view is created it builds the menu lists, wires the grids and
 * pull-to-refresh, and loads the profile once with the upload-avatar prompt enabled. Each load
 * stores the VIP level and phone in shared preferences and pushes the name, avatar and info line
 * to the live-room and chat SDKs. EventBus events, pull-to-refresh and a finished avatar upload
 * reload the profile without the prompt. Picking a new avatar returns through onActivityResult,
 * which uploads the file and then saves its returned URL to the profile.
 */
package com.fenlania.tuodan.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.security.biometrics.util.HandlerUtils;
import com.fenlania.tuodan.PublicConfig;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.LoginUpLoadPicActivity;
import com.fenlania.tuodan.activity.PeopleListActivity;
import com.fenlania.tuodan.activity.mine.HelpCenterActivity;
import com.fenlania.tuodan.activity.mine.InfoPercentActivity;
import com.fenlania.tuodan.activity.mine.MailListActivity;
import com.fenlania.tuodan.activity.mine.MyAuthenticationActivity;
import com.fenlania.tuodan.activity.mine.MyDynamicActivity;
import com.fenlania.tuodan.activity.mine.MyExtensionActivity;
import com.fenlania.tuodan.activity.mine.MyFocusActivity;
import com.fenlania.tuodan.activity.mine.MyGiftActivity;
import com.fenlania.tuodan.activity.mine.MyWalletActivity;
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;
import com.fenlania.tuodan.activity.mine.RankingUpActivity;
import com.fenlania.tuodan.activity.mine.SettingActivity;
import com.fenlania.tuodan.activity.mine.VisitorHistoryActivity;
import com.fenlania.tuodan.activity.one.MyCourseActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.adapter.mine.MineItemListAdapter;
import com.fenlania.tuodan.bean.AgreenmentBean;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.bean.MineItemBean;
import com.fenlania.tuodan.bean.UploadPicBean;
import com.fenlania.tuodan.bean.event.OpenVipEvent;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogCallPhone;
import com.fenlania.tuodan.popwindow.PwOpenVipTip;
import com.fenlania.tuodan.popwindow.PwUploadHead;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoListMgr;
import com.trello.rxlifecycle2.components.support.RxFragment;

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
import org.json.JSONObject;

/**
 * Extends RxFragment so that bindToLifecycle() can dispose every request below when the fragment's
 * lifecycle ends.
 */
public class FiveFragment extends RxFragment {


    /**
     * ButterKnife fills these views when onCreateView binds them and nulls them again on unbind,
     * so callbacks that run after onDestroyView must check them for null, as the refresh checks
     * do.
     */
    @BindView(R.id.tv_mine_info)
    TextView tvMineInfo;
    @BindView(R.id.btn_mine_fans)
    LinearLayout btnMineFans;
    @BindView(R.id.btn_mine_focus)
    LinearLayout btnMineFocus;
    @BindView(R.id.btn_mine_fabulous)
    LinearLayout btnMineFabulous;
    @BindView(R.id.btn_mine_visitor)
    LinearLayout btnMineVisitor;
    @BindView(R.id.rv_mine_list)
    RecyclerView rvMineList;
    @BindView(R.id.rv_mine_list2)
    RecyclerView rvMineList2;
    @BindView(R.id.iv_mine_head)
    CircleImageView ivMineHead;
    @BindView(R.id.ll_mine_info)
    LinearLayout llMineInfo;
    @BindView(R.id.iv_mine_vip_label)
    ImageView ivMineVipLabel;
    @BindView(R.id.tv_mine_nickname)
    TextView tvMineNickname;
    @BindView(R.id.tv_mine_fans)
    TextView tvMineFans;
    @BindView(R.id.tv_mine_focus)
    TextView tvMineFocus;
    @BindView(R.id.tv_mine_fabulous)
    TextView tvMineFabulous;
    @BindView(R.id.tv_mine_visitor)
    TextView tvMineVisitor;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_mine_info1)
    TextView tvMineInfo1;
    @BindView(R.id.rl_mine_info_percent)
    RelativeLayout rlMineInfoPercent;
    @BindView(R.id.btn_five_xieyi1)
    TextView btnFiveXieyi1;
    @BindView(R.id.btn_five_xieyi2)
    TextView btnFiveXieyi2;
    /**
     * Set in onAttach and used as the context for every request, adapter, popup and Intent in this
     * class.
     */
    private Context mContext;

    /**
     * Entries for the first grid; the order of these items is the position the click switch in
     * initViews reads, so adding or reordering items means changing that switch too.
     */
    private List<MineItemBean> mDataOne = new ArrayList<>();

    /**
     * Entries for the second grid, matched to the second click switch by position in the same way.
     */
    private List<MineItemBean> mDataSecond = new ArrayList<>();
    private MineItemListAdapter mineItemListAdapterSecond;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_five, container, false);
        unbinder = ButterKnife.bind(this, inflate); 
        // Registered here and unregistered in onDestroyView, so the @Subscribe methods receive
        // events only while a view exists.
        EventBus.getDefault().register(this);
        // The menu lists must be filled before initViews hands them to the adapters;
        // initData(true) is the only load that may show the upload-avatar prompt.
        initMenuItem();
        initViews();
        initData(true);
        return inflate;
    }

    /**
     * Updates only the VIP badge, from the "vipType" value in shared preferences, with no network
     * call; initData stores that value on each successful load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OpenVipEvent event) {
        int vipType = SharedPreferenceUtil.getIntData("vipType");
        // Levels 0 and 1 hide the badge, and 2, 3 and 4 each show their own icon. Any other value
        // leaves the badge visible with the image it already had.
        if (vipType == 1 || vipType == 0) {
            ivMineVipLabel.setVisibility(View.GONE);
        } else {
            ivMineVipLabel.setVisibility(View.VISIBLE);
            switch (vipType) {
                case 2:
                    ivMineVipLabel.setImageResource(R.mipmap.icon_rnzheng);
                    break;
                case 3:
                    ivMineVipLabel.setImageResource(R.mipmap.icon_haozuan2);
                    break;
                case 4:
                    ivMineVipLabel.setImageResource(R.mipmap.icon_platinum);
                    break;
            }
        }
    }
    /**
     * A profile change elsewhere reloads the whole header; false keeps the upload prompt from
     * appearing again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PersonInfoEvent event) {
        initData(false);
    }

    /**
     * EventBus delivers every posted String here, so only the exact text "MINE_EVENT" triggers a
     * reload and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("MINE_EVENT".equals(event)) {
            initData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so no event handler runs against views that ButterKnife
        // has already nulled.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Fetches the profile for the stored "userId" on the IO thread and handles the result on the
     * main thread. isShowPop is true only for the first load from onCreateView, and every refresh
     * passes false.
     */
    private void initData(boolean isShowPop) {
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean dataBean, String msg) {
                        // Called on both success and failure so that a pull-to-refresh spinner
                        // always stops; the null check covers results that arrive after the view
                        // is unbound.
                        if (refresh != null)
                            refresh.finishRefresh();

                        // The phone is stored only when it is non-empty, so an empty value from
                        // the server does not overwrite a phone that was saved earlier.
                        if (!dataBean.getPhone().isEmpty()) {
                            SharedPreferenceUtil.SaveData("phone", dataBean.getPhone());
                        }

                        // A non-empty value means a new avatar is waiting for review; the head
                        // click handler reads it to block another upload until the review is done.
                        checkingHeadimg = dataBean.getCheckingHeadimg();


                        // Saved before the UI is updated so that a later OpenVipEvent, which reads
                        // only this preference, shows the same level.
                        SharedPreferenceUtil.SaveData("vipType", dataBean.getVip());
                        setSelfInfo(dataBean);
                        // The prompt appears when the head is one of the two default resource
                        // paths (matched case-insensitively) or is empty, and only on the first
                        // load. A new popup is built only when there is none or the last one is no
                        // longer showing, so two prompts never stack; its button opens the picker
                        // with request code 102.
                        if (("/resource/nanHead.png".equalsIgnoreCase(dataBean.getHeadimg())
                                || "/resource/nvHead.png".equalsIgnoreCase(dataBean.getHeadimg())
                                || TextUtils.isEmpty(dataBean.getHeadimg())) && isShowPop) {
                            //上传头像
                            if (pwUploadHead == null || !pwUploadHead.isShowing())
                                pwUploadHead = new PwUploadHead(mContext,
                                        new PwUploadHead.setOnDialogClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivityForResult(new Intent(mContext, LoginUpLoadPicActivity.class).putExtra("total", 0), 102);

                                            }
                                        });
                        }
                        // Same mapping as the OpenVipEvent handler, but it takes the level
                        // straight from the response.
                        if (dataBean.getVip() == 1 || dataBean.getVip() == 0) {
                            ivMineVipLabel.setVisibility(View.GONE);
                        } else {
                            ivMineVipLabel.setVisibility(View.VISIBLE);
                            switch (dataBean.getVip()) {
                                case 2:
                                    ivMineVipLabel.setImageResource(R.mipmap.icon_rnzheng);
                                    break;
                                case 3:
                                    ivMineVipLabel.setImageResource(R.mipmap.icon_haozuan2);
                                    break;
                                case 4:
                                    ivMineVipLabel.setImageResource(R.mipmap.icon_platinum);
                                    break;
                            }
                        }
                        // Shows the avatar that is under review if there is one, and otherwise the
                        // approved one, so the user sees their own upload at once.
                        String fak = TextUtils.isEmpty(dataBean.getCheckingHeadimg()) ? dataBean.getHeadimg() : dataBean.getCheckingHeadimg();

                        GlideUtil.ShowCircleImg(mContext, "http://www.dating-app.example/files/" + fak, ivMineHead);
                        // An empty name is shown with the same placeholder that setSelfInfo sends
                        // to the SDKs.
                        tvMineNickname.setText(TextUtils.isEmpty(dataBean.getName()) ? "未设置" : dataBean.getName());
                        // Degree is shown as a percentage; for example, 80 gives the prefix text
                        // followed by "80%".
                        tvMineInfo1.setText("资料完善度" + dataBean.getDegree() + "%");
                        tvMineInfo.setText(UtilBox.getPersonInfo(dataBean.getCity(), dataBean.getAge() + "", dataBean.getEducation(), dataBean.getHeigh()));
                        // Fans and following show the two attention counts; the third and fourth
                        // counters show getBrowseMe and getBrowse, which matches the
                        // VisitorHistoryActivity tabs 0 and 1 opened for those buttons.
                        tvMineFans.setText(dataBean.getAttentionMe() + "");
                        tvMineFocus.setText(dataBean.getAttention() + "");
                        tvMineFabulous.setText(dataBean.getBrowseMe() + "");
                        tvMineVisitor.setText(dataBean.getBrowse() + "");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (refresh != null)
                            refresh.finishRefresh();
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Pushes the loaded profile to three places: a live-room login, nickname and avatar updates
     * for the live user, and a chat self-profile change. It also stores the info line locally.
     * Every SDK result is only logged or ignored, so a failure here does not affect the screen.
     */
    private void setSelfInfo(MineBean.DataBean mineBean) {//设置昵称头像

        int sdkAppId = PublicConfig.LIVE_APP_ID;//您的sdkappid  用于IM登录
        String identifier = SharedPreferenceUtil.getStringData("userId");//用户ID   用于IM登录
        String tencentuserSig = SharedPreferenceUtil.getStringData("userSig");//这里还是用的IM中的userSig，登录鉴权


        // The login uses the app id from PublicConfig and the stored "userId" and "userSig". The
        // avatar comes from the stored "head" preference and not from the bean that was just
        // loaded.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = sdkAppId;
        loginInfo.userID = identifier;
        loginInfo.userSig = tencentuserSig;
        loginInfo.userName = TextUtils.isEmpty(mineBean.getName()) ? "未设置" : mineBean.getName();
        loginInfo.userAvatar = "http://www.dating-app.example/files/" + SharedPreferenceUtil.getStringData("head");
        // After a successful live-room login it fetches the live list with a listener that does
        // nothing. The two TCUserMgr calls after this block then set the nickname (with the same
        // placeholder rule) and the avatar from the bean's head path.
        MLVBLiveRoom.sharedInstance(mContext).login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errMsg) {

                Log.e("登录info", "onError: " + errMsg + errMsg);
            }

            @Override
            public void onSuccess() {

                Log.e("登录info", "onSuccess: ");
                TCVideoListMgr.getInstance().fetchLiveList(getActivity(), new TCVideoListMgr.Listener() {
                    @Override
                    public void onVideoList(int result, ArrayList<TCVideoInfo> videoList, boolean hasMore) {

                    }
                });
            }
        });

        //设置腾讯云直播间
        TCUserMgr.getInstance().setNickName(TextUtils.isEmpty(mineBean.getName()) ? "未设置" : mineBean.getName(), new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onFailure(int code, final String msg) {
            }
        });

        //设置腾讯云直播间
        TCUserMgr.getInstance().setAvatar("http://www.dating-app.example/files/" + mineBean.getHeadimg(), new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                HandlerUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            @Override
            public void onFailure(int code, final String msg) {
            }
        });

        //设置腾讯云聊天资料
        HashMap<String, Object> modifyValueMap = new HashMap<>();
        // The chat avatar is set only when the bean has a head path; the nickname always gets
        // either the name or the placeholder.
        if (!TextUtils.isEmpty(mineBean.getHeadimg())) {
            modifyValueMap.put("Tag_Profile_IM_Image", "http://www.dating-app.example/files/" + mineBean.getHeadimg());
        }
        if (!TextUtils.isEmpty(mineBean.getName())) {
            modifyValueMap.put("Tag_Profile_IM_Nick", mineBean.getName());
        } else {
            modifyValueMap.put("Tag_Profile_IM_Nick", "未设置");
        }

        // The same info line shown under the name; the custom profile field is added only when the
        // line is non-empty.
        String personInfo = UtilBox.getPersonInfo(mineBean.getCity(), mineBean.getAge() + "", mineBean.getEducation(), mineBean.getHeigh());
        if (!TextUtils.isEmpty(personInfo)) {
            modifyValueMap.put("Tag_Profile_Custom_info", personInfo);
        }

        // "liveInfo" joins the VIP level and the info line with a comma; for example, level 3 with
        // line L gives "3,L".
        SharedPreferenceUtil.SaveData("info", personInfo);
        SharedPreferenceUtil.SaveData("liveInfo", mineBean.getVip() + "," + personInfo);

        if (modifyValueMap.size() == 0) {
            return;
        }
        // Only the fields placed in the map are changed; the result is only logged.
        TIMFriendshipManager.getInstance().modifySelfProfile(modifyValueMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e("修改头像", "onError: " + code + "--------" + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("修改头像", "onSuccess:");
            }
        });
    }

    /**
     * Request code 102 is used both by the upload prompt and by the head click, so either path
     * ends here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> list = (List<LocalMedia>) data.getSerializableExtra("resultList");
            // Takes the compressed copy of the first picked item as the file to upload.
            String path = list.get(0).getCompressPath();
            uploadHead(new File(path));
        }
    }

    /**
     * First step of the avatar change: it uploads the file and passes the returned URL to submit.
     * The loading shown here is closed only on failure, because on success submit's own doFinally
     * closes it after the second request.
     */
    private void uploadHead(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        // For "a.jpg" this gives file"; filename="a.jpg, which, placed inside a multipart name="…"
        // header, adds a filename to the part.
        String keyName = parseMapKey("file", file.getName());
        // The whole file is sent as the body of this part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        params.put(keyName, body);

        HttpUtils.getInstace().uploadPic(params)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .subscribe(new BaseObserver<UploadPicBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UploadPicBean.DataBean data, String msg) {
                        // Needs the server's image URL, not the local path, because submit stores
                        // that URL on the profile.
                        submit(data.getImgUrl());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        UtilBox.closeLoading();
                    }
                });
    }

    /**
     * Builds the part key by appending the closing quote, the filename attribute and the file name
     * to the given key; see the example in uploadHead.
     */
    public static String parseMapKey(String key, String fileName) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("\"; filename=\"");
        sb.append(fileName);
        return sb.toString();
    }

    /**
     * Second step of the avatar change: it saves the uploaded image URL to the profile of the
     * stored user id. doFinally closes the loading on success or failure.
     */
    private void submit(String imgurl) {
        HttpUtils.getInstace().perfectInformation(SharedPreferenceUtil.getStringData("userId"), imgurl)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage("操作成功");
                        // Reloads with false, so the default-avatar prompt does not reopen right
                        // after a successful upload.
                        initData(false);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


    /**
     * Rebuilds both menu lists. The fields outlive the view, so without the clear calls each new
     * view would append duplicates.
     */
    private void initMenuItem() {
        mDataOne.clear();
        mDataSecond.clear();
        // Positions 0 to 13 here map to the cases in the first click switch; 0 to 2 open the VIP
        // page on its tabs "0" to "2".
        mDataOne.add(new MineItemBean("白金会员", R.mipmap.icon_haozuan3));
        mDataOne.add(new MineItemBean("钻石会员", R.mipmap.icon_haozuan));
        mDataOne.add(new MineItemBean("豪钻会员", R.mipmap.icon_baij));
        mDataOne.add(new MineItemBean("排名提前", R.mipmap.icon_paim));
        mDataOne.add(new MineItemBean("我的认证", R.mipmap.icon_renz));
        mDataOne.add(new MineItemBean("我的礼物", R.mipmap.icon_liwu2));
        mDataOne.add(new MineItemBean("已购课程", R.mipmap.icon_kecheng));
        mDataOne.add(new MineItemBean("通讯录", R.mipmap.icon_mail));

        mDataOne.add(new MineItemBean("我的脱单币", R.mipmap.icon_qian));
        mDataOne.add(new MineItemBean("我的动态", R.mipmap.icon_dongtai));
        mDataOne.add(new MineItemBean("帮助反馈", R.mipmap.icon_bangzhu));
        mDataOne.add(new MineItemBean("在线客服", R.mipmap.icon_kefu));
        mDataOne.add(new MineItemBean("我的推广", R.mipmap.icon_extension2));
        mDataOne.add(new MineItemBean("系统设置", R.mipmap.icon_shezhi));

        // Positions 0 to 7 here map to the people lists of types 3 to 10 in the second click
        // switch.
        mDataSecond.add(new MineItemBean("有房有车", R.mipmap.icon_fang));
        mDataSecond.add(new MineItemBean("优质会员", R.mipmap.icon_huiyuan));
        mDataSecond.add(new MineItemBean("信誉推荐", R.mipmap.icon_xinyu));
        mDataSecond.add(new MineItemBean("人气推荐", R.mipmap.icon_renqi));
        mDataSecond.add(new MineItemBean("点赞互动", R.mipmap.icon_dianzan));
        mDataSecond.add(new MineItemBean("互相喜欢", R.mipmap.icon_xihuan));
        mDataSecond.add(new MineItemBean("最近登录", R.mipmap.icon_dengl2));
        mDataSecond.add(new MineItemBean("上线提醒", R.mipmap.icon_shangxian));

    }

    /**
     * Wires pull-to-refresh and both four-column grids. With 14 items the first grid fills rows of
     * 4, 4, 4 and 2, and the 8 items of the second fill two full rows.
     */
    private void initViews() {
        // A pull reloads without the upload prompt; initData stops the spinner when the request
        // ends.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                initData(false);
            }
        });
        // There is no paging on this screen, so only pull-down is enabled.
        refresh.setEnableLoadMore(false);
        // Nested scrolling is off so that the grids scroll with the surrounding refresh layout
        // instead of on their own.
        rvMineList.setNestedScrollingEnabled(false);
        rvMineList.setFocusable(false);
        rvMineList.setLayoutManager(new GridLayoutManager(mContext, 4));
        MineItemListAdapter mineItemListAdapter = new MineItemListAdapter(mContext, mDataOne);
        rvMineList.setAdapter(mineItemListAdapter);
        mineItemListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Cases follow the order of mDataOne; a position with no case does nothing.
                switch (position) {
                    // The first three cases open the same VIP page and differ only in the
                    // "pageIndex" string that picks its starting tab.
                    case 0:
                        //白金
                        IntentUtils.getInstance().with(mContext, OpenVipActivity.class)
                                .putString("pageIndex", "0").start();
                        break;
                    case 1:
                        //钻石
                        IntentUtils.getInstance().with(mContext, OpenVipActivity.class)
                                .putString("pageIndex", "1").start();
                        break;
                    case 2:
                        //豪钻
                        IntentUtils.getInstance().with(mContext, OpenVipActivity.class)
                                .putString("pageIndex", "2").start();
                        break;
                    case 3:
                        //排名提前
                        startActivity(new Intent(mContext, RankingUpActivity.class));
                        break;
                    case 4:
                        //我的认证
                        startActivity(new Intent(mContext, MyAuthenticationActivity.class));
                        break;
                    case 5:
                        //我的礼物
                        startActivity(new Intent(mContext, MyGiftActivity.class));
                        break;
                    case 6:
                        //已购课程
                        startActivity(new Intent(mContext, MyCourseActivity.class));
                        break;
                    case 7:

                        startActivity(new Intent(mContext, MailListActivity.class));
                        break;
                    case 8:
                        //我的脱单币
                        startActivity(new Intent(mContext, MyWalletActivity.class));
                        break;
                    case 9:
                        //我的动态
                        startActivity(new Intent(mContext, MyDynamicActivity.class));
                        break;
                    case 10:
                        //帮助反馈
                        startActivity(new Intent(mContext, HelpCenterActivity.class));
                        break;
                    // Shows a call dialog with a fixed number; its own click listener is empty.
                    case 11:
                        //在线客服
                        //联系客服
                        new XPopup.Builder(getActivity())
                                .asCustom(new DialogCallPhone(getActivity(),
                                        "4000-000-000",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }))
                                .show();
                        break;
                    case 12:
                        //我的推广
                        startActivity(new Intent(mContext, MyExtensionActivity.class));
                        break;
                    case 13:
                        //系统设置
                        startActivity(new Intent(mContext, SettingActivity.class));
                        break;

                }
            }
        });
        // Set up the same way as the first grid, but the adapter is kept in a field.
        rvMineList2.setNestedScrollingEnabled(false);
        rvMineList2.setFocusable(false);
        rvMineList2.setLayoutManager(new GridLayoutManager(mContext, 4));

        mineItemListAdapterSecond = new MineItemListAdapter(mContext, mDataSecond);
        rvMineList2.setAdapter(mineItemListAdapterSecond);
        mineItemListAdapterSecond.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every item is gated on VIP status before it opens: position 3 accepts any
                // UtilBox.isVip() user, and the others need isVipWithoutBai(). A user who fails
                // the check gets the open-VIP popup and nothing opens.
                if (position == 3) {
                    if (!UtilBox.isVip()) {
                        new PwOpenVipTip(mContext);
                        return;
                    }
                } else {
                    if (!UtilBox.isVipWithoutBai()) {
                        new PwOpenVipTip(mContext);
                        return;
                    }
                }
                // Each case opens PeopleListActivity with type equal to position plus 3 and the
                // item's label as its title; for example, position 5 sends type 8.
                switch (position) {
                    case 0:
                        //有房有车
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 3)
                                .putString("title", "有房有车")
                                .start();
                        break;
                    case 1:
                        //优质会员
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 4)
                                .putString("title", "优质会员")
                                .start();
                        break;
                    case 2:
                        //信誉推荐
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 5)
                                .putString("title", "信誉推荐")
                                .start();
                        break;
                    case 3:
                        //人气推荐
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 6)
                                .putString("title", "人气推荐")
                                .start();
                        break;
                    case 4:
                        //点赞互动
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 7)
                                .putString("title", "点赞互动")
                                .start();
                        break;
                    case 5:
                        //互相喜欢
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 8)
                                .putString("title", "互相喜欢")
                                .start();
                        break;
                    case 6:
                        //最近登录
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 9)
                                .putString("title", "最近登录")
                                .start();
                        break;
                    case 7:
                        //上线提醒
                        IntentUtils.getInstance()
                                .with(mContext, PeopleListActivity.class)
                                .putInt("type", 10)
                                .putString("title", "上线提醒")
                                .start();
                        break;
                }

            }
        });
    }


    /**
     * One ButterKnife handler for the header and agreement views, dispatched by view id.
     */
    @OnClick({R.id.btn_five_xieyi1, R.id.btn_five_xieyi2, R.id.iv_mine_head, R.id.ll_mine_info, R.id.rl_mine_info_percent, R.id.btn_mine_fans, R.id.btn_mine_focus, R.id.btn_mine_fabulous, R.id.btn_mine_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_five_xieyi1:
                getAgreenmentg(1);
                break;
            case R.id.btn_five_xieyi2:
                getAgreenmentg(2);

                break;
            case R.id.btn_mine_fans:

                startActivity(new Intent(mContext, MyFocusActivity.class).putExtra("index", 0));
                break;
            case R.id.btn_mine_focus:
                startActivity(new Intent(mContext, MyFocusActivity.class).putExtra("index", 1));
                break;
            case R.id.btn_mine_fabulous:
                startActivity(new Intent(mContext, VisitorHistoryActivity.class).putExtra("index", 0));
                break;
            case R.id.btn_mine_visitor:
                startActivity(new Intent(mContext, VisitorHistoryActivity.class).putExtra("index", 1));
                break;
            // checkingHeadimg is filled by each successful load; while it is non-empty a toast
            // replaces the picker, so the user cannot send another upload during review. Before
            // the first load it is empty, so the picker opens.
            case R.id.iv_mine_head:
                if (!TextUtils.isEmpty(checkingHeadimg)) {
                    ToastUtil.toastLongMessage("正在审核中");
                    return;
                }
                startActivityForResult(new Intent(mContext, LoginUpLoadPicActivity.class).putExtra("total", 0), 102);
                break;
            case R.id.ll_mine_info:
                startActivity(new Intent(mContext, PersonInfoActivity.class));
                break;
            case R.id.rl_mine_info_percent:
                startActivity(new Intent(mContext, InfoPercentActivity.class));
                break;
        }
    }

    /**
     * 1.用户协议2.隐私政策
     */
    private void getAgreenmentg(int type) {
        // Type 1 or 2 is sent as a string. The loading opens on subscribe and closes in doFinally,
        // whatever the result.
        HttpUtils.getInstace().agreement(type + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<AgreenmentBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AgreenmentBean.DataBean data, String msg) {
                        // Any type other than 1 gets the second title; the content text from the
                        // server is passed to the H5 page.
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
     * Starts empty so the head is clickable until the first profile load sets it.
     */
    private String checkingHeadimg = "";

    /**
     * Keeps the last upload prompt so initData can tell whether one is already showing before it
     * builds another.
     */
    private PwUploadHead pwUploadHead;
}
