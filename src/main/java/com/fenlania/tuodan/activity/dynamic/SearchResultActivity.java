/*
 * Shows a paged list of posts matching a search string, with inline video playback inside list
 * rows. initData asks for one page of ten rows, using the shared page counter. Pull-to-refresh and
 * the "DYNAMIC_LIST" EventBus string reset the counter to page 1, load-more raises it, and a
 * failed request lowers it again. One VideoView and controller are built once and moved into
 * whichever row's container is tapped. mCurPos tracks that row and returns to -1 when playback
 * goes idle, when the row scrolls off, or when the list reloads. Row clicks also open detail
 * screens, toggle likes and follow or unfollow authors, changing mData in place and redrawing only
 * the rows affected.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.dynamic.DynamicListAdapter;
import com.fenlania.tuodan.bean.DynamicListBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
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

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Search text, sent as the str parameter of every list request.
     */
    @IntentData
    String search;

    /**
     * Backing list, handed to the adapter by reference, so adapter positions index straight into
     * it; a page-1 load replaces it and later pages append to it.
     */
    private List<DynamicListBean.DataBean.ListBean> mData = new ArrayList<>();
    private DynamicListAdapter dynamicListAdapter;
    private LinearLayoutManager layout;
    /**
     * 1-based number of the page most recently requested; each request asks for 10 rows.
     */
    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_search_result;
    }

    @Override
    public String setTitleText() {
        return "搜索结果";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which uses rvSearchResult and refresh at once.
        ButterKnife.bind(this);

        // Registered so onRefresh receives posted strings; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // The player must exist before initViews, because the adapter is built with mController;
        // in the other order the adapter would get null.
        initVideoView();

        initViews();
        initData();

    }

    /**
     * Reloads from the first page when any sender posts "DYNAMIC_LIST"; every other string is
     * ignored. The player is released first, so no row keeps it while the list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("DYNAMIC_LIST".equals(event)) {
            page = 1;
            releaseVideoView();
            initData();
        }
    }


    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    /**
     * Adapter position of the row that holds the player, or -1 when none does; mLastPos keeps the
     * position that held it before it last went idle.
     */
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;

    /**
     * Builds the single shared player and its controller components once, for reuse by every row.
     * When the player reaches STATE_IDLE, it detaches itself from its row and moves mCurPos into
     * mLastPos, then sets mCurPos to -1, so a later tap on the same row starts playback again
     * instead of being ignored.
     */
    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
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
    protected void onStop() {
        super.onStop();
        // Stops playback whenever the activity leaves the foreground.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * 用于开启视频播放
     *
     */
    protected void startPlay(int position) {

        // A tap on the row already playing does nothing; a tap on another row first releases the
        // player from the row that had it.
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }
        // The stream address is the item's d_video value added to a fixed base path, and the title
        // bar shows the item's u_intro.
        DynamicListBean.DataBean.ListBean videoBean = mData.get(position);
        mVideoView.setUrl("http://www.media-host.example/files/" + videoBean.getD_video());
        mTitleView.setTitle(videoBean.getU_intro());
        // findViewByPosition gives null for a row not laid out. Playback then never starts, though
        // the URL and title are already set and any earlier playback was released.
        View itemView = layout.findViewByPosition(position);
        if (itemView == null) return;
        // The row's ViewHolder is read from the item view's tag, so the adapter must store a
        // DynamicListAdapter.ViewHolder there.
        DynamicListAdapter.ViewHolder viewHolder = (DynamicListAdapter.ViewHolder) itemView.getTag();
        //把列表项中预置的控件添加到控制器中
        mController.addControlComponent(viewHolder.playerItemDynamic, true);
        // A view can have only one parent, so the player is taken out of its previous row first;
        // adding it while it is still attached would throw IllegalStateException.
        Utils.removeViewFormParent(mVideoView);
        playerContainer = viewHolder.playerContainer;
        // Index 0 places the player first in the row's FrameLayout, so the row's other children
        // draw on top of it.
        playerContainer.addView(mVideoView, 0);
        //播放之前将VideoView添加到VideoViewManager
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // mCurPos is set only once start has been called, so any early return above leaves it at
        // -1.
        mCurPos = position;

    }

    /**
     * 释放VideoView
     */
    private void releaseVideoView() {
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mCurPos = -1;
    }

    /**
     * Container of the row that most recently received the player.
     */
    private FrameLayout playerContainer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Release runs after unregistering, so no refresh event can arrive during teardown.
        releaseVideoView();
    }

    /**
     * Requests the page numbered by page, using the stored user id and location with a fixed type
     * "0" and an empty topic. The loading dialog opens on subscribe and closes in doFinally after
     * success or failure. bindToLifecycle ends the subscription with the activity's lifecycle.
     */
    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("userid", SharedPreferenceUtil.getStringData("userId"));
        param.put("type", "0");
        param.put("topic", "");
        param.put("str", search);
        param.put("lat", SharedPreferenceUtil.getStringData("lat"));
        param.put("lon", SharedPreferenceUtil.getStringData("lng"));
        param.put("page", page + "");
        param.put("size", "10");
        HttpUtils.getInstace().dynamicList(param)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<DynamicListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(DynamicListBean.DataBean data, String message) {
                        // Both the refresh and the load-more indicators are stopped, whichever
                        // gesture started the request.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        // Page 1 replaces the list and later pages append to it; for example,
                        // loading page 2 after page 1 adds up to ten rows to the first ten.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        dynamicListAdapter.notifyDataSetChanged();
                        // The empty view shows only when the whole list is empty, not when a later
                        // page comes back with no rows.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Rolls the counter back so the next load-more asks for the same page
                        // again; page 1 never drops below 1. For example, if load-more raised page
                        // to 3 and that request fails, page returns to 2.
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

    private void initViews() {

        // Kept in a field because startPlay uses it to find a row's view by position.
        layout = new LinearLayoutManager(mContext);
        rvSearchResult.setLayoutManager(layout);
        rvSearchResult.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Releases the player when the row holding it scrolls out of view, but leaves
                // fullscreen playback running. Every detached row must contain
                // R.id.player_container.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });
        // The adapter gets the shared controller and the same mData list that initData fills.
        dynamicListAdapter = new DynamicListAdapter(mContext, mController, mData);
        rvSearchResult.setAdapter(dynamicListAdapter);
        dynamicListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int subPosition) {
                // Handles each click by the id of the view that was clicked; player_container and
                // thumb both start playback for that row.
                switch (view.getId()) {
                    case R.id.player_container:
                    case R.id.thumb:
                        startPlay(position);
                        break;
                    case R.id.ll_dynamic_detail_ll:
                        IntentUtils.getInstance().with(mContext, DynamicDetailActivity.class)
                                .putString("id", mData.get(position).getId() + "")
                                .start();
                        break;
                    case R.id.tv_item_dynamic_label:
                        IntentUtils.getInstance().with(mContext, TopicDetailActivity.class)
                                .putString("id", mData.get(position).getD_topic_id())
                                .start();
                        break;

                    case R.id.tv_item_dynamic_fabulous:
                        addLike(position);
                        break;

                    // Tapping a picture pauses any video that is playing.
                    case R.id.iv_item_dynamic_pic:
                        if (mVideoView != null && mVideoView.isPlaying()) {
                            mVideoView.pause();
                        }
                        break;

                    case R.id.btn_item_dynamic_focus:
                        // Following needs a login; without one, no request is sent.
                        if (!UtilBox.isLogin(mContext)) {
                            return;
                        }
                        // isFollow 0 sends type "1" (follow); any other value sends "2"
                        // (unfollow).
                        if (mData.get(position).getIsFollow() == 0) {
                            attention(position, "1");
                        } else {
                            attention(position, "2");
                        }
                        break;
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reload path as the "DYNAMIC_LIST" event.
                page = 1;
                releaseVideoView();
                initData();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is raised before the request; onFailure lowers it again.
                page++;
                initData();
            }
        });
    }

    /**
     * 点赞
     */
    private void addLike(final int position) {
        Map<String, String> param = new HashMap<>();

        param.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // Type "0" is sent when the post is already liked (isLike > 0) and "1" when it is not, so
        // each tap toggles the like.
        param.put("type", mData.get(position).getIsLike() > 0 ? "0" : "1");
        param.put("id", mData.get(position).getId() + "");
        HttpUtils.getInstace().dynamicLike(param)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Local state flips only after the server reports success. For example,
                        // isLike 1 and likenum 5 become isLike 0 and likenum 4. The payload limits
                        // the redraw to the like view.
                        boolean isZan = mData.get(position).getIsLike() > 0;
                        int likeNum = mData.get(position).getD_likenum();
                        mData.get(position).setIsLike(isZan ? 0 : 1);
                        mData.get(position).setD_likenum(isZan ? --likeNum : ++likeNum);
                        dynamicListAdapter.notifyItemChanged(position, R.id.tv_item_dynamic_fabulous);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * 关注取消关注
     */
    private void attention(int position, final String type) {
        // Sends the row author's d_uid with type "1" to follow or "2" to unfollow.
        HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), mData.get(position).getD_uid() + "", type)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Other subscribers are told about the change; this activity ignores
                        // "FOCUS_EVENT" because onRefresh reacts only to "DYNAMIC_LIST".
                        EventBus.getDefault().post("FOCUS_EVENT");
                        EventBus.getDefault().post(new PersonInfoEvent());
                        if ("1".equals(type)) {
                            ToastUtil.toastShortMessage("关注成功");
                            // Every row by the same author is updated, because one author can have
                            // several posts in the results.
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
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }
}
