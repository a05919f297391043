/*
 * Shows another user's profile, which initData loads from the userDetail request for the id field,
 * and offers actions on that user: follow, greeting, text chat, paid matchmaker contact, gifts,
 * video chat, blocking, reminders, reporting and sharing. Each action makes one HttpUtils or IM
 * SDK call. Its callback updates a field such as attention, remind, isBlack or isLike and the
 * matching view, so later clicks branch on the new value. EventBus events and sendGift call
 * initData again, which rewrites the screen from the fresh response. One VideoView is built in
 * onCreate and attached to the latest-dynamic preview only when that preview is tapped.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.dynamic.TopicDetailActivity;
import com.fenlania.tuodan.activity.mine.GiftShopActivity;
import com.fenlania.tuodan.activity.mine.MyDynamicActivity;
import com.fenlania.tuodan.activity.mine.RealNameAuthenticationActivity;
import com.fenlania.tuodan.activity.mine.SetGreetingActivity;
import com.fenlania.tuodan.activity.msg.ChatActivity;
import com.fenlania.tuodan.adapter.One.PeopleGiftAdapter;
import com.fenlania.tuodan.adapter.One.PeopleImgAdapter;
import com.fenlania.tuodan.adapter.dynamic.DynamicPicAdapter;
import com.fenlania.tuodan.alipay.AlipayUtils;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.BuyRedBean;
import com.fenlania.tuodan.bean.CertificationInfoBean;
import com.fenlania.tuodan.bean.GreetingBean;
import com.fenlania.tuodan.bean.PeopleDetailBean;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.bean.event.OpenVipEvent;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogRealNameTip;
import com.fenlania.tuodan.popwindow.PwMatchmaking;
import com.fenlania.tuodan.popwindow.PwPay;
import com.fenlania.tuodan.popwindow.PwPeopleMore;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.popwindow.PwPrompt2;
import com.fenlania.tuodan.popwindow.PwShare;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnStringResultCallback2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.utils.Utils;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with the activity router under the key peopleDetail.
 */
@Router("peopleDetail")
public class PeopleDetailsActivity extends BaseActivity {
   /**
    * Views bound by ButterKnife.bind in onCreate; initView and initData both rely on that call
    * having run, so no view may be touched before it.
    */
   @BindView(R.id.iv_head_people_details)
   ImageView ivHeadPeopleDetails;
   @BindView(R.id.tv_name_people_details)
   TextView tvNamePeopleDetails;
   @BindView(R.id.iv_vip_people_details)
   ImageView ivVipPeopleDetails;
   @BindView(R.id.tv_sex_people_details)
   TextView tvSexPeopleDetails;
   @BindView(R.id.tv_age_people_details)
   TextView tvAgePeopleDetails;
   @BindView(R.id.tv_city_people_details)
   TextView tvCityPeopleDetails;
   @BindView(R.id.tv_hello_people_details)
   TextView tvHelloPeopleDetails;
   @BindView(R.id.tv_content_people_details)
   TextView tvContentPeopleDetails;
   @BindView(R.id.tv_id_people_details)
   TextView tvIdPeopleDetails;
   @BindView(R.id.iv_person_info_real_name)
   ImageView ivPersonInfoRealName;
   @BindView(R.id.iv_person_info_face)
   ImageView ivPersonInfoFace;
   @BindView(R.id.iv_person_info_phone)
   ImageView ivPersonInfoPhone;
   @BindView(R.id.iv_person_info_education)
   ImageView ivPersonInfoEducation;
   @BindView(R.id.rv_interest_people_details)
   FlexboxLayout rvInterestPeopleDetails;
   @BindView(R.id.rv_img_people_details)
   RecyclerView rvImgPeopleDetails;
   @BindView(R.id.rv_gift_people_details)
   RecyclerView rvGiftPeopleDetails;
   @BindView(R.id.btn_people_detail_credit)
   TextView btnPeopleDetailCredit;
   @BindView(R.id.tv_focus_people_details)
   TextView tvFocusPeopleDetails;
   @BindView(R.id.tv_num_gift_people_details)
   TextView tvNumGiftPeopleDetails;
   @BindView(R.id.tv_num_dynamic_people_details)
   TextView tvNumDynamicPeopleDetails;
   @BindView(R.id.tv_show_people_details)
   TextView tvShowPeopleDetails;
   @BindView(R.id.ll_people_detail_dynamic)
   LinearLayout llPeopleDetailDynamic;
   @BindView(R.id.lv_chat_people_details)
   LinearLayout lvChatPeopleDetails;
   @BindView(R.id.lv_red_chat_people_details)
   LinearLayout lvRedChatPeopleDetails;
   @BindView(R.id.lv_send_gift_people_details)
   LinearLayout lvSendGiftPeopleDetails;
   @BindView(R.id.lv_video_chat_people_details)
   LinearLayout lvVideoChatPeopleDetails;

   /**
    * Rows around the four verification badges; initData stores a status text in each row's tag,
    * and onClick shows it as a toast.
    */
   @BindView(R.id.lv_name_real_people_details)
   LinearLayout lvNameRealPeopleDetails;
   @BindView(R.id.lv_face_real_people_details)
   LinearLayout lvFaceRealPeopleDetails;
   @BindView(R.id.lv_phone_real_people_details)
   LinearLayout lvPhoneRealPeopleDetails;
   @BindView(R.id.lv_school_real_people_details)
   LinearLayout lvSchoolRealPeopleDetails;

   /**
    * Preview of the user's latest dynamic, filled from bean.getDynamic() in initData; its
    * container llPeopleDetailDynamic is hidden when dynamicSize is 0.
    */
   @BindView(R.id.tv_item_dynamic_content)
   TextView tvItemDynamicContent;
   @BindView(R.id.lv_bottom_one)
   LinearLayout lvBottomOne;
   @BindView(R.id.rv_item_dynamic_pic)
   RecyclerView rvItemDynamicPic;
   @BindView(R.id.tv_item_dynamic_location)
   TextView tvItemDynamicLocation;
   @BindView(R.id.tv_item_dynamic_label)
   TextView tvItemDynamicLabel;
   @BindView(R.id.tv_item_dynamic_time)
   TextView tvItemDynamicTime;
   @BindView(R.id.tv_item_dynamic_fabulous)
   TextView tvItemDynamicFabulous;
   @BindView(R.id.tv_item_dynamic_intro)
   TextView tvItemDynamicIntro;
   @BindView(R.id.tv_item_dynamic_evaluate)
   TextView tvItemDynamicEvaluate;
   @BindView(R.id.tv_item_dynamic_browser)
   TextView tvItemDynamicBrowser;
   /**
    * Flexbox containers that showSta, showInfo and showDetail refill with one label per list
    * entry; the tv_null views beside them appear when the source string is empty.
    */
   @BindView(R.id.rv_standard_people_details)
   FlexboxLayout rvStandardPeopleDetails;
   @BindView(R.id.rv_info_people_details)
   FlexboxLayout rvInfoPeopleDetails;
   @BindView(R.id.rv_info_people_details2)
   FlexboxLayout rvInfoPeopleDetails2;
   @BindView(R.id.tv_null_info_people_details)
   TextView tvNullInfoPeopleDetails;
   @BindView(R.id.tv_null_info_people_details2)
   TextView tvNullInfoPeopleDetails2;
   @BindView(R.id.tv_null_standard_people_details)
   TextView tvNullStandardPeopleDetails;
   @BindView(R.id.tv_null_interest_people_details)
   TextView tvNullInterestPeopleDetails;
   @BindView(R.id.tv_null_img_people_details)
   TextView tvNullImgPeopleDetails;
   @BindView(R.id.tv_null_dynamic_people_details)
   TextView tvNullDynamicPeopleDetails;
   /**
    * Prepare component holding the thumbnail; initData loads an image into its thumb view and
    * startPlay hands it to the controller.
    */
   @BindView(R.id.player_item_dynamic)
   PrepareView playerItemDynamic;
   @BindView(R.id.player_container)
   FrameLayout playerContainer;


