/*
 * Builds the home screen: a banner carousel, a paged list of recommended people, a two-page pager
 * of shortcut tiles with dot indicators, and a live-room card shown only to signed-in users.
 * onCreateView binds the views, wires the listeners and adapters, then starts every request at
 * once through initHttp; each reply fills its own part of the screen when it arrives.
 * Pull-to-refresh resets the page counter and repeats all requests, while load-more only fetches
 * the next recommend page. The promo image opens a paged popup of quick recommendations, whose
 * call button greets the chosen users over the IM SDK: fetch the greeting, send a one-time notice
 * on first contact, then send the greeting text. Fields such as data, the html slots and the popup
 * are filled by replies and read later by click handlers.
 */
package com.fenlania.tuodan.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.PublicConfig;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;
import com.fenlania.tuodan.activity.one.CourseActivity;
import com.fenlania.tuodan.activity.one.HappinessDetailSecActivity;
import com.fenlania.tuodan.activity.one.NearActActivity;
import com.fenlania.tuodan.activity.one.NearPersonActivity;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.activity.one.SearchActivity2;
import com.fenlania.tuodan.activity.one.ZoneActivity;
import com.fenlania.tuodan.adapter.One.OneAdapter;
import com.fenlania.tuodan.adapter.One.OneBotAdapter;
import com.fenlania.tuodan.bean.BannerBean;
import com.fenlania.tuodan.bean.GreetingBean;
import com.fenlania.tuodan.bean.HomeBannerBean;
import com.fenlania.tuodan.bean.HomeContentBean;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.bean.HomeVideoBean;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.bean.OneBotBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwHomeRecommend;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.LocalImageHolderView;
import com.fenlania.tuodan.view.RoundImageViewL;
import com.fenlania.tuodan.view.RoundImageViewR;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class OneFragment extends RxFragment {

    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_search_one)
    TextView tvSearchOne;
    @BindView(R.id.banner_one)
    ConvenientBanner bannerOne;
    @BindView(R.id.vp_one)
    ViewPager vpOne;
    @BindView(R.id.lv_bot_one)
    LinearLayout lvBotOne;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_state_one)
    TextView tvStateOne;
    @BindView(R.id.iv_img_left_one)
    RoundImageViewL ivImgLeftOne;
    @BindView(R.id.tv_name_left_one)
    TextView tvNameLeftOne;
    @BindView(R.id.iv_id_one)
    ImageView ivIdOne;
    @BindView(R.id.iv_real_one)
    ImageView ivRealOne;
    @BindView(R.id.ll_home_video)
    LinearLayout llHomeVideo;
    @BindView(R.id.tv_info_left_one)
    TextView tvInfoLeftOne;
    @BindView(R.id.iv_img_right_one)
    RoundImageViewR ivImgRightOne;
    @BindView(R.id.tv_name_right_one)
    TextView tvNameRightOne;
    @BindView(R.id.iv_real_right_one)
    ImageView ivRealRightOne;
    @BindView(R.id.tv_info_right_one)
    TextView tvInfoRightOne;
    @BindView(R.id.btn_home_recommend_activity)
    ImageView btnHomeRecommendActivity;
    @BindView(R.id.fl_unopen_right_one)
    FrameLayout flUnopenRightOne;
    @BindView(R.id.iv_home_video_right)
    RoundImageViewR ivHomeVideoRight;
    @BindView(R.id.tv_line_right_one)
    TextView tvLineRightOne;
    @BindView(R.id.iv_item_near_person_head_auth)
    ImageView ivItemNearPersonHeadAuth;
    @BindView(R.id.tv_item_video_person_num)
    TextView tvItemVideoPersonNum;
    @BindView(R.id.tv_item_video_person_private)
    TextView tvItemVideoPersonPrivate;
    @BindView(R.id.iv_item_near_person_education)
    ImageView ivItemNearPersonEducation;
    /**
     * Rebuilt from scratch on each banner reply; the banner click handler looks entries up by the
     * clicked position, so the list and the banner pages must stay in the same order.
     */
    List<BannerBean> bannerList = new ArrayList<>();

    /**
     * Set in onAttach and used as the context for most requests, loading dialogs, login checks and
     * image loads.
     */
    private Context mContext;

    OneAdapter adapter;
    /**
     * The same list object is handed to OneAdapter, so the code changes it in place and then
     * notifies the adapter; it is cleared only when page 1 arrives.
     */
    List<HomeRcommendBean.DataBean.ListBean> list = new ArrayList<>();

    OneBotAdapter botAdapter;

    /**
     * Outer index is the pager page and also the section passed to the tile click listener; inner
     * index is the tile within that page.
     */
    List<List<OneBotBean>> botList = new ArrayList<>();

    /**
     * One indicator per pager page, created in initBot; onPageSelected reads it by page position.
     */
    ImageView[] dots = null;
    /**
     * One-based page of the main recommend list; load-more raises it before the request and a
     * failed reply lowers it again.
     */
    private int page = 1;
    /**
     * Kept between replies so a popup that is already showing gets new pages in place instead of a
     * second popup being built.
     */
    private PwHomeRecommend pwHomeRecommend;
    /**
     * One-based page of the quick-recommend popup; only the popup's left and right buttons change
     * it, and the left one stops at 1.
     */
    private int recommendPage=1;

    /**
     * Keeps the attach context before any request uses it, since onCreateView runs after onAttach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the fragment manager adds the returned view to the
        // container itself.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_one, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Order matters: initView creates both adapters, initBot then fills the pager adapter and
        // the dots, and initHttp comes last because its replies notify the list adapter.
        initLine();
        initView();
        initBot();
        initHttp(true);
        return v;
    }

    /**
     * Starts independent requests whose replies can arrive in any order. The banner, recommend
     * list and navigation slots load for everyone; profile data and the live card need a saved
     * user id, because both send it to the server.
     */
    private void initHttp(boolean isRefresh) {
        getBanner();
        initRecommend();
        initHtmlContent();
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))){
            initInfo();
            initHomeVide();
        }
    }

    /**
     * Last live-card reply; null until the first successful load, and read later by the card click
     * and jumpVideo.
     */
    private HomeVideoBean.DataBean.MapBean data;

    /**
     * Fetches the live card for the signed-in user. A non-empty record id shows the card and hides
     * the promo image; otherwise the promo image is shown with its fixed picture and the card is
     * hidden.
     */
    private void initHomeVide() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils
                .getInstace()
                .loadZhiBoOrGuangGao(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<HomeVideoBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeVideoBean.DataBean bean, String msg) {
                        data = bean.getMap();
                        if (!TextUtils.isEmpty(data.getRecordId())) {
                            btnHomeRecommendActivity.setVisibility(View.GONE);
                            llHomeVideo.setVisibility(View.VISIBLE);
                            // Name falls back to the fixed "未设置" text when empty; jumpVideo uses
                            // the same fallback.
                            tvNameLeftOne.setText(TextUtils.isEmpty(data.getU_name()) ? "未设置" : data.getU_name());
                            String area = data.getU_city();
                            String age = data.getU_age()+ "";
                            String degree = data.getU_education();
                            String height = data.getU_height();
                            // UtilBox.getPersonInfo builds one info line from city, age, education
                            // and height; age is turned into text first.
                            tvInfoLeftOne.setText(UtilBox.getPersonInfo(area,age,degree,height));
                            GlideUtil.ShowImage(mContext,"http://www.app.example/files/" + data.getU_headimg(), ivImgLeftOne);
                            // VIP levels 0 and 1 hide the badge. Levels 2, 3 and 4 each pick their
                            // own icon. Any other level shows the badge view but leaves img at -1,
                            // so no image is set on it.
                            if (data.getU_vip_level() != 1 && data.getU_vip_level() != 0) {
                                ivRealOne.setVisibility(View.VISIBLE);
                                int img=-1;
                                switch (data.getU_vip_level()) {
                                    case 2:
                                        img = R.mipmap.icon_rnzheng;
                                        break;
                                    case 3:
                                        img= R.mipmap.icon_haozuan2;
                                        break;
                                    case 4:
                                        img= R.mipmap.icon_platinum;
                                        break;
                                }
                                if(img!=-1){
                                    ivRealOne.setImageResource(img);
                                }

                            } else {
                                ivRealOne.setVisibility(View.GONE);
                            }

                            // Each of the three verification flags hides its icon when 0 and shows
                            // it for any other value.
                            ivIdOne.setVisibility(data.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
                            ivItemNearPersonEducation.setVisibility(data.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
                            ivItemNearPersonHeadAuth.setVisibility(data.getU_face() == 0 ? View.GONE : View.VISIBLE);

                            // A positive connect count shows the second head image and hides the
                            // line label. With 0 or less the same view gets the placeholder
                            // picture and the label is shown next to it.
                            if (data.getConnectNum() > 0) {
                                ivHomeVideoRight.setVisibility(View.VISIBLE);
                                tvLineRightOne.setVisibility(View.GONE);
                                GlideUtil.ShowImage(mContext,"http://www.app.example/files/" + data.getU_headimg2(), ivHomeVideoRight);
                            } else {
                                GlideUtil.ShowImage(mContext, R.mipmap.bg_video, ivHomeVideoRight);
                                ivHomeVideoRight.setVisibility(View.VISIBLE);
                                tvLineRightOne.setVisibility(View.VISIBLE);
                            }
                            // Room types 3 and 4 show the private tag and never show a viewer
                            // count; other types hide both and may show the count later from the
                            // IM group lookup.
                            if(data.getR_type()==3||data.getR_type()==4){
                                tvItemVideoPersonNum.setVisibility(View.GONE);
                                tvItemVideoPersonPrivate.setVisibility(View.VISIBLE);
                            }else {
                                tvItemVideoPersonNum.setVisibility(View.GONE);
                                tvItemVideoPersonPrivate.setVisibility(View.GONE);
                                //判断群成员数量
                                if (TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                                    ArrayList<String> strings = new ArrayList<>();
                                    // The group id is "room_" plus the host user id, the same form
                                    // that onClick and jumpVideo use for this room.
                                    strings.add("room_"+data.getUserId());
                                    V2TIMManager.getGroupManager().getGroupsInfo(strings, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                                        @Override
                                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                            // An empty result leaves the count hidden. A positive
                                            // member count is shown minus one, so 5 members reads
                                            // "4人在看", while 0 is shown as it is.
                                            if(v2TIMGroupInfoResults.size()>0){
                                                tvItemVideoPersonNum.setVisibility(View.VISIBLE);
                                                int num = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                                Log.e("群聊人数", "onSuccess: "+num );
                                                if(num>0){
                                                    tvItemVideoPersonNum.setText((num-1)+"人在看");
                                                }else {
                                                    tvItemVideoPersonNum.setText(num+"人在看");
                                                }
                                            }
                                        }

                                        // On a lookup error nothing changes, so the count label
                                        // stays hidden.
                                        @Override
                                        public void onError(int i, String s) {

                                        }
                                    });
                                }
                            }


                        } else {
                            btnHomeRecommendActivity.setVisibility(View.VISIBLE);
                            llHomeVideo.setVisibility(View.GONE);
                            btnHomeRecommendActivity.setImageResource(R.mipmap.app_banner);
                        }


                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    /**
     * Loads the user's profile and copies phone, vip type, nickname, head image and city into
     * SharedPreferences under those keys for the rest of the app to read.
     */
    private void initInfo() {
        HttpUtils
                .getInstace()
                .main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean bean, String msg) {
                        // The phone is stored only when non-empty, so an empty reply keeps any
                        // phone saved earlier; the other four values are always overwritten.
                        if (!bean.getPhone().isEmpty()){
                            SharedPreferenceUtil.SaveData("phone",bean.getPhone());
                        }
                        SharedPreferenceUtil.SaveData("vipType", bean.getVip());
                        SharedPreferenceUtil.SaveData("nickname", bean.getName());
                        SharedPreferenceUtil.SaveData("head", bean.getHeadimg());
                        SharedPreferenceUtil.SaveData("userCity", bean.getCity());
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    /**
     * Requests page recommendPage of the quick recommendations, nine per page. isLoading only
     * controls whether a loading dialog opens on subscribe; doFinally closes it on success, error
     * or disposal alike.
     */
    private void getRecommendList(boolean isLoading) {
        HttpUtils
                .getInstace()
                .fasetTuijianList(SharedPreferenceUtil.getStringData("userId"),""+recommendPage,"9")
                .compose(RxHelper.observableIO2Main(getActivity()))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isLoading) {
                            UtilBox.showLoading(getActivity());
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        UtilBox.closeLoading();
                    }
                })
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(getActivity()) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean bean, String msg) {
                        // Marks every returned person as selected before showing them, so a new
                        // page starts with all of them picked.
                        if(bean.getList()!=null&&bean.getList().size()>0){
                            for(HomeRcommendBean.DataBean.ListBean l:bean.getList()){
                                l.setSelect(true);
                            }
                            // If the popup is showing, its list is swapped for the new page along
                            // with the page number; otherwise a new popup is built around this
                            // page and its click listener.
                            if(pwHomeRecommend!=null&&pwHomeRecommend.isShowing()){
                                pwHomeRecommend.setList(bean.getList(),recommendPage);
                            }else {
                                pwHomeRecommend = new PwHomeRecommend(getActivity(), bean.getList(), new PwHomeRecommend.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v,String id,String name) {
                                        switch (v.getId()){
                                            case R.id.btn_pw_home_recommend_left:
                                                // Going back reloads without a loading dialog and
                                                // does nothing on page 1; going forward raises the
                                                // page and shows the dialog.
                                                if(recommendPage>1){
                                                    recommendPage--;
                                                    getRecommendList(false);
                                                }
                                                break;
                                            case R.id.btn_pw_home_recommend_right:
                                                recommendPage++;
                                                getRecommendList(true);
                                                break;
                                            // The call button needs a login. The id and name it
                                            // passes may each hold several comma-joined values,
                                            // which initGreeting splits.
                                            case R.id.btn_pw_home_recommend_call:
                                                if (!UtilBox.isLogin(mContext)) {
                                                    return;
                                                }
                                                initGreeting(id,name);
                                                break;
                                        }

                                    }
                                });
                            }
                        }else {
                            // An empty or missing page leaves the list as it is and only calls
                            // setRightEnable on a popup that is showing.
                            if(pwHomeRecommend!=null&&pwHomeRecommend.isShowing()){
                                pwHomeRecommend.setRightEnable();
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches the greeting text for the user, runs it through UtilBox.getGreeting, then sends it
     * to each chosen id. A loading dialog stays open from subscribe until the stream ends.
     */
    private void initGreeting(String id,String name) {
        HttpUtils
                .getInstace()
                .greeting(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UtilBox.showLoading(mContext);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        UtilBox.closeLoading();
                    }
                })
                .subscribe(new BaseObserver<GreetingBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(GreetingBean.DataBean bean, String msg) {
                        String greeting = UtilBox.getGreeting(bean.getGreeting());
                        // Ids and names are split in parallel by comma, and only the last id gets
                        // toast true, so one result toast and one popup close cover the whole
                        // batch. Example: "12,34" with "Ann,Bob" runs call(g,"12",false,"Ann")
                        // then call(g,"34",true,"Bob").
                        if (id.contains(",")) {
                            String[] ids = id.split(",");
                            String[] names = name.split(",");
                            for (int i = 0; i < ids.length; i++) {
                                // If names has fewer parts than ids, names[i] throws and the catch
                                // skips that id; for the last id this also drops the only toast.
                                try {
                                    call(greeting,ids[i],i==ids.length-1,names[i]);
                                }catch (Exception ea){

                                }

                            }
                        } else {
                            call(greeting,id,true,name);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed greeting request shows the server message and sends nothing.
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Makes the target the current C2C chat of the UI kit, then sends the greeting. A custom
     * notice message goes first only when the conversation has no last message, which means the
     * first contact. The greeting follows only if that notice succeeds.
     */
    private void call(String greeting, String id,boolean toast,String name) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(id);
        // An empty name is replaced by the fixed "未设置" text before it becomes the chat name.
        if(TextUtils.isEmpty(name)){
            name="未设置";
        }
        chatInfo.setChatName(name);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        if (TIMManager.getInstance().getConversation(TIMConversationType.C2C, id).getLastMsg() == null) {
            // The custom message body is a JSON object with text and url fields that the message
            // utility wraps as a custom message.
            MessageInfo msg = MessageInfoUtil.buildCustomMessage("{\"text\": \"网警提醒您：请切勿与网友有借钱、投资、充值、赌博、竞猜等金钱往来，请务必提高警惕，谨防受骗\",\"url\": \"https://cloud.tencent.com/product/im\"}");
            C2CChatManagerKit.getInstance().sendMessage(msg, false,
                    new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            sendGreetingMsg(greeting,id,toast);
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            // If the notice fails, the greeting is not sent. Only the last id of a
                            // batch reports the error with its code and closes the popup.
                            if(toast){
                                ToastUtil.toastShortMessage(errMsg+"-----"+errCode);
                                if(pwHomeRecommend !=null&& pwHomeRecommend.isShowing()){
                                    pwHomeRecommend.dismiss();
                                }
                            }

                        }
                    });
        }else {
            sendGreetingMsg(greeting,id,toast);
        }
    }

    /**
     * When toast is true, the result is toasted (success, or the error and its code) and the
     * recommend popup is closed whatever the send result.
     */
    private void sendGreetingMsg(String greeting, String id,boolean toast) {
        V2TIMManager.getInstance().sendC2CTextMessage(greeting, id, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Errors for earlier ids in a batch, where toast is false, pass silently.
                if(toast){
                    ToastUtil.toastShortMessage(desc+"-----"+code);
                    if(pwHomeRecommend !=null&& pwHomeRecommend.isShowing()){
                        pwHomeRecommend.dismiss();
                    }
                }

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                if(toast){
                    ToastUtil.toastShortMessage("消息发送成功");
                    if(pwHomeRecommend !=null&& pwHomeRecommend.isShowing()){
                        pwHomeRecommend.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Three navigation slots filled by initHtmlContent and read by the section-1 tiles; until a
     * reply arrives the types are 0 and the contents empty.
     */
    private int htmlType1;
    private int htmlType2;
    private int htmlType3;
    private String htmlContent1 = "";
    private String htmlContent2 = "";
    private String htmlContent3 = "";

    /**
     * Loads the navigation entries used by three of the section-1 tiles; a failed request leaves
     * the slots as they were.
     */
    private void initHtmlContent() {
        HttpUtils
                .getInstace()
                .navigationList(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(getActivity()))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<HomeContentBean.DataBean>(getActivity()) {
                    @Override
                    public void onSuccess(HomeContentBean.DataBean bean, String msg) {
                        // Reads fixed positions, so the reply must hold at least three entries.
                        // Index 1 feeds slot 1 (tile child 3), index 0 feeds slot 2 (child 0), and
                        // index 2 feeds slot 3 (child 1).
                        htmlType1 = bean.getList().get(1).getType();
                        htmlContent1 = bean.getList().get(1).getContent();
                        htmlType2 = bean.getList().get(0).getType();
                        htmlContent2 = bean.getList().get(0).getContent();
                        htmlType3 = bean.getList().get(2).getType();
                        htmlContent3 = bean.getList().get(2).getContent();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches page `page` of the main recommend list, ten per page. A signed-in user sends the id
     * with empty ykType and ykTime. A guest sends an empty id plus the stored ykType and ykTime,
     * each defaulting to "1".
     */
    private void initRecommend() {
        String stringData = SharedPreferenceUtil.getStringData("userId");
        HttpUtils
                .getInstace()
                .tuijianList(stringData, "" + page, "10", TextUtils.isEmpty(stringData) ? SharedPreferenceUtil.getStringData("ykType", "1") : "", TextUtils.isEmpty(stringData) ? SharedPreferenceUtil.getStringData("ykTime", "1") : "")
                .compose(RxHelper.observableIO2Main(getActivity()))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(getActivity()) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean bean, String msg) {
                        // Finishes both refresh and load-more states, since the same request
                        // serves pull-to-refresh, load-more and the first load; the null check
                        // covers a reply arriving when the view is not bound.
                        if (null != refresh) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                        // Page 1 replaces the list and later pages append to it; for example, a
                        // refresh clears the rows and shows the ten new ones.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getList());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Rolls the page back so the next load-more asks for the same page again.
                        // For example, a failed page 3 sets page to 2, and the next load-more asks
                        // for 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (null != refresh) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }
                });
    }

    //获取轮播图
    private void getBanner() {
        HttpUtils
                .getInstace()
                .lunbo(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(getActivity()))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<HomeBannerBean.DataBean>(getActivity()) {
                    @Override
                    public void onSuccess(HomeBannerBean.DataBean bean, String msg) {
                        bannerList.clear();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            BannerBean b = new BannerBean();
                            b.setImgUrl("http://www.app.example/files/" + bean.getList().get(i).getUrl());
                            b.setHtmlUrl(bean.getList().get(i).getContent());
                            String type = bean.getList().get(i).getContentType() + "";
                            b.setType(type);
                            bannerList.add(b);
                        }

                        // The holder creator builds a LocalImageHolderView on the layout_img
                        // layout for each banner page.
                        ConvenientBanner banner = bannerOne.setPages(new CBViewHolderCreator() {
                            @Override
                            public LocalImageHolderView createHolder(View itemView) {
                                return new LocalImageHolderView(getActivity(), itemView);
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.layout_img;
                            }
                        }, bannerList).setCanLoop(bannerList.size() > 1);
                        if (bannerList.size() > 1) {
                            banner.setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_red}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        }
                        // Auto-turns every 3000 ms.
                        banner.startTurning(3000).
                                setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Type "1" opens the H5 page with the content, "2" opens
                                        // it with extra type 2, and "3" opens the open-VIP screen
                                        // with pageIndex and type both "1". Any other type leaves
                                        // picType at -1, so the click does nothing.
                                        int picType = -1;
                                        switch (bannerList.get(position).getType()) {
                                            case "1":
                                                picType = 0;
                                                break;
                                            case "2":
                                                picType = 1;
                                                break;
                                            case "3":
                                                picType = 2;
                                                break;
                                        }
                                        switch (picType) {
                                            //跳h5页面
                                            case 0:
                                                startActivity(new Intent(getActivity(), H5Activity.class).putExtra("title", "详情").putExtra("content", bannerList.get(position).getHtmlUrl()));
                                                break;

                                            case 1:
                                                startActivity(new Intent(getActivity(), H5Activity.class).putExtra("title", "详情").putExtra("type",2).putExtra("content", bannerList.get(position).getHtmlUrl()));
                                                break;

                                            //跳开通会员页面
                                            case 2:
                                                IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").putString("type", "1").start();
                                                break;
                                        }
                                    }
                                });


                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }


    @OnClick({R.id.tv_search_one, R.id.btn_home_recommend_activity, R.id.ll_home_video})
    public void onClick(View view) {
        // Every handled view, including the promo image, requires login first. The promo image
        // opens the quick recommendations.
        if (!UtilBox.isLogin(mContext)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_search_one:
                startActivity(new Intent(getActivity(), SearchActivity2.class));
                break;
            case R.id.btn_home_recommend_activity:
                getRecommendList(true);
                break;
            case R.id.ll_home_video:
                // Nothing happens until a live-card reply has set data.
                if (data != null) {
                    // Type 3 admits the viewer only when the room's group has at most one member.
                    // For example, a count of 1 enters, while 2 shows the room-full message; an
                    // empty lookup result does nothing.
                    if(data.getR_type()==3){
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("room_"+data.getUserId());
                        V2TIMManager.getGroupManager().getGroupsInfo(strings, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                            @Override
                            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                                if(v2TIMGroupInfoResults.size()>0){
                                    int num = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                    Log.e("群聊人数", "onSuccess: "+num );
                                    if(num>1){
                                        ToastUtil.toastShortMessage("此直播间为私密直播间,当前已达到最大人数");
                                    }else {
                                        jumpVideo();
                                    }
                                }
                            }

                            @Override
                            public void onError(int i, final String s) {
                                // A failed group lookup shows the SDK message with its code, and
                                // the room is not entered.
                                ToastUtil.toastShortMessage(s+"-----"+i);
                            }
                        });


                    }else if(data.getR_type()==4){
                        // Type 4 admits only the appointed user, compared with the saved user id
                        // ignoring case; anyone else gets the private-room message. All other
                        // types enter directly.
                        if(data.getR_appointuid().equalsIgnoreCase(SharedPreferenceUtil.getStringData("userId"))){
                            jumpVideo();
                        }else {
                            ToastUtil.toastShortMessage("此直播间为私密直播间");
                        }
                    }else {
                        jumpVideo();
                    }
                }

                break;
        }
    }

    /**
     * Opens the audience screen for the room in data, so data must be non-null, which both callers
     * check. The play URL joins the live app id and the host id into an .flv stream path.
     */
    private void jumpVideo() {
        String url = "http://play.app.example/live/" + PublicConfig.LIVE_APP_ID + "_" + data.getUserId() + ".flv";
        Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
        intent.putExtra("play_url", url);

        intent.putExtra("pusher_id", "" + data.getUserId());
        // Pusher name and room title use the same "未设置" fallback as the card; the avatar and cover
        // both use the host head image.
        intent.putExtra("pusher_name", TextUtils.isEmpty(data.getU_name()) ? "未设置" : data.getU_name());
        intent.putExtra("pusher_avatar", "http://www.app.example/files/" + data.getU_headimg());
        intent.putExtra("heart_count", "0");
        intent.putExtra("ROOM_ID", data.getRecordId());
        intent.putExtra("ROOM_ID2", data.getId() + "");
        intent.putExtra("member_count", "0");
        intent.putExtra("group_id", "room_" + data.getUserId());
        intent.putExtra("cover_pic", "http://www.app.example/files/" + data.getU_headimg());
        // Focus state is true for any attention value other than 0.
        intent.putExtra("FOCUS_STATE", !"0".equals("" + data.getAttention()));
        intent.putExtra("room_title", TextUtils.isEmpty(data.getU_name()) ? "未设置" : data.getU_name());
        intent.putExtra("play_type", data.getR_type());
        // Passes the room type and connect count along so the audience screen can treat private
        // rooms and linked hosts apart.
        intent.putExtra("CONNECT_NUM", data.getConnectNum());

        startActivity(intent);
    }

    private void initLine() {
        // Puts a fixed remote picture into the left card image; a successful live-card reply later
        // replaces it with the host's head image.
        GlideUtil.ShowImage(getActivity(), "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", ivImgLeftOne);
    }


    private void initView() {
        // Refresh resets the list to page 1 and repeats every home request, while load-more
        // advances the page and fetches only the recommend list.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initHttp(false);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initRecommend();
            }
        });


        adapter = new OneAdapter(getActivity(), list);
        rvOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOne.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.fenlania.tuodan.utils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                // Tapping one's own entry opens the profile editor; tapping any other entry opens
                // that user's details with the id as text.
                if (("" + list.get(pos).getU_id()).equals(SharedPreferenceUtil.getStringData("userId"))) {
                    IntentUtils.getInstance().with(getActivity(), PersonInfoActivity.class).start();
                } else {
                    IntentUtils
                            .getInstance()
                            .with(getActivity(), PeopleDetailsActivity.class)
                            .putString("id", "" + list.get(pos).getU_id())
                            .start()
                    ;
                }

            }
        });

        vpOne.setCurrentItem(0);
        botAdapter = new OneBotAdapter(getActivity(), botList);
        vpOne.setAdapter(botAdapter);
        // A limit of 2 keeps both shortcut pages built while swiping between them.
        vpOne.setOffscreenPageLimit(2);
        botAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int section, int child) {
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                // section is the pager page and child the tile index, in the order initBot adds
                // them. Section 0 opens native screens; section 1 opens the navigation H5 slots,
                // except child 2.
                if (section == 0) {
                    switch (child) {
                        case 0:
                            startActivity(new Intent(getActivity(), ZoneActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), NearActActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), NearPersonActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(getActivity(), CourseActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(getActivity(), HappinessDetailSecActivity.class));
                            break;
                    }
                } else if (section == 1) {
                    switch (child) {
                        case 0:
                            startActivity(new Intent(getActivity(), H5Activity.class).putExtra("title", "如何更美").putExtra("type", htmlType2).putExtra("content", htmlContent2));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), H5Activity.class).putExtra("title", "教你脱单").putExtra("type", htmlType3).putExtra("content", htmlContent3));
                            break;
                        case 2:
                            // Child 2 opens no screen here; it posts "CHANGE_DYNAMIC" on the
                            // default EventBus so another subscriber can act on it.
                            EventBus.getDefault().post("CHANGE_DYNAMIC");
                            break;
                        case 3:
                            startActivity(new Intent(getActivity(), H5Activity.class).putExtra("title", "脱单去爱").putExtra("type", htmlType1).putExtra("content", htmlContent1));
                            break;
                    }
                }
            }
        });
        vpOne.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot and then selects the one for the new page; dots has one entry
                // per page, so position is always in range.
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setSelected(false);
                }
                dots[position].setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Builds the two tile pages, five tiles then four; the order of these add calls fixes the
     * child numbers the click listener switches on.
     */
    private void initBot() {
        List<OneBotBean> disBean = new ArrayList<>();
        OneBotBean c1 = new OneBotBean();
        c1.setImg(R.mipmap.btn_jingxuan);
        c1.setTitle("精选专区");
        disBean.add(c1);
        OneBotBean c6 = new OneBotBean();
        c6.setImg(R.mipmap.icon_huodong2);
        c6.setTitle("情感活动");
        disBean.add(c6);
        OneBotBean c2 = new OneBotBean();
        c2.setImg(R.mipmap.btn_fujin);
        c2.setTitle("附近的人");
        disBean.add(c2);
        OneBotBean c3 = new OneBotBean();
        c3.setImg(R.mipmap.btn_lianai);
        c3.setTitle("恋爱秘籍");
        disBean.add(c3);
        OneBotBean c4 = new OneBotBean();
        c4.setImg(R.mipmap.btn_xingfu);
        c4.setTitle("幸福时刻");
        disBean.add(c4);
        botList.add(disBean);

        List<OneBotBean> disBean2 = new ArrayList<>();
        OneBotBean c9 = new OneBotBean();
        c9.setImg(R.mipmap.icon_gengmei);
        c9.setTitle("如何更美");
        disBean2.add(c9);
        OneBotBean c8 = new OneBotBean();
        c8.setImg(R.mipmap.btn_qinggan);
        c8.setTitle("教你脱单");
        disBean2.add(c8);

        OneBotBean c71 = new OneBotBean();
        c71.setImg(R.mipmap.icon_dongtai2);
        c71.setTitle("热门动态");
        disBean2.add(c71);

        OneBotBean c5 = new OneBotBean();
        c5.setImg(R.mipmap.icon_quai);
        c5.setTitle("脱单去爱");
        disBean2.add(c5);
        botList.add(disBean2);

        // Needs botAdapter from initView, which is why initView runs first.
        botAdapter.notifyDataSetChanged();

        // Creates one dot per page, two here, each 30 by 30 pixels with 20 pixels of right
        // padding, and marks the first as selected to match the pager's page 0.
        dots = new ImageView[botList.size()];
        for (int i = 0; i < dots.length; i++) {
            ImageView view = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
            view.setLayoutParams(params);
            view.setPadding(0, 0, 20, 0);
            view.setImageResource(R.drawable.banner_dot);
            lvBotOne.addView(view);
            dots[i] = view;
            dots[i].setSelected(false);
        }
        dots[0].setSelected(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is gone, so the bound view fields are no
        // longer used.
        unbinder.unbind();
    }
}
