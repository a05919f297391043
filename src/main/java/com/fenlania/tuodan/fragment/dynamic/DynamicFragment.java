/*
 * Shows a paged, pull-to-refresh feed of posts, plus a horizontal strip of hot topics when the
 * fragment's "type" argument is "1", and plays a post's video inline by moving one shared
 * VideoView into the tapped row's container. onCreateView binds the views, registers for EventBus,
 * builds the player and its controller, then wires listeners and adapters, and GetData issues the
 * topic and feed requests. The feed request sends the current page; on success, page 1 replaces
 * mData and later pages append to it, while a failed page past the first steps page back. mCurPos
 * tracks which row holds the player and is reset to -1 whenever playback is released or goes idle.
 * Like and follow actions call the server and then patch the affected rows in place.
 */
package com.fenlania.tuodan.fragment.dynamic;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.dynamic.DynamicDetailActivity;
import com.fenlania.tuodan.activity.dynamic.TopicDetailActivity;
import com.fenlania.tuodan.activity.dynamic.TopicListActivity;
import com.fenlania.tuodan.adapter.dynamic.DynamicListAdapter;
import com.fenlania.tuodan.adapter.dynamic.DynamicTopicAdapter;
import com.fenlania.tuodan.bean.DynamicListBean;
import com.fenlania.tuodan.bean.TopicListBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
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
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment {
    //动态
    @BindView(R.id.btn_dynamic_topic_all)
    TextView btnDynamicTopicAll;
    @BindView(R.id.rv_dynamic_topic_list)
    RecyclerView rvDynamicTopicList;
    @BindView(R.id.rv_dynamic_list)
    RecyclerView rvDynamicList;
    /**
     * Set in onCreateView and released in onDestroyView; after unbind, the bound view fields are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_dynamic_list_topic)
    LinearLayout llDynamicListTopic;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.nv_dynamic_list)
    NestedScrollView nvDynamicList;

    private Context mContext;
    private DynamicListAdapter dynamicListAdapter;
    private DynamicTopicAdapter dynamicTopicAdapter;
    /**
     * Feed rows shared by reference with DynamicListAdapter, so the list is cleared and refilled
     * in place rather than replaced; every click position indexes into it.
     */
    private List<DynamicListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Topic rows shared by reference with DynamicTopicAdapter, handled the same way as mData.
     */
    private List<TopicListBean.DataBean.ListBean> mTopicData = new ArrayList<>();
    /**
     * 1-based page number sent to the server: reset to 1 on refresh, raised by load-more, and
     * lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Kept so startPlay can look up the on-screen row view for a given position.
     */
    private LinearLayoutManager layout;

    /**
     * Single player instance reused across rows; it is moved between row containers rather than
     * created for each row.
     */
    protected VideoView mVideoView;
    protected StandardVideoController mController;
    private FrameLayout playerContainer;
    //记录正在播放的位置
    protected int mCurPos = -1;
    /**
     * Holds the row that was playing before the player last reported idle; apart from its initial
     * -1, only the idle listener writes it.
     */
    protected int mLastPos = mCurPos;

    /**
     * Shows the post's intro text as the video title and is updated in startPlay.
     */
    protected TitleView mTitleView;
    protected CompleteView mCompleteView;
    protected ErrorView mErrorView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation, adapters, requests and navigation.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so string events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);

        //初始化VideoView
        initVideoView();
        // initVideoView must run first because initViews passes mController to the list adapter.
        initViews();
        return view;
    }

    /**
     * Builds the shared player and its controller; the error, completion and title components are
     * kept in fields, while the playback-control and gesture components are not.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(getActivity());
        // When the player reports idle, it is detached from its row and mCurPos is cleared, so a
        // later tap on the same row starts fresh instead of resuming.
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

        mController = new StandardVideoController(getActivity());
        mErrorView = new ErrorView(getActivity());
        mController.addControlComponent(mErrorView);
        mCompleteView = new CompleteView(getActivity());
        mController.addControlComponent(mCompleteView);
        mTitleView = new TitleView(getActivity());
        mController.addControlComponent(mTitleView);

        mController.addControlComponent(new VodControlView(getActivity()));
        mController.addControlComponent(new GestureView(getActivity()));

        mController.setEnableOrientation(true);
        mVideoView.setVideoController(mController);
    }

    /**
     * Main-thread EventBus handler for plain string events: "DYNAMIC_LIST" reloads the feed from
     * page 1 after stopping any video (topics are not reloaded), and "VIDEO_PAUSE" releases the
     * player; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("DYNAMIC_LIST".equals(event)) {
            page = 1;
            releaseVideoView();
            initData();
        }
        if ("VIDEO_PAUSE".equals(event)) {
            if (mVideoView != null)
                mVideoView.release();
        }
    }

    /**
     * Requests one feed page of 10 rows for the current page and the fragment's "type", with empty
     * topic and search filters and the saved location; it needs the "type" argument to be present.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", getArguments().getString("type"));
        map.put("topic", "");
        map.put("str", "");
        map.put("lat", SharedPreferenceUtil.getStringData("lat"));
        // The server key is "lon" while the stored preference key is "lng".
        map.put("lon", SharedPreferenceUtil.getStringData("lng"));
        map.put("page", page + "");
        map.put("size", "10");

        HttpUtils.getInstace().dynamicList(map).compose(RxHelper.observableIO2Main(mContext)).compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> {
            if (!refresh.isRefreshing() && !refresh.isLoading())
                showLoading();
        }).doFinally(() -> closeLoading()).subscribe(new BaseObserver<DynamicListBean.DataBean>(mContext) {
            @Override
            public void onSuccess(DynamicListBean.DataBean data, String msg) {
                // refresh is null once the view has been unbound, hence the check.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
                // Page 1 replaces the list: after pages 1 and 2 (20 rows), a refresh returning 10
                // rows leaves 10, while a page 3 of 10 rows would leave 30.
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(data.getList());
                dynamicListAdapter.notifyDataSetChanged();
                // The empty view follows the combined list, so an empty later page does not show
                // it while earlier rows remain.
                if (mData.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
                // Undoes load-more's increment so the same page is requested next time; page never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * Loads the hot topics, replaces mTopicData, and shows the topic strip only when the list is
     * non-empty and type is "1".
     */
    private void initTopic() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));

        HttpUtils.getInstace().hotTopic(map).compose(RxHelper.observableIO2Main(getActivity())).compose(this.bindToLifecycle()).subscribe(new BaseObserver<TopicListBean.DataBean>(getActivity()) {
            @Override
            public void onSuccess(TopicListBean.DataBean data, String msg) {
                mTopicData.clear();
                mTopicData.addAll(data.getList());
                dynamicTopicAdapter.notifyDataSetChanged();
                if (mTopicData.size() == 0) {
                    llDynamicListTopic.setVisibility(View.GONE);
                } else {
                    if ("1".equals(getArguments().getString("type"))) {
                        llDynamicListTopic.setVisibility(View.VISIBLE);
                    } else {
                        llDynamicListTopic.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Wires refresh, load-more and both lists; it relies on the bound views and on mController
     * already existing.
     */
    private void initViews() {
        //如果为动态广场则显示话题
        if ("1".equals(getArguments().getString("type"))) {
            llDynamicListTopic.setVisibility(View.VISIBLE);
        } else {
            llDynamicListTopic.setVisibility(View.GONE);
        }

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Pull-to-refresh resets to page 1, stops any playing video because the
                        // rows are about to be replaced, and reloads topics as well as the feed.
                        page = 1;
                        releaseVideoView();
                        initData();
                        initTopic();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and initData's failure path rolls it back.
                page++;
                initData();
            }
        });

        layout = new LinearLayoutManager(mContext);
        rvDynamicList.setFocusable(false);
        // With nested scrolling off, the list scrolls with the enclosing NestedScrollView instead
        // of by itself.
        rvDynamicList.setNestedScrollingEnabled(false);
        rvDynamicList.setLayoutManager(layout);
        // The adapter receives the shared controller and the same mData list that the fragment
        // mutates.
        dynamicListAdapter = new DynamicListAdapter(mContext, mController, mData);
        rvDynamicList.setAdapter(dynamicListAdapter);
        dynamicListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int n) {
                // Row child clicks are routed by view id; position indexes mData, and the third
                // argument is not used here.
                switch (view.getId()) {
                    case R.id.ll_dynamic_detail_ll://动态详情
                        IntentUtils.getInstance().with(mContext, DynamicDetailActivity.class).putString("id", mData.get(position).getId() + "").start();
                        break;
                    case R.id.iv_item_dynamic_pic://动态图片点击
                        //暂停播放
                        if (mVideoView != null && mVideoView.isPlaying()) {
                            mVideoView.pause();
                        }
                        break;
                    case R.id.tv_item_dynamic_label://标签点击
                        IntentUtils.getInstance().with(mContext, TopicDetailActivity.class).putString("id", mData.get(position).getD_topic_id()).start();
                        break;
                    case R.id.tv_item_dynamic_fabulous://点赞
                        addLike(position);
                        break;
                    case R.id.btn_item_dynamic_focus://关注
                        // Following needs a logged-in user; otherwise nothing more happens for
                        // this click.
                        if (!UtilBox.isLogin(mContext))
                            return;
                        // An isFollow of 0 sends type "1" (follow), and any other value sends "2"
                        // (unfollow).
                        if (mData.get(position).getIsFollow() == 0) {
                            attention(position, "1");
                        } else {
                            attention(position, "2");
                        }
                        break;
                    // Both the container and the thumbnail start playback for that row.
                    case R.id.player_container://开始播放视频
                    case R.id.thumb:
                        startPlay(position);
                        break;

                }
            }
        });

        rvDynamicTopicList.setFocusable(false);
        rvDynamicTopicList.setNestedScrollingEnabled(false);
        //设置LayoutManager（必要步骤）
        rvDynamicTopicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        //设置adapter
        dynamicTopicAdapter = new DynamicTopicAdapter(mContext, mTopicData);
        rvDynamicTopicList.setAdapter(dynamicTopicAdapter);
        dynamicTopicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the topic detail page using the topic's id as a string.
                IntentUtils.getInstance().with(mContext, TopicDetailActivity.class).putString("id", mTopicData.get(position).getId() + "").start();
            }
        });

    }

    /**
     * 准备播放
     *
     * @param position
     */
    protected void startPlay(int position) {
        // Tapping the row that already holds the player resumes it instead of reloading it.
        if (mCurPos == position) {
            if (mVideoView != null) {
                //恢复暂停的视频
                mVideoView.resume();
                mVideoView.start();
                return;
            }
        }
        // A video playing in another row is released first, so only one row plays at a time.
        if (mCurPos != -1) {
            //之前有播放视频
            releaseVideoView();
        }

        DynamicListBean.DataBean.ListBean dataBean = mData.get(position);
        // The URL is a fixed media prefix followed by the post's video file name.
        mVideoView.setUrl("http://media.example/files/" + dataBean.getD_video());
        mTitleView.setTitle(dataBean.getU_intro());
        //获取当前位置的itemView
        View itemView = layout.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        //获取ViewHolder
        DynamicListAdapter.ViewHolder viewHolder = (DynamicListAdapter.ViewHolder) itemView.getTag();
        //把列表项中预置的控制组件添加到控制器中，isPrivate为true
        mController.addControlComponent(viewHolder.playerItemDynamic, true);
        // The player is detached from its previous parent first, because a view may have only one
        // parent and addView would otherwise throw.
        Utils.removeViewFormParent(mVideoView);
        playerContainer = viewHolder.playerContainer;
        //把VideoView添加到列表项的播放容器中
        playerContainer.addView(mVideoView, 0);
        // Registering under the "list" tag lets onDestroyView release it by that tag.
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // Recorded last, so mCurPos changes only once playback has started in a row.
        mCurPos = position;
    }

    /**
     * 释放视频
     */
    private void releaseVideoView() {
        // Frees the player, leaves fullscreen if needed, forces portrait and clears the current
        // position; it assumes mVideoView exists and the fragment is attached to an activity.
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        // Fullscreen playback may have changed the orientation, so portrait is restored here.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * Toggles the like on a post, where type "0" removes an existing like and "1" adds one, then
     * mirrors the change locally on success.
     */
    private void addLike(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", mData.get(position).getIsLike() > 0 ? "0" : "1");
        map.put("id", mData.get(position).getId() + "");

        HttpUtils.getInstace().dynamicLike(map).compose(RxHelper.observableIO2Main(mContext)).compose(this.bindToLifecycle()).doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o, String msg) {
                ToastUtil.toastShortMessage(msg);
                boolean liked;
                if (mData.get(position).getIsLike() > 0) {
                    liked = true;

                } else {
                    liked = false;
                }
                // With isLike 1 and 5 likes, the row becomes isLike 0 with 4 likes; with isLike 0
                // and 5 likes, it becomes isLike 1 with 6.
                int likeNumber = mData.get(position).getD_likenum();
                mData.get(position).setIsLike(!liked ? 1 : 0);
                mData.get(position).setD_likenum(liked ? likeNumber - 1 : likeNumber + 1);
                // The view id is passed as the change payload so the adapter can target the like
                // view.
                dynamicListAdapter.notifyItemChanged(position, R.id.tv_item_dynamic_fabulous);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Follows (type "1") or unfollows (any other type) the author of row p, then updates every row
     * by the same author, since one author can have several posts in the feed.
     */
    private void attention(int p, String type) {

        HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), mData.get(p).getD_uid() + "", type).compose(RxHelper.observableIO2Main(mContext)).compose(this.bindToLifecycle()).doOnSubscribe(disposable -> showLoading()).doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o, String msg) {
                // Broadcast so that subscribers elsewhere can react to the follow change.
                EventBus.getDefault().post("FOCUS_EVENT");
                EventBus.getDefault().post(new PersonInfoEvent());
                if ("1".equals(type)) {
                    ToastUtil.toastShortMessage("关注成功");
                    for (int i = 0; i < mData.size(); i++) {
                        // Rows match when their author id equals row p's author id compared as a
                        // string.
                        if (mData.get(i).getD_uid().equals(mData.get(p).getD_uid() + "")) {
                            mData.get(i).setIsFollow(1);
                            dynamicListAdapter.notifyItemChanged(i, R.id.btn_item_dynamic_focus);
                        }
                    }
                } else {

                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getD_uid().equals(mData.get(p).getD_uid() + "")) {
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
    public void onPause() {
        super.onPause();
        // The player is released whenever the fragment pauses, so no video keeps playing in the
        // background.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Override
    public void GetData() {
        initTopic();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases players tagged "list", drops the EventBus registration and clears the bound
        // views; the null check on refresh in initData's success path covers responses arriving
        // afterwards.
        VideoViewManager.instance().releaseByTag("list",true);
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick(R.id.btn_dynamic_topic_all)
    public void onViewClicked() {
        IntentUtils.getInstance().with(mContext, TopicListActivity.class).start();
    }
}