   /**
    * Label lists built by initData from comma-separated server strings, each rendered into its
    * Flexbox by the matching show method.
    */
   List<String> infoList = new ArrayList<>();
   List<String> detailList = new ArrayList<>();
   List<String> infoShowList = new ArrayList<>();
   /**
    * Toggled between 0 and 1 by the show/hide button, which also swaps the button label and
    * re-renders the basic-info labels.
    */
   int showHind = 0;
   List<String> insList = new ArrayList<>();
   List<String> staList = new ArrayList<>();
   /**
    * Backing lists passed by reference to giftAdapter and imgAdapter in initView, so initData
    * clears and refills these same objects and calls notifyDataSetChanged instead of creating new
    * lists.
    */
   List<PeopleDetailBean.DataBean.GiftListBean> giftlist = new ArrayList<>();
   List<String> imgList = new ArrayList<>();
   PeopleGiftAdapter giftAdapter;
   PeopleImgAdapter imgAdapter;
   /**
    * 1 when the viewed user is on the current account's IM blacklist, 0 otherwise; set by the
    * getBlackList query in initView and by the block toggle, and passed to the more-actions popup.
    */
   int isBlack = 0;
   /**
    * Id of the viewed user; the requests, IM conversation and blacklist calls in this class target
    * it.
    */
   @IntentData
   String id = "";
   /**
    * Follow state as text: "0" means not followed, and any other value is treated as followed. It
    * is set from the server on each load and after each follow or unfollow.
    */
   private String attention = "0";
   /**
    * Current user's own greeting text from initGreeting; while it is empty, the greet button opens
    * a prompt to set one instead of sending.
    */
   private String greeting = "";
   /**
    * Latest dynamic shown in the preview; while it is null the like button does nothing.
    */
   private PeopleDetailBean.DataBean.DynamicBean dynamic;
   /**
    * Mirrors the server's like flag for the dynamic and decides whether addLike sends a like or an
    * unlike.
    */
   private boolean isLike;
   /**
    * Makes the video-thumbnail setup run at most once per activity instance, however often
    * initData reloads.
    */
   private boolean isLoad;
   /**
    * Local like count that addLike moves up or down by one after each successful toggle.
    */
   private int likeNum;
   /**
    * Matchmaker count and expiry in milliseconds since the epoch, as used with
    * System.currentTimeMillis and new Date; together they decide whether the matchmaker button
    * opens RedLinesActivity or the purchase popup.
    */
   private long matchmakerTime;
   private String mMatchmaker;
   /**
    * Raw head image path from the server, used for the full-screen viewer; empty means there is no
    * avatar to enlarge.
    */
   private String headImg="";
   /**
    * Reminder state as text from the server: "0" means off. The more-actions popup receives it,
    * and remind() updates it after a successful switch.
    */
   private String remind="";
   /**
    * Topic id of the latest dynamic, opened by the topic label; empty until a dynamic is loaded.
    */
   private String topicId = "";

