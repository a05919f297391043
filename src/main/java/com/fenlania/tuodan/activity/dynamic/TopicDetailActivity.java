/*
 * Shows one topic's header and the posts in it, with a filter by author sex and one shared video
 * player that moves between rows. initData requests the topic and its posts, fills the header and
 * replaces the rows in mData in place. initVideoView builds the player and its controller once,
 * and it must run before initViews, which gives mController to the adapter. startPlay puts the
 * player into the tapped row and records that row in mCurPos; releaseVideoView takes it back out
 * when the row scrolls away, the list reloads or the screen closes. Like and follow requests
 * update mData locally, then redraw only the rows and views they touched.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.dynamic.DynamicListAdapter;
import com.fenlania.tuodan.bean.DynamicListBean;
import com.fenlania.tuodan.bean.TopicDetailBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogTopicDetail;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.utils.Utils;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailActivity extends BaseActivity {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_topic_detail_dynamic_pic)
    ImageView ivTopicDetailDynamicPic;
    @BindView(R.id.tv_topic_detail_dynamic_title)
    TextView tvTopicDetailDynamicTitle;
    @BindView(R.id.tv_topic_detail_dynamic_num)
    TextView tvTopicDetailDynamicNum;
    @BindView(R.id.tv_topic_detail_dynamic_des)
    TextView tvTopicDetailDynamicDes;
    @BindView(R.id.rv_topic_detail_dynamic_list)
    RecyclerView rvTopicDetailDynamicList;
    @IntentData
    String id;

    private DynamicListAdapter dynamicListAdapter;

    private List<DynamicListBean.DataBean.ListBean> mData = new ArrayList<>();
    private int page = 1;
    /** The filter's choice of authors: "1" men, "2" women, "" all. */
    private String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before anything uses them, and the EventBus subscription made here
        // is removed in onDestroy.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setMoreImg(R.mipmap.icon_dian);
        // This must run before initViews, which passes mController to the adapter's constructor;
        // in the other order the adapter would get null.
        initVideoView();
        initViews();
        initData();
    }

    /**
     * Only the string event "DYNAMIC_LIST" reloads this screen; any other string posted on the bus
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String data) {
        if ("DYNAMIC_LIST".equals(data)) {
            page = 1;
            // The player is released before the reload, because its rows are about to be replaced.
            releaseVideoView();
            initData();
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The page number becomes a string, so page 1 is sent as "1". The size is a fixed ten
        // posts.
        map.put("page", page + "");
        map.put("size", "10");
        // This sends the current filter value, so a reload keeps the filter the user last picked.
        map.put("sex", sex);
        HttpUtils.getInstace().loadTopicDetail(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<TopicDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(TopicDetailBean.DataBean dataBean, String msg) {
                        TopicDetailBean.DataBean.DynamicTopicBean dynamicTopic = dataBean.getDynamicTopic();
                        tvTopicDetailDynamicTitle.setText(dynamicTopic.getName());
                        tvTopicDetailDynamicDes.setText(dynamicTopic.getIntro());
                        // partnum is turned into a string, formatted by UtilBox.formatNumWan, and
                        // followed by a fixed suffix.
                        tvTopicDetailDynamicNum.setText(UtilBox.formatNumWan(dynamicTopic.getPartnum() + "") + "人已参加");

                        // The image is loaded from a fixed media base path with the topic's img
                        // name added to it.
                        GlideUtil.ShowImage(mContext, "http://www.media-host.example/files/" + dynamicTopic.getImg(), ivTopicDetailDynamicPic);

                        // mData is cleared and refilled rather than reassigned, because this same
                        // list object was given to the adapter in initViews. Each load replaces
                        // the rows instead of adding to them.
                        mData.clear();
                        mData.addAll(dataBean.getList());
                        dynamicListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    protected StandardVideoController mController;
    protected CompleteView mCompleteView;
    protected ErrorView mErrorView;
    protected TitleView mTitleView;
    protected VideoView mVideoView;
    /**
     * A value of -1 means no row holds the player. Otherwise it is the adapter position of the row
     * that is playing.
     */
    protected int mCurPos = -1;
    /**
     * This starts at -1 as well, and it takes the row that was playing when the player goes idle.
     */
    protected int mLastPos = mCurPos;

    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // When the player goes idle it is detached from its container and mCurPos is
                // cleared. Without this, a later tap on the same row would hit startPlay's early
                // return and never play.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        });
        mController = new StandardVideoController(mContext);
        mErrorView = new ErrorView(mContext);
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(mContext);
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(mContext);
        mController.addControlComponent(mTitleView);
        // The controller is built from five components: error, complete, title, the playback
        // controls and the gesture layer. The title component is kept in a field so startPlay can
        // set each video's title.
        mController.addControlComponent(new VodControlView(mContext));
        mController.addControlComponent(new GestureView(mContext));
        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    /**
     * This is kept so startPlay can find a row's view by its adapter position.
     */
    private LinearLayoutManager layout;

    private void initViews() {
        rvTopicDetailDynamicList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Every row layout must contain player_container; otherwise findViewById returns
                // null and the next call throws.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // Only a row whose first child is the shared player causes a release, and not
                // while the player is fullscreen. This way, scrolling the row away in fullscreen
                // does not stop the video.
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        layout = new LinearLayoutManager(mContext);

        rvTopicDetailDynamicList.setLayoutManager(layout);
        rvTopicDetailDynamicList.setFocusable(false);
        rvTopicDetailDynamicList.setNestedScrollingEnabled(false);
        dynamicListAdapter = new DynamicListAdapter(mContext, mController, mData);
        rvTopicDetailDynamicList.setAdapter(dynamicListAdapter);
        dynamicListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Clicks are sorted by the id of the tapped view. The type argument is not used.
                switch (view.getId()) {
                    case R.id.tv_item_dynamic_fabulous://点赞
                        addLike(position);
                        break;
                    case R.id.ll_dynamic_detail_ll://详情
                        IntentUtils.getInstance().with(mContext, DynamicDetailActivity.class).putString("id", mData.get(position).getId() + "").start();
                        break;
                    case R.id.tv_item_dynamic_label://查看话题详情
                        IntentUtils.getInstance().with(mContext, TopicDetailActivity.class).putString("id", mData.get(position).getD_topic_id()).start();
                        break;
                    case R.id.btn_item_dynamic_focus://关注
                        // A user who is not logged in gets no follow request.
                        if (!UtilBox.isLogin(mContext)) {
                            return;
                        }
                        // A post with isFollow 0 sends "1" (follow); any other value sends "2"
                        // (unfollow).
                        if (mData.get(position).getIsFollow() == 0) {//未关注
                            attention(position, "1");
                        } else {//已关注
                            attention(position, "2");
                        }
                        break;
                    case R.id.thumb:
                    case R.id.player_container://播放
                        startPlay(position);
                        break;
                    case R.id.iv_item_dynamic_pic://多图
                        // Opening the picture view pauses a playing video but does not release it.
                        if(mVideoView!=null&&mVideoView.isPlaying()){
                            mVideoView.pause();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released when the screen stops; onPause does the same.
        if(mVideoView!=null){
            mVideoView.release();
        }
    }

    protected FrameLayout playerContainer;

    protected void startPlay(int position) {
        // A tap on the row that is already playing does nothing, so the video is not restarted.
        if (mCurPos == position)
            return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        DynamicListBean.DataBean.ListBean videoBean = mData.get(position);
        mVideoView.setUrl("http://www.media-host.example/files/" + videoBean.getD_video());
        mTitleView.setTitle(videoBean.getU_intro());
        // This view is null when the row is not laid out. In that case the method returns before
        // attaching or starting the player.
        View itemView = (View) layout.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // The row's view must carry its adapter ViewHolder as its tag, or this cast fails.
        DynamicListAdapter.ViewHolder viewHolder = (DynamicListAdapter.ViewHolder) itemView.getTag();
        mController.addControlComponent(viewHolder.playerItemDynamic, true);
        // The player is detached from any earlier parent first, because Android will not add a
        // view that already has a parent.
        Utils.removeViewFormParent(mVideoView);
        playerContainer = viewHolder.playerContainer;
        // The player is added at index 0. The detach listener in initViews looks for it at that
        // same index.
        playerContainer.addView(mVideoView, 0);
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // mCurPos is set only once playback has started, so the early-return cases above leave it
        // at -1.
        mCurPos = position;
    }

    @Override
    public void moreImgListener() {
        super.moreImgListener();
        // The dialog is anchored under the title bar. Any button in it sets the filter and reloads
        // the list.
        new XPopup.Builder(mContext).atView(rlayout_base_title).asCustom(
                new DialogTopicDetail(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The man button gives "1" and the woman button gives "2"; any other
                        // button clears the filter to "".
                        sex = v.getId() == R.id.btn_pw_topic_detail_man ? "1" : v.getId() == R.id.btn_pw_topic_detail_woman ? "2" : "";
                        releaseVideoView();
                        initData();
                    }
                })).show();
    }

    private void releaseVideoView() {
        mVideoView.release();

        // After releasing, the player also leaves fullscreen and the screen goes back to portrait,
        // in case playback had rotated it.
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }


    //点赞
    private void addLike(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The type is "0" when the post is already liked (so this unlikes it), and "1" otherwise.
        map.put("type", mData.get(position).getIsLike() > 0 ? "0" : "1");
        map.put("id", mData.get(position).getId() + "");
        HttpUtils.getInstace().dynamicLike(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        boolean isLike = mData.get(position).getIsLike() > 0;
                        int likeNum = mData.get(position).getD_likenum();
                        mData.get(position).setIsLike(isLike ? 0 : 1);
                        // The like state and count flip locally, so no reload is needed. For
                        // example, a liked post with 12 likes becomes unliked with 11. The
                        // pre-increment and pre-decrement store the new value.
                        mData.get(position).setD_likenum(isLike ? --likeNum : ++likeNum);
                        // The clicked view's id is passed as the payload, so the adapter can
                        // redraw only the like view of that row.
                        dynamicListAdapter.notifyItemChanged(position, R.id.tv_item_dynamic_fabulous);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    //关注
    private void attention(int position, String type) {
        HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), mData.get(position).getD_uid() + "", type)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void onSuccess(Object data, String msg) {
                        // A string event and a PersonInfoEvent are posted so that other
                        // subscribers can refresh their follow data.
                        EventBus.getDefault().post("FOCUS_EVENT");
                        EventBus.getDefault().post(new PersonInfoEvent());
                        if ("1".equals(type)) {
                            ToastUtil.toastShortMessage("关注成功");
                            // Every row by the same author is updated, not just the tapped one.
                            // For example, if that author's posts are at positions 0 and 3, both
                            // of their follow buttons change.
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getD_uid().equals(mData.get(position).getD_uid() + "")) {
                                    mData.get(i).setIsFollow(1);
                                    dynamicListAdapter.notifyItemChanged(i, R.id.btn_item_dynamic_focus);
                                }
                            }
                        } else {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getD_uid().equals(mData.get(position).getD_uid() + "")) {
                                    mData.get(i).setIsFollow(0);
                                    dynamicListAdapter.notifyItemChanged(i, R.id.btn_item_dynamic_focus);
                                }
                            }
                            ToastUtil.toastShortMessage("已取消关注");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mVideoView!=null){
            mVideoView.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseVideoView runs here as well as in the pause and stop releases, so the screen is
        // left in portrait.
        releaseVideoView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        // This is the layout that BaseActivity inflates for this screen.
        return R.layout.activity_topic_detail;
    }

    @Override
    public String setTitleText() {
        return "话题详情";
    }
}