   /**
    * Player, controller and overlay components created once by initVideoView; the VideoView is
    * detached and reattached to playerContainer rather than recreated.
    */
   protected VideoView mVideoView;
   protected StandardVideoController mController;
   protected ErrorView mErrorView;
   protected CompleteView mCompleteView;
   protected TitleView mTitleView;
   /**
    * mCurPos is reset to -1 whenever playback goes idle or the player is released, and mLastPos
    * keeps the value it had before an idle reset. mLastPos starts at -1 because field initializers
    * run in declaration order.
    */
   protected int mCurPos = -1;
   protected int mLastPos = mCurPos;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // initView and initData both touch bound views, so binding has to come first; the EventBus
      // registration here is undone in onDestroy.
      ButterKnife.bind(this);
      EventBus.getDefault().register(this);
      hindTopLine();
      setMoreImg(R.mipmap.icon_dian);
      // The player is created up front so startPlay can use it whenever the preview is tapped.
      initVideoView();
      // initView creates giftAdapter and imgAdapter, which the initData callback dereferences, so
      // it runs before initData.
      initView();
      initData();
      // The greeting is the logged-in user's own setting, so it is fetched only with a session;
      // without one, greeting stays empty.
      if (UtilBox.isLogin(mContext)) {
         initGreeting();
      }
   }

   /**
    * Reloads after a VIP purchase event; the credit row in initData depends on the current VIP
    * state.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onRefresh(OpenVipEvent event) {
      initData();
   }

   /**
    * Generic String channel. This activity also posts GREET_CHAT and FOCUS_EVENT strings, which
    * arrive here too but are ignored; only PEOPLE_DETAIL, compared case-insensitively, reloads.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onRefresh(String type) {
      if ("PEOPLE_DETAIL".equalsIgnoreCase(type)) {
         initData();
      }
   }

   /**
    * Reloads the profile when an AliPayEvent arrives, which refreshes mMatchmaker and
    * matchmakerTime along with the rest.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onRefresh(AliPayEvent event) {
      initData();
   }

   /**
    * Fetches the current user's greeting, not the viewed user's, and stores the text produced by
    * UtilBox.getGreeting; failures are ignored, so greeting stays empty.
    */
   private void initGreeting() {
      HttpUtils.getInstace().greeting(SharedPreferenceUtil.getStringData("userId"))
            .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> PeopleDetailsActivity.this.showLoading()).doFinally(() -> {
         PeopleDetailsActivity.this.closeLoading();
      }).subscribe(new BaseObserver<GreetingBean.DataBean>(mContext) {
         @Override
         public void onSuccess(GreetingBean.DataBean bean, String msg) {
            greeting = UtilBox.getGreeting(bean.getGreeting());
         }

         @Override
         public void onFailure(int code, String msg) {

         }
      });
   }

   /**
    * The state listener detaches the player from its parent when playback returns to idle and
    * moves mCurPos into mLastPos, so the next startPlay can add it again.
    */
   protected void initVideoView() {
      mVideoView = new VideoView<>(mContext);
      mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
         @Override
         public void onPlayStateChanged(int playState) {
            if (playState == VideoView.STATE_IDLE) {
               Utils.removeViewFormParent(mVideoView);
               mLastPos = mCurPos;
               mCurPos = -1;
            }
         }
      });
      // Controller overlays are added in this order: error, completion, title, playback controls,
      // then gestures. setEnableOrientation turns on the controller's orientation handling.
      mController = new StandardVideoController(mContext);
      mErrorView = new ErrorView(mContext);
      mController.addControlComponent(mErrorView);
      mCompleteView = new CompleteView(mContext);
      mController.addControlComponent(mCompleteView);
      mTitleView = new TitleView(mContext);
      mController.addControlComponent(mTitleView);
      mController.addControlComponent(new VodControlView(mContext));
      mController.addControlComponent(new GestureView(mContext));
      mController.setEnableOrientation(true);
      mVideoView.setVideoController(mController);
   }

   @Override
   public void moreImgListener() {
      // Opens the more-actions popup with the isBlack and remind values current at this click;
      // later changes reach the popup only when it is opened again.
      new PwPeopleMore(mContext, isBlack, remind, new PwPeopleMore.setOnDialogClickListener() {
         @Override
         public void onClick(View view) {
            switch (view.getId()) {
               // Block toggle. Both branches send a one-element list holding id, and isBlack flips
               // only in the success callback, so a failed call keeps the old state and shows the
               // SDK message with its code.
               case R.id.tv_black_pw_people_more:
                  if (!UtilBox.isLogin(mContext)) {
                     return;
                  }
                  ArrayList<String> deleteFriends = new ArrayList<>();
                  deleteFriends.add(id);
                  if (isBlack == 0) {
                     TIMFriendshipManager.getInstance().addBlackList(deleteFriends, new TIMValueCallBack<List<TIMFriendResult>>() {
                        @Override
                        public void onError(int code, String desc) {
                           ToastUtil.toastShortMessage(desc + "---------" + code);
                        }

                        @Override
                        public void onSuccess(List<TIMFriendResult> result) {
                           ToastUtil.toastShortMessage("已加入黑名单");
                           isBlack = 1;
                        }
                     });
                  } else {
                     TIMFriendshipManager.getInstance().deleteBlackList(deleteFriends, new TIMValueCallBack<List<TIMFriendResult>>() {
                        @Override
                        public void onError(int code, String desc) {
                           ToastUtil.toastShortMessage(desc + "---------" + code);
                        }

                        @Override
                        public void onSuccess(List<TIMFriendResult> result) {
                           ToastUtil.toastShortMessage("已删除黑名单");
                           isBlack = 0;
                        }
                     });
                  }
                  break;
               // Reminders are limited to isVipWithoutBai users, and others go to OpenVipActivity.
               // "0" sends "1" to switch on; any other value, including an empty remind before the
               // first load, sends "2".
               case R.id.ll_up_tip_pw_people_more:
                  if (!UtilBox.isVipWithoutBai()) {
                     IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("type", "3").putString("pageIndex", "2").start();
                     return;
                  }
                  if ("0".equals(remind)) {
                     remind("1");
                  } else {
                     remind("2");
                  }
                  break;
               // Report carries the displayed name, which is whatever initData last set, or the
               // layout's text before the first load.
               case R.id.tv_report_pw_people_more:
                  if (!UtilBox.isLogin(mContext)) {
                     return;
                  }
                  IntentUtils.getInstance().with(mContext, ReportActivity.class).putString("id", id).putString("name", tvNamePeopleDetails.getText().toString().trim()).start();
                  break;
               // Each share button maps to one platform, and every option shares the same app page
               // link titled with the app name.
               case R.id.tv_sahre_pw_people_more:
                  new PwShare(mContext, new PwShare.setOnDialogClickListener() {
                     @Override
                     public void onClick(View view) {
                        switch (view.getId()) {
                           case R.id.btn_pw_share_wechat:
                              share(SHARE_MEDIA.WEIXIN);
                              break;
                           case R.id.btn_pw_share_circle:
                              share(SHARE_MEDIA.WEIXIN_CIRCLE);
                              break;
                           case R.id.btn_pw_share_qq:
                              share(SHARE_MEDIA.QQ);
                              break;
                           case R.id.btn_pw_share_qzone:
                              share(SHARE_MEDIA.QZONE);
                              break;
                           case R.id.btn_pw_share_sina:
                              share(SHARE_MEDIA.SINA);
                              break;

                        }
                     }
                  });
                  break;
            }
         }
      });
   }

   /**
    * Sends the reminder switch for this user. remind changes only after success: to "1" when onOff
    * is "1", and to "0" for any other onOff.
    */
   private void remind(String onOff) {
      HttpUtils.getInstace().userRemind(SharedPreferenceUtil.getStringData("userId"), id, onOff)
            .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> PeopleDetailsActivity.this.showLoading()).doFinally(() -> {
         PeopleDetailsActivity.this.closeLoading();
      }).subscribe(new BaseObserver<Object>(mContext) {
         @Override
         public void onSuccess(Object bean, String msg) {
            if ("1".equals(onOff)) {
               ToastUtil.toastShortMessage("设置成功");
               remind="1";
            } else {
               ToastUtil.toastShortMessage("取消成功");
               remind="0";
            }

         }

         @Override
         public void onFailure(int code, String msg) {
            ToastUtil.toastShortMessage(msg);
         }
      });

   }

   /**
    * Plays the latest dynamic's video from the server base plus d_video and registers the player
    * with the video view manager under the tag list. Requires dynamic to be non-null;
    * playerContainer is only made visible once a type 4 dynamic has loaded.
    */
   protected void startPlay() {
      mVideoView.setUrl("http://www.sample-host.example/app/" + dynamic.getD_video());
      mTitleView.setTitle(dynamic.getD_name());
      mController.addControlComponent(playerItemDynamic, true);
      // A view that still has a parent cannot be added to another, so the player is detached
      // first; on a repeat tap it is removed from playerContainer and added back at index 0,
      // beneath the container's other children.
      Utils.removeViewFormParent(mVideoView);

      playerContainer.addView(mVideoView, 0);
      getVideoViewManager().add(mVideoView, "list");
      mVideoView.start();
   }

   /**
    * Full teardown used by onDestroy: release the player, leave full screen if it was entered, and
    * restore portrait orientation, because the controller may have rotated the screen.
    */
   private void releaseVideoView() {
      mVideoView.release();
      if (mVideoView.isFullScreen()) {
         mVideoView.stopFullScreen();
      }
      if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      mCurPos = -1;
   }

   /**
    * Shares a fixed app page link using the app name as title and description; the listener
    * callbacks are empty, so no result feedback comes from here.
    */
   private void share(SHARE_MEDIA type) {
      UMWeb web = new UMWeb("http://app.mi.com/details?id=com.fenlania.tuodan&ref=search");
      web.setTitle(getResources().getString(R.string.app_name));
      web.setDescription(getResources().getString(R.string.app_name));
      new ShareAction(this).setPlatform(type).withMedia(web).setCallback(new UMShareListener() {
         @Override
         public void onStart(SHARE_MEDIA share_media) {

         }

         @Override
         public void onResult(SHARE_MEDIA share_media) {

         }

         @Override
         public void onError(SHARE_MEDIA share_media, Throwable throwable) {

         }

         @Override
         public void onCancel(SHARE_MEDIA share_media) {

         }
      }).share();
   }

   /**
    * One handler for all bound click targets; many branches check UtilBox.isLogin first and return
    * when it fails.
    */
   @OnClick({R.id.btn_people_detail_credit, R.id.tv_focus_people_details, R.id.ll_people_detail_dynamic,
         R.id.lv_chat_people_details, R.id.lv_red_chat_people_details, R.id.lv_send_gift_people_details,
         R.id.lv_video_chat_people_details, R.id.tv_num_dynamic_people_details, R.id.tv_hello_people_details,
         R.id.tv_item_dynamic_fabulous, R.id.tv_show_people_details, R.id.iv_head_people_details, R.id.tv_item_dynamic_label,
         R.id.player_container, R.id.lv_name_real_people_details, R.id.lv_face_real_people_details,
         R.id.lv_phone_real_people_details, R.id.lv_school_real_people_details})
   public void onClick(View view) {
      switch (view.getId()) {
         // The avatar opens in the big-picture viewer as a one-item list holding the raw headImg
         // path.
         case R.id.iv_head_people_details:
            if (TextUtils.isEmpty(headImg)) {
               ToastUtil.toastShortMessage("暂无头像");
               return;
            }
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(headImg);
            UtilBox.showBigPic(this, imgList, 0);
            break;
         case R.id.player_container:
            startPlay();
            break;
         // Tag values come from initData; before the first load the tags are null and a tap does
         // nothing.
         case R.id.lv_name_real_people_details:
         case R.id.lv_face_real_people_details:
         case R.id.lv_phone_real_people_details:
         case R.id.lv_school_real_people_details:
            // Each badge carries the text of its state from the last load.
            if (view.getTag() != null) {
               ToastUtil.toastShortMessage(view.getTag().toString());
            }
            break;
         // The credit button is enabled only when isVipWithoutBai is false (see initData). After
         // the login and isVipWithTip2 checks pass, it opens the VIP page with pageIndex 1.
         case R.id.btn_people_detail_credit:
            if (!UtilBox.isLogin(mContext)) {
               return;
            }
            if (!UtilBox.isVipWithTip2(mContext)) {
               return;
            }
            IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "1").start();
            break;
         // Follow toggle: "0" sends type 1 to follow, and any other value sends type 2 to
         // unfollow.
         case R.id.tv_focus_people_details:
            if (!UtilBox.isLogin(mContext)) {
               return;
            }
            if ("0".equals(attention)) {
               attention(id, "1");
            } else {
               attention(id, "2");
            }
            break;
         case R.id.ll_people_detail_dynamic:
         case R.id.tv_num_dynamic_people_details:
            IntentUtils.getInstance().with(mContext, MyDynamicActivity.class).putString("id", id).start();
            break;
         // Text chat is for isVip users only; others go to the VIP page. The chat title falls back
         // to 未设置 when the name view is empty.
         case R.id.lv_chat_people_details:
            if (!UtilBox.isLogin(mContext)) {
               return;
            }
            if (UtilBox.isVip()) {
               ChatInfo info = new ChatInfo();
               info.setType(TIMConversationType.C2C);
               info.setId(id);
               String titleName = "未设置";
               if (!TextUtils.isEmpty(tvNamePeopleDetails.getText().toString().trim())) {
                  titleName = tvNamePeopleDetails.getText().toString().trim();
               }
               info.setChatName(titleName);
               IntentUtils.getInstance().with(mContext, ChatActivity.class)
                     .putSerializable("info", info)
                     .putString("title", titleName).start();
            } else {
               IntentUtils.getInstance().with(mContext, OpenVipActivity.class)
                     .putString("pageIndex", "1").start();
            }
            break;

         // When the count is non-empty, not "0" and its expiry is still ahead, opens
         // RedLinesActivity with the count and formatted expiry; otherwise it loads the purchase
         // popup. Example: mMatchmaker "3" with matchmakerTime one hour ahead opens the page, and
         // the same count one hour past opens the popup.
         case R.id.lv_red_chat_people_details:
            if (!UtilBox.isLogin(mContext)) {
               return;
            }
            if (!TextUtils.isEmpty(mMatchmaker) && !"0".equals(mMatchmaker)) {
               if (matchmakerTime > System.currentTimeMillis()) {
                  IntentUtils.getInstance().with(mContext, RedLinesActivity.class)
                        .putString("name", tvNamePeopleDetails.getText().toString().trim())
                        .putString("id", id)
                        .putString("num", mMatchmaker)
                        .putString("time", UtilBox.dateformat2.format(new Date(matchmakerTime)))
                        .start();
               } else {
                  getRedData2();
               }
            } else {
               getRedData2();
            }
            break;
         // Opens the gift shop for the target id; this branch makes no login check.
         case R.id.lv_send_gift_people_details:
            IntentUtils.getInstance().with(mContext, GiftShopActivity.class).putString("id", id).start();
            break;
         // Video chat runs as a chain: isVipWithHao, then loadRoomStatus, checkRealName, a
         // confirmation prompt and startLive, each step starting only after the previous one
         // succeeds.
         case R.id.lv_video_chat_people_details:
            if (UtilBox.isVipWithHao()) {
               loadRoomStatus();
            } else {
               IntentUtils.getInstance().with(mContext, OpenVipActivity.class).putString("pageIndex", "2").putString("type", "3").start();
            }

            break;
         // The IM SDK's last message tells whether the conversation is new. A new conversation
         // first gets a custom reminder message, and the greeting is sent only in that message's
         // success callback, so the reminder comes first; an existing conversation gets the
         // greeting directly.
         case R.id.tv_hello_people_details:
            if (!UtilBox.isLogin(mContext)) {
               return;
            }
            if (!TextUtils.isEmpty(greeting)) {
               TIMConversation timConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, id);
               TIMMessage msg = timConversation.getLastMsg();
               if (msg == null) {
                  ChatInfo info = new ChatInfo();
                  info.setType(TIMConversationType.C2C);
                  info.setId(id);
                  String titleName = "未设置";
                  if (!TextUtils.isEmpty(tvNamePeopleDetails.getText().toString().trim())) {
                     titleName = tvNamePeopleDetails.getText().toString().trim();
                  }
                  info.setChatName(titleName);
                  // The kit's sendMessage goes to the conversation set as current, so it is
                  // pointed at this user before sending.
                  C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
                  MessageInfo msgInfo = MessageInfoUtil.buildCustomMessage("{\"text\": \"网警提醒您：请切勿与网友有借钱、投资、充值、赌博、竞猜等金钱往来，请务必提高警惕，谨防受骗\",\"url\": \"https://cloud.tencent.com/product/im\"}");
                  C2CChatManagerKit.getInstance().sendMessage(msgInfo, false, new IUIKitCallBack() {
                     @Override
                     public void onSuccess(Object data) {
                        V2TIMManager.getInstance().sendC2CTextMessage(greeting, id, new V2TIMValueCallback<V2TIMMessage>() {
                           @Override
                           public void onSuccess(V2TIMMessage v2TIMMessage) {
                              // Other subscribers are told a greeting went out; send errors are
                              // not reported to the user.
                              EventBus.getDefault().post("GREET_CHAT");
                              ToastUtil.toastShortMessage("消息发送成功");
                           }

                           @Override
                           public void onError(int code, String desc) {

                           }
                        });
                     }

                     @Override
                     public void onError(String module, int errCode, String errMsg) {

                     }
                  });
               } else {
                  V2TIMManager.getInstance().sendC2CTextMessage(greeting, id, new V2TIMValueCallback<V2TIMMessage>() {
                     @Override
                     public void onSuccess(V2TIMMessage v2TIMMessage) {
                        EventBus.getDefault().post("GREET_CHAT");
                        ToastUtil.toastShortMessage("消息发送成功");
                     }

                     @Override
                     public void onError(int i, String s) {

                     }
                  });
               }
            } else {
               new PwPrompt2(mContext, "您未设置打招呼的问候语", "去设置", "取消", new PwPrompt2.setOnDialogClickListener() {
                  @Override
                  public void onClick(View view) {
                     IntentUtils.getInstance().with(mContext, SetGreetingActivity.class).start();
                  }
               });
            }
            break;
         // Flips showHind and swaps the button label, then rebuilds the basic-info labels from
         // infoList.
         case R.id.tv_show_people_details:
            if (showHind == 0) {
               showHind = 1;
               tvShowPeopleDetails.setText("隐藏");
               showInfo();
            } else {
               showHind = 0;
               tvShowPeopleDetails.setText("展开");
               showInfo();
            }
            break;
         // Likes need a loaded dynamic, because addLike reads its id.
         case R.id.tv_item_dynamic_fabulous:
            if (dynamic != null)
               addLike();
            break;
         // topicId is empty until a dynamic has loaded.
         case R.id.tv_item_dynamic_label:
            IntentUtils.getInstance().with(mContext, TopicDetailActivity.class).putString("id", topicId).start();
            break;
      }
   }

   /**
    * First step of video chat: checks the current user's room status. Any success continues to
    * checkRealName, and a failure shows the server message.
    */
   private void loadRoomStatus() {
      Map<String, String> p = new HashMap<>();
      p.put("userid", SharedPreferenceUtil.getStringData("userId"));
      HttpUtils.getInstace().loadRoomStatus(p).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> UtilBox.showLoading(mContext)).doFinally(UtilBox::closeLoading)
            .subscribe(new BaseObserver<Object>(mContext) {
               @Override
               public void onSuccess(Object bean, String msg) {
                  checkRealName();
               }

               @Override
               public void onFailure(int code, String msg) {
                  ToastUtil.toastShortMessage(msg);
               }
            });
   }

   /**
    * Real-name gate: a shiming value of 0 shows a dialog leading to
    * RealNameAuthenticationActivity, and any other value asks for confirmation before calling
    * startLive. No loading indicator is shown for this request.
    */
   private void checkRealName() {
      HttpUtils.getInstace().certificationPage(SharedPreferenceUtil.getStringData("userId"))
            .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .subscribe(new BaseObserver<CertificationInfoBean.DataBean>(mContext) {
               @Override
               public void onSuccess(CertificationInfoBean.DataBean bean, String msg) {
                  if (bean.getShiming() == 0) {
                     new XPopup.Builder(mContext).asCustom(new DialogRealNameTip(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                           IntentUtils.getInstance().with(mContext, RealNameAuthenticationActivity.class).start();
                        }
                     })).show();
                  } else {
                     new PwPrompt(mContext, "确认开始私聊？", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                           startLive();
                        }
                     });
                  }
               }

               @Override
               public void onFailure(int code, String msg) {
                  ToastUtil.toastShortMessage(msg);
               }
            });
   }

   /**
    * Opens a room of type 4 aimed at this user through appointuid, then starts the anchor screen
    * with the current user's profile from TCUserMgr and tId set to the target id.
    */
   private void startLive() {
      Map<String, String> params = new HashMap<>();
      params.put("userid", SharedPreferenceUtil.getStringData("userId"));
      params.put("type", "4");
      params.put("appointuid", id);
      HttpUtils.getInstace().beginRoom(params).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> PeopleDetailsActivity.this.showLoading()).doFinally(() -> {
         PeopleDetailsActivity.this.closeLoading();
      }).subscribe(new BaseObserver<Object>(mContext) {
         @Override
         public void onSuccess(Object bean, String msg) {
            Intent intent = new Intent(mContext, TCCameraAnchorActivity.class);
            intent.putExtra("room_title", TCUserMgr.getInstance().getNickname());
            intent.putExtra("user_id", TCUserMgr.getInstance().getUserId());
            intent.putExtra("tId", id);
            intent.putExtra("user_nick", TCUserMgr.getInstance().getNickname());
            intent.putExtra("user_headpic", TCUserMgr.getInstance().getAvatar());
            intent.putExtra("cover_pic", TCUserMgr.getInstance().getCoverPic());
            intent.putExtra("videoType", "4");
            intent.putExtra("user_location", getString(R.string.text_live_close_lbs));
            startActivity(intent);
         }

         @Override
         public void onFailure(int code, String msg) {
            ToastUtil.toastShortMessage(msg);
         }
      });
   }

   /**
    * Sends type "0" when already liked and "1" otherwise, so one button toggles. Example: likeNum
    * 12 with isLike false sends 1; on success isLike becomes true and the text shows 13. The text
    * here is the plain count, while initData formats it with formatNumWan.
    */
   private void addLike() {
      Map<String, String> p = new HashMap<>();
      p.put("userid", SharedPreferenceUtil.getStringData("userId"));
      p.put("type", isLike ? "0" : "1");
      p.put("id", dynamic.getId() + "");
      HttpUtils.getInstace().dynamicLike(p).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> PeopleDetailsActivity.this.showLoading()).doFinally(() -> {
         PeopleDetailsActivity.this.closeLoading();
      }).subscribe(new BaseObserver<Object>(mContext) {
         @Override
         public void onSuccess(Object bean, String msg) {
            ToastUtil.toastShortMessage(msg);
            isLike = !isLike;
            Drawable drawableLeft = getResources().getDrawable(
                  isLike ? R.mipmap.icon_zan_s : R.mipmap.icon_zan);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                  drawableLeft.getMinimumHeight());
            tvItemDynamicFabulous.setCompoundDrawables(drawableLeft, null, null, null);
            tvItemDynamicFabulous.setText(isLike ? ++likeNum + "" : --likeNum + "");
         }

         @Override
         public void onFailure(int code, String msg) {
            ToastUtil.toastShortMessage(msg);
         }
      });
   }

   /**
    * Loads the matchmaker packages and shows PwMatchmaking. The tapped button picks the payment
    * type, "1" for the Alipay button and "2" for any other, and pay() is called with the chosen
    * price.
    */
   private void getRedData2() {
      HttpUtils.getInstace().loadBuyMatchmakerPage().compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> showLoading()).doFinally(this::closeLoading)
            .subscribe(new BaseObserver<BuyRedBean.DataBean>(mContext) {
               @Override
               public void onSuccess(BuyRedBean.DataBean bean, String msg) {
                  new PwMatchmaking(mContext, bean, new OnStringResultCallback2() {
                     @Override
                     public void onResult(String number, String price, View view) {
                        String payType = view.getId() == R.id.btn_buy_red_ali ? "1" : "2";
                        pay(payType, price);
                     }
                  });
               }

               @Override
               public void onFailure(int code, String msg) {
                  ToastUtil.toastShortMessage(msg);
               }
            });
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // Results are passed to the share SDK so its share callbacks can fire.
      super.onActivityResult(requestCode, resultCode, data);
      UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
      // For request code 4097 with RESULT_OK (-1) and non-null data, the returned giftId is held
      // while a payment-password popup opens; the entered password and that gift go to sendGift.
      if (requestCode == 4097 && resultCode == -1 && data != null) {
         String giftId = data.getStringExtra("giftId");
         new PwPay(mContext, new PwPay.CallBack() {
            @Override
            public void callBack(String password) {
               sendGift(giftId, password);
            }
         });

      }
   }

   /**
    * Sends the gift with the payment password, type "2" and an empty roomRecordId. Success reloads
    * the profile so the gift list and total update.
    */
   private void sendGift(String giftId, String password) {
      Map<String, String> params = new HashMap<>();
      params.put("giftId", giftId);
      params.put("uid", SharedPreferenceUtil.getStringData("userId"));
      params.put("receivedUid", id);
      params.put("type", "2");
      params.put("roomRecordId", "");
      params.put("paypwd", password);
      HttpUtils.getInstace().sendGift(params).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> PeopleDetailsActivity.this.showLoading()).doFinally(() -> {
         PeopleDetailsActivity.this.closeLoading();
      }).subscribe(new BaseObserver<Object>(mContext) {
         @Override
         public void onSuccess(Object bean, String msg) {
            ToastUtil.toastShortMessage(msg);
            initData();
         }

         @Override
         public void onFailure(int code, String msg) {
            ToastUtil.toastShortMessage(msg);
         }
      });
   }

   /**
    * Creates an order for the chosen price with the fixed third argument "3". Type "1" passes the
    * returned order string to AlipayUtils; otherwise the response fields fill a WeChat PayReq,
    * sent through an IWXAPI registered with the returned app id.
    */
   private void pay(String type, String price) {
      HttpUtils.getInstace().pay(SharedPreferenceUtil.getStringData("userId"), type, "3", price)
            .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> showLoading()).doFinally(this::closeLoading)
            .subscribe(new BaseObserver<AliPayBean.DataBean>(mContext) {
               @Override
               public void onSuccess(AliPayBean.DataBean bean, String msg) {
                  if ("1".equals(type)) {
                     new AlipayUtils(mContext).pay(bean.getOrderinfo());
                  } else {
                     IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);
                     wxapi.registerApp(bean.getAppid());
                     PayReq wxRequest = new PayReq();           //  这里注意不要导错包 应该是 import com.tencent.mm.opensdk.modelpay.PayReq;
                     wxRequest.appId = bean.getAppid();
                     wxRequest.partnerId = bean.getPartnerid();
                     wxRequest.prepayId = bean.getPrepayid();
                     // Fixed package value required in WeChat app payment requests.
                     wxRequest.packageValue = "Sign=WXPay";
                     wxRequest.nonceStr = bean.getNonceStr();
                     wxRequest.timeStamp = bean.getTimestamp();
                     wxRequest.sign = bean.getSign();
                     wxapi.sendReq(wxRequest);
                  }
               }

               @Override
               public void onFailure(int code, String msg) {
                  ToastUtil.toastShortMessage(msg);
               }
            });
   }

   /**
    * On success, FOCUS_EVENT and a PersonInfoEvent are posted for other screens, and attention,
    * the button text and its background are set to match: type "1" means followed, any other type
    * means not followed.
    */
   private void attention(String userId, String type) {
      HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), userId, type)
            .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> showLoading()).doFinally(this::closeLoading)
            .subscribe(new BaseObserver<Object>(mContext) {
               @Override
               public void onSuccess(Object bean, String msg) {
                  EventBus.getDefault().post("FOCUS_EVENT");
                  EventBus.getDefault().post(new PersonInfoEvent());
                  if ("1".equals(type)) {
                     ToastUtil.toastShortMessage("关注成功");
                     attention = "1";
                     tvFocusPeopleDetails.setText("已关注");
                     tvFocusPeopleDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_d9_max));
                  } else {
                     ToastUtil.toastShortMessage("已取消关注");
                     attention = "0";
                     tvFocusPeopleDetails.setText("关注");
                     tvFocusPeopleDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_focus));
                  }
               }

               @Override
               public void onFailure(int code, String msg) {
                  ToastUtil.toastShortMessage(msg);
               }
            });
   }

   /**
    * Runs on create, on refresh events and after sendGift. Sections that set their views in both
    * branches overwrite the previous load; sections with only one branch keep earlier values when
    * their data is missing.
    */
   private void initData() {
      HttpUtils.getInstace().userDetail(SharedPreferenceUtil.getStringData("userId"), id)
            .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
            .doOnSubscribe(disposable -> showLoading()).doFinally(this::closeLoading)
            .subscribe(new BaseObserver<PeopleDetailBean.DataBean>(mContext) {
               @Override
               public void onSuccess(PeopleDetailBean.DataBean bean, String msg) {
                  headImg=bean.getU_headimg();
                  // headImg keeps the raw path, while the circular avatar loads from the server
                  // base plus that path.
                  GlideUtil.ShowCircleImg(mContext, "http://www.sample-host.example/app/"+bean.getU_headimg(), ivHeadPeopleDetails);
                  tvNamePeopleDetails.setText(TextUtils.isEmpty(bean.getU_name()) ? "未设置" : bean.getU_name());
                  // VIP badge: level 0 or 1 hides it, and levels 2, 3 and 4 each pick an icon; any
                  // other level shows the badge with the image it last had.
                  if (bean.getU_vip_level() == 1 || bean.getU_vip_level() == 0) {
                     ivVipPeopleDetails.setVisibility(View.GONE);
                  } else {
                     ivVipPeopleDetails.setVisibility(View.VISIBLE);
                     switch (bean.getU_vip_level()) {
                        case 2:
                           ivVipPeopleDetails.setImageResource(R.mipmap.icon_rnzheng);
                           break;
                        case 3:
                           ivVipPeopleDetails.setImageResource(R.mipmap.icon_haozuan2);
                           break;
                        case 4:
                           ivVipPeopleDetails.setImageResource(R.mipmap.icon_platinum);
                           break;
                     }
                  }
                  int sex = bean.getU_sex();
                  // Stored as text so the popup and the reminder toggle can compare it with "0".
                  remind=""+bean.getRemind();
                  // Sex 1 shows the male text and icon; any other value shows female. The drawable
                  // bounds are set because setCompoundDrawables, unlike its WithIntrinsicBounds
                  // variant, draws nothing without them.
                  tvSexPeopleDetails.setText(sex == 1 ? "男" : "女");
                  if (sex == 1) {
                     Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_man);
                     drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                           drawableLeft.getMinimumHeight());
                     tvSexPeopleDetails.setCompoundDrawables(drawableLeft, null, null, null);
                  } else {
                     Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_women);
                     drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                           drawableLeft.getMinimumHeight());
                     tvSexPeopleDetails.setCompoundDrawables(drawableLeft, null, null, null);
                  }
                  if (!TextUtils.isEmpty(bean.getU_age())) {
                     tvAgePeopleDetails.setText(bean.getU_age() + "岁");
                     tvAgePeopleDetails.setVisibility(View.VISIBLE);
                  } else {
                     tvAgePeopleDetails.setVisibility(View.GONE);
                  }
                  String city = bean.getU_city();
                  if (TextUtils.isEmpty(city)) {
                     tvCityPeopleDetails.setVisibility(View.GONE);
                  } else {
                     tvCityPeopleDetails.setVisibility(View.VISIBLE);
                     tvCityPeopleDetails.setText(city);
                  }
                  String u_intro = bean.getU_intro();
                  // "0" gives the follow style; anything else gives the followed style.
                  attention = bean.getAttention() + "";
                  if ("0".equals(attention)) {
                     tvFocusPeopleDetails.setText("关注");
                     tvFocusPeopleDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_focus));
                  } else {
                     tvFocusPeopleDetails.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_corner_d9_max));
                     tvFocusPeopleDetails.setText("已关注");
                  }
                  tvIdPeopleDetails.setText("（ID：" + id + "）");
                  // isVipWithoutBai users see the credit value on a disabled button; others get an
                  // enabled button that leads to the VIP page.
                  if (UtilBox.isVipWithoutBai()) {
                     btnPeopleDetailCredit.setText("信用度：" + bean.getU_credit());
                     btnPeopleDetailCredit.setEnabled(false);
                  } else {
                     btnPeopleDetailCredit.setEnabled(true);
                     btnPeopleDetailCredit.setText("查看信用度>");
                  }
                  // Kept for the matchmaker click; the count is turned into text so it can be
                  // compared with "0".
                  mMatchmaker = bean.getMatchmaker() + "";
                  matchmakerTime = bean.getMatchmakerTime();
                  tvContentPeopleDetails.setText(TextUtils.isEmpty(u_intro) ? "暂无" : u_intro);
                  // Verification badges: a flag of 0 shows the off icon and any other value the on
                  // icon. For education, both 0 and 2 count as not verified.
                  if (bean.getU_shiming() == 0) {
                     ivPersonInfoRealName.setImageResource(R.mipmap.icon_name_n);
                  } else {
                     ivPersonInfoRealName.setImageResource(R.mipmap.icon_name_s);
                  }
                  if (bean.getU_face() == 0) {
                     ivPersonInfoFace.setImageResource(R.mipmap.icon_face_n);
                  } else {
                     ivPersonInfoFace.setImageResource(R.mipmap.icon_face_s);
                  }
                  if (bean.getPhone() == 0) {
                     ivPersonInfoPhone.setImageResource(R.mipmap.icon_phone_n);
                  } else {
                     ivPersonInfoPhone.setImageResource(R.mipmap.icon_phone_s);
                  }
                  if (bean.getU_xueli() == 0 || bean.getU_xueli() == 2) {
                     ivPersonInfoEducation.setImageResource(R.mipmap.icon_xueli_n);
                  } else {
                     ivPersonInfoEducation.setImageResource(R.mipmap.icon_xueli_s);
                  }
                  // The same flags become toast texts in the row tags, which onClick reads back.
                  lvNameRealPeopleDetails.setTag(bean.getU_shiming() == 0 ? "TA还未完成实名认证" : "TA已完成实名认证");
                  lvFaceRealPeopleDetails.setTag(bean.getU_face() == 0 ? "TA还未完成人脸认证" : "TA已完成人脸认证");
                  lvPhoneRealPeopleDetails.setTag(bean.getPhone() == 0 ? "TA还未完成手机认证" : "TA已完成手机认证");
                  lvSchoolRealPeopleDetails.setTag(bean.getU_xueli() == 0 || bean.getU_xueli() == 2 ? "TA还未完成学历认证" : "TA已完成学历认证");
                  // Interests are split on commas with empty pieces dropped, so "music,,travel"
                  // gives two labels. When the string is empty, the list and labels from an
                  // earlier load stay, and the placeholder is shown as well.
                  String u_interest = bean.getU_interest();
                  if (!TextUtils.isEmpty(u_interest)) {
                     insList.clear();
                     if (u_interest.contains(",")) {
                        String[] split = u_interest.split(",");
                        for (String str : split) {
                           if (!TextUtils.isEmpty(str)) {
                              insList.add(str);
                           }
                        }
                     } else {
                        insList.add(u_interest);
                     }
                     tvNullInterestPeopleDetails.setVisibility(View.GONE);
                     showIns();
                  } else {
                     tvNullInterestPeopleDetails.setVisibility(View.VISIBLE);
                  }
                  // Photos are cleared on every load and split on commas, keeping empty pieces,
                  // but String.split drops trailing ones: "a.jpg,,b.jpg" gives three entries and
                  // "a.jpg,b.jpg," gives two. Both branches notify the adapter, so an empty result
                  // clears the strip.
                  imgList.clear();
                  String u_imgs = bean.getU_imgs();
                  if (!TextUtils.isEmpty(u_imgs)) {
                     if (u_imgs.contains(",")) {
                        String[] split = u_imgs.split(",");
                        for (String str : split) {
                           imgList.add(str);
                        }
                     } else {
                        imgList.add(u_imgs);
                     }
                     imgAdapter.notifyDataSetChanged();
                     tvNullImgPeopleDetails.setVisibility(View.GONE);
                  } else {
                     imgAdapter.notifyDataSetChanged();
                     tvNullImgPeopleDetails.setVisibility(View.VISIBLE);
                     if (bean.getU_sex() == 1) {
                        tvNullImgPeopleDetails.setText("他没有更多照片了");
                     } else {
                        tvNullImgPeopleDetails.setText("她没有更多照片了");
                     }
                  }

                  // Basic info is parsed like the interests, but infoList is cleared and showInfo
                  // runs on every load, so an empty string leaves no labels.
                  infoList.clear();
                  String u_jibenziliao = bean.getU_jibenziliao();
                  if (!TextUtils.isEmpty(u_jibenziliao)) {
                     if (u_jibenziliao.contains(",")) {
                        String[] split = u_jibenziliao.split(",");
                        for (String str : split) {
                           if (!TextUtils.isEmpty(str)) {
                              infoList.add(str);
                           }
                        }
                     } else {
                        infoList.add(u_jibenziliao);
                     }

                     tvNullInfoPeopleDetails.setVisibility(View.GONE);
                  } else {
                     tvNullInfoPeopleDetails.setVisibility(View.VISIBLE);
                  }
                  showInfo();
                  // Detailed info follows the same pattern into detailList, with its own
                  // placeholder, tvNullInfoPeopleDetails2.
                  detailList.clear();
                  String u_xiangxiziliao = bean.getU_xiangxiziliao();
                  if (!TextUtils.isEmpty(u_xiangxiziliao)) {
                     if (u_xiangxiziliao.contains(",")) {
                        String[] split = u_xiangxiziliao.split(",");
                        for (String str : split) {
                           if (!TextUtils.isEmpty(str)) {
                              detailList.add(str);
                           }
                        }
                     } else {
                        detailList.add(u_xiangxiziliao);
                     }

                     tvNullInfoPeopleDetails2.setVisibility(View.GONE);
                  } else {
                     tvNullInfoPeopleDetails2.setVisibility(View.VISIBLE);
                  }
                  showDetail();
                  // Partner requirements follow the same pattern into staList and are rendered by
                  // showSta.
                  staList.clear();
                  String u_yaoqiu = bean.getU_yaoqiu();
                  if (!TextUtils.isEmpty(u_yaoqiu)) {
                     if (u_yaoqiu.contains(",")) {
                        String[] split = u_yaoqiu.split(",");
                        for (String str : split) {
                           if (!TextUtils.isEmpty(str)) {
                              staList.add(str);
                           }
                        }
                     } else {
                        staList.add(u_yaoqiu);
                     }
                     tvNullStandardPeopleDetails.setVisibility(View.GONE);
                  } else {
                     tvNullStandardPeopleDetails.setVisibility(View.VISIBLE);
                  }
                  showSta();
                  // The gift total is the sum of g_num over the list, so counts "2" and "3" give
                  // 5. A g_num that is not an integer makes parseInt throw NumberFormatException.
                  giftlist.clear();
                  int giftNum = 0;
                  if (bean.getGiftList() != null) {
                     giftlist.addAll(bean.getGiftList());
                     for (PeopleDetailBean.DataBean.GiftListBean gift : giftlist) {
                        giftNum += Integer.parseInt(gift.getG_num());
                     }
                  }
                  giftAdapter.notifyDataSetChanged();
                  tvNumGiftPeopleDetails.setText(giftNum + "");
                  // dynamicSize sets both the dynamic count and whether the preview or its
                  // placeholder is visible.
                  int dynamicSize = bean.getDynamicSize();
                  tvNumDynamicPeopleDetails.setText(dynamicSize + "");
                  if (dynamicSize == 0) {
                     llPeopleDetailDynamic.setVisibility(View.GONE);
                     tvNullDynamicPeopleDetails.setVisibility(View.VISIBLE);
                  } else {
                     llPeopleDetailDynamic.setVisibility(View.VISIBLE);
                     tvNullDynamicPeopleDetails.setVisibility(View.GONE);
                  }
                  // The preview below is filled only when a dynamic exists; with none, its views
                  // keep what an earlier load put there.
                  dynamic = bean.getDynamic();
                  if (dynamic != null) {
                     topicId = dynamic.getD_topic_id() + "";
                     // Any positive isLike counts as liked, and likeNum is parsed from the text
                     // form of d_likenum.
                     isLike = dynamic.getIsLike() > 0;
                     String likeNumStr = dynamic.getD_likenum() + "";
                     if (TextUtils.isEmpty(likeNumStr)) {
                        likeNumStr = "0";
                     }
                     if (!TextUtils.isEmpty(dynamic.getD_location())) {
                        tvItemDynamicLocation.setText(dynamic.getD_location());
                        tvItemDynamicLocation.setVisibility(View.VISIBLE);
                     } else {
                        tvItemDynamicLocation.setVisibility(View.GONE);
                     }
                     likeNum = Integer.valueOf(likeNumStr);
                     Drawable drawableLeft = getResources().getDrawable(
                           isLike ? R.mipmap.icon_zan_s : R.mipmap.icon_zan);
                     drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                           drawableLeft.getMinimumHeight());
                     tvItemDynamicFabulous.setCompoundDrawables(drawableLeft, null, null, null);
                     tvItemDynamicFabulous.setText(UtilBox.formatNumWan(likeNum + ""));
                     tvItemDynamicTime.setText(dynamic.getD_creattime());
                     tvItemDynamicEvaluate.setText(UtilBox.formatNumWan(dynamic.getD_commentnum() + ""));
                     tvItemDynamicBrowser.setText("浏览" + UtilBox.formatNumWan(dynamic.getD_browsenum() + ""));
                     if (!TextUtils.isEmpty(dynamic.getD_name())) {
                        tvItemDynamicLabel.setText("#\t" + dynamic.getD_name());
                        tvItemDynamicLabel.setVisibility(View.VISIBLE);
                     } else {
                        tvItemDynamicLabel.setVisibility(View.GONE);
                     }
                     if (TextUtils.isEmpty(dynamic.getD_content())) {
                        lvBottomOne.setVisibility(View.GONE);
                     } else {
                        lvBottomOne.setVisibility(View.VISIBLE);
                        tvItemDynamicIntro.setText(dynamic.getD_content());
                     }
                     // d_type picks the media area: "1" hides both the grid and the player, "2"
                     // and "3" show the picture grid, and "4" shows the video preview. Any other
                     // value leaves visibility as it was.
                     switch (dynamic.getD_type()) {
                        case "1":
                           rvItemDynamicPic.setVisibility(View.GONE);
                           playerContainer.setVisibility(View.GONE);
                           break;
                        case "2":
                           rvItemDynamicPic.setVisibility(View.VISIBLE);
                           playerContainer.setVisibility(View.GONE);
                           break;
                        case "3":
                           rvItemDynamicPic.setVisibility(View.VISIBLE);
                           playerContainer.setVisibility(View.GONE);
                           break;
                        case "4":
                           // the video thumbnail is only loaded once
                           if (!isLoad) {
                              isLoad = true;
                              // Making the prepare view non-clickable lets taps reach
                              // playerContainer's click binding, which starts playback.
                              playerItemDynamic.setClickable(false);
                              ImageView imageView = playerItemDynamic.findViewById(R.id.thumb);
                              GlideUtil.ShowImage(mContext, "http://www.sample-host.example/app/" + dynamic.getD_video(), imageView);
                              rvItemDynamicPic.setVisibility(View.GONE);
                              playerContainer.setVisibility(View.VISIBLE);
                           }

                           break;
                     }
                     // Pictures: each load sets a new three-column grid adapter built from d_img
                     // split on commas, and a tap opens the viewer at that index. An empty d_img
                     // sets no adapter, so a grid from an earlier load stays.
                     ArrayList<String> strings = new ArrayList<>();
                     String pictureStr = dynamic.getD_img();
                     if (!TextUtils.isEmpty(pictureStr)) {
                        if (pictureStr.contains(",")) {
                           String[] s = pictureStr.split(",");
                           for (String value : s) {
                              strings.add(value);
                           }
                        } else {
                           strings.add(pictureStr);
                        }

                        DynamicPicAdapter adapter2 = new DynamicPicAdapter(mContext, strings);
                        rvItemDynamicPic.setLayoutManager(new GridLayoutManager(mContext, 3));
                        rvItemDynamicPic.setAdapter(adapter2);
                        adapter2.setOnItemClickListener(new OnItemClickListener() {
                           @Override
                           public void onItemClick(View view, int position) {
                              UtilBox.showBigPic(mContext, strings, position);
                           }
                        });
                     }
                  }
               }

               @Override
               public void onFailure(int code, String msg) {
                  // Load failures only show the message, and every view keeps its previous
                  // content.
                  ToastUtil.toastShortMessage(msg);
               }
            });
   }


   /**
    * Rebuilds the requirement labels: removes all children, then inflates one label per staList
    * entry without attaching it. Each gets flexGrow 1 so labels in a wrapped row stretch to share
    * the free width; the instanceof check skips that when the params are not Flexbox params.
    */
   private void showSta() {
      rvStandardPeopleDetails.removeAllViews();
      for (int i = 0; i < staList.size(); i++) {
         View childView3 = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvStandardPeopleDetails, false);
         TextView tvLable = childView3.findViewById(R.id.tv_one_lable);
         tvLable.setText(staList.get(i));
         ViewGroup.LayoutParams lp1 = childView3.getLayoutParams();
         if (lp1 instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) lp1).setFlexGrow(1.0f);
         }
         rvStandardPeopleDetails.addView(childView3);
      }
   }

   @Override
   protected void onStop() {
      // Releases the player whenever the screen stops; releaseVideoView in onDestroy also resets
      // full screen and orientation.
      super.onStop();
      if (mVideoView != null)
         mVideoView.release();
   }

   @Override
   protected void onStart() {
      super.onStart();
   }

   /**
    * Same rebuild as showSta, applied to detailList and the detailed-info container.
    */
   private void showDetail() {
      rvInfoPeopleDetails2.removeAllViews();
      for (int i = 0; i < detailList.size(); i++) {
         View childView3 = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvInfoPeopleDetails2, false);
         TextView tvLable = childView3.findViewById(R.id.tv_one_lable);
         tvLable.setText(detailList.get(i));
         ViewGroup.LayoutParams lp1 = childView3.getLayoutParams();
         if (lp1 instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) lp1).setFlexGrow(1.0f);
         }
         rvInfoPeopleDetails2.addView(childView3);
      }
   }

   /**
    * Same rebuild as showSta, applied to insList and the interest container; initData calls it
    * only when the interest string is non-empty.
    */
   private void showIns() {
      rvInterestPeopleDetails.removeAllViews();
      for (int i = 0; i < insList.size(); i++) {
         View childView3 = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvInterestPeopleDetails, false);
         TextView tvLable = childView3.findViewById(R.id.tv_one_lable);
         tvLable.setText(insList.get(i));
         ViewGroup.LayoutParams lp1 = childView3.getLayoutParams();
         if (lp1 instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) lp1).setFlexGrow(1.0f);
         }
         rvInterestPeopleDetails.addView(childView3);
      }
   }

   /**
    * Same rebuild as showSta, applied to infoList and the basic-info container; it is called from
    * initData and from the show/hide button.
    */
   private void showInfo() {
      rvInfoPeopleDetails.removeAllViews();
      for (int i = 0; i < infoList.size(); i++) {
         View childView3 = LayoutInflater.from(mContext).inflate(R.layout.item_people_detail_label, rvInfoPeopleDetails, false);
         TextView tvLable = childView3.findViewById(R.id.tv_one_lable);
         tvLable.setText(infoList.get(i));
         ViewGroup.LayoutParams lp1 = childView3.getLayoutParams();
         if (lp1 instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) lp1).setFlexGrow(1.0f);
         }
         rvInfoPeopleDetails.addView(childView3);
      }
   }

   private void initView() {
      // Sets this user as the chat kit's current chat. This runs before the initData response
      // arrives, so the title is the name view's layout text, or id when that is empty.
      ChatInfo info = new ChatInfo();
      info.setType(TIMConversationType.C2C);
      info.setId(id);
      String titleName = TextUtils.isEmpty(tvNamePeopleDetails.getText().toString().trim()) ? id : tvNamePeopleDetails.getText().toString().trim();
      info.setChatName(titleName);
      C2CChatManagerKit.getInstance().setCurrentChatInfo(info);

      // Queries the current account's IM blacklist asynchronously, so isBlack stays 0 until the
      // callback sets it to 1 on a match. Each identifier checked before the match is logged.
      TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
         @Override
         public void onSuccess(List<TIMFriend> timFriends) {
            for (TIMFriend friend : timFriends) {
               if (friend.getIdentifier().equals(id)) {
                  isBlack = 1;
                  break;
               }
               Log.e("获取黑名单", "onSuccess: " + friend.getIdentifier());
            }
         }

         @Override
         public void onError(int i, String s) {

         }
      });
      // Both strips are horizontal lists over the shared field lists. Gift taps have an empty
      // handler, and photo taps open the viewer at the tapped index over all photos.
      giftAdapter = new PeopleGiftAdapter(mContext, giftlist);
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvGiftPeopleDetails.setLayoutManager(layoutManager);
      rvGiftPeopleDetails.setAdapter(giftAdapter);
      giftAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(View view, int position) {

         }
      });

      imgAdapter = new PeopleImgAdapter(mContext, imgList);
      LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
      layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvImgPeopleDetails.setLayoutManager(layoutManager2);
      rvImgPeopleDetails.setAdapter(imgAdapter);
      imgAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(View view, int position) {
            UtilBox.showBigPic(PeopleDetailsActivity.this, imgList, position);

         }
      });
   }

   @Override
   protected void onDestroy() {
      // Unregisters from EventBus to match onCreate, then fully releases the player.
      super.onDestroy();
      EventBus.getDefault().unregister(this);
      releaseVideoView();
   }

   /**
    * Layout resource for this screen, given to BaseActivity.
    */
   @Override
   public int setBaseView() {
      return R.layout.activity_people_details;
   }

   @Override
   public String setTitleText() {
      return "人员详情";
   }
}
