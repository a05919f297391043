/*
 * Shows a paged feed of dynamic posts, either the signed-in user's own or, when the id extra is
 * set, those of the manager with that id, with inline video playback and follow, like, delete and
 * navigation actions. initData fetches one page of ten into mData, which the adapter renders.
 * Pull-to-refresh and an EventBus "DYNAMIC_LIST" string reset page to 1 first, while load-more
 * increments it. One VideoView is shared by all rows: startPlay moves it into the tapped row and
 * records mCurPos, and releaseVideoView and the idle-state listener clear it. onCreate must bind
 * views and build the controller before initViews hands that controller to the adapter.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.dynamic.DynamicDetailActivity;
import com.fenlania.tuodan.activity.dynamic.TopicDetailActivity;
import com.fenlania.tuodan.adapter.dynamic.DynamicListAdapter;
import com.fenlania.tuodan.bean.DynamicListBean;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt;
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
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseActivity {


    @BindView(R.id.rv_my_dynamic_list)
    RecyclerView rvMyDynamicList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private DynamicListAdapter dynamicListAdapter;
    /**
     * Backing list shared by reference with the adapter, so every change here is followed by a
     * notify call on dynamicListAdapter.
     */
    private List<DynamicListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * One-based page number sent to the server; a failed load-more steps it back so the same page
     * is requested again.
     */
    private int page = 1;
    /**
     * Empty selects the current user's own posts, title and delete controls; otherwise it is the
     * manager id whose posts are listed.
     */
    @IntentData
    String id = "";
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private LinearLayoutManager layout;

    @Override
    public int setBaseView() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public String setTitleText() {
        return TextUtils.isEmpty(id)?"我的动态":"动态列表";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because initViews uses rvMyDynamicList and refresh, and
        // initVideoView must run before initViews because the adapter receives mController.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initVideoView();
        initViews();
        initData();
    }


    protected VideoView mVideoView;
    protected StandardVideoController mController;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected TitleView mTitleView;
    /**
     * Row index whose container currently holds the shared player, or -1 when none; mLastPos keeps
     * the row that held it before the last idle reset.
     */
    protected int mCurPos = -1;
    protected int mLastPos = mCurPos;

    protected void initVideoView() {
        mVideoView = new VideoView(mContext);
        mVideoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //监听VideoViewManager释放，重置状态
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

    /**
     * Receives String events on the main thread; only "DYNAMIC_LIST" reloads from page 1,
     * releasing the player first because the rows will be rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String data) {
        if ("DYNAMIC_LIST".equals(data)) {
            page = 1;

            releaseVideoView();
            initData();
        }
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // userid is always the viewer, while managerId is the list owner and falls back to the
        // viewer when id is empty.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("managerId", TextUtils.isEmpty(id) ? SharedPreferenceUtil.getStringData("userId") : id);
        map.put("size", "10");

        // The loading dialog opens on subscribe and closes in doFinally, so it closes on success,
        // failure or disposal alike.
        HttpUtils.getInstace().loadMyDynamic(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<DynamicListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(DynamicListBean.DataBean data, String s) {
                        // Page 1 replaces the list and later pages append: a refresh yielding 10
                        // posts followed by a load-more yielding 4 leaves 14 rows.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        dynamicListAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);

                        }

                        // refresh is null-checked because unbind clears the bound fields and the
                        // response may arrive afterwards.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Rolls back a failed load-more, e.g. 2 to 3 fails and page returns to 2,
                        // so the next load-more asks for 3 again; page 1 never drops below 1.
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

    private FrameLayout playerContainer;

    private void initViews() {
        rvMyDynamicList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When a row scrolls off while its container holds the shared player, playback is
                // released, unless it is fullscreen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                if (v != null && v == mVideoView && !mVideoView.isFullScreen()) {
                    releaseVideoView();
                }
            }
        });

        layout = new LinearLayoutManager(mContext);
        rvMyDynamicList.setLayoutManager(layout);
        // The adapter gets the controller so rows can attach their own player component to it, and
        // the live mData list.
        dynamicListAdapter = new DynamicListAdapter(mContext, mController, mData);
        dynamicListAdapter.setMine(TextUtils.isEmpty(id));
        rvMyDynamicList.setAdapter(dynamicListAdapter);

        dynamicListAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int data) {
                // Dispatches by clicked view id; position indexes mData and the third argument is
                // not read here.
                switch (view.getId()) {
                    case R.id.btn_item_dynamic_focus:
                        // Following needs a login; a non-zero isFollow sends "2" (unfollow), zero
                        // sends "1" (follow).
                        if (!UtilBox.isLogin(mContext)) {
                            return;
                        }
                        if (mData.get(position).getIsFollow() != 0) {
                            attention(position, "2");
                        } else {
                            attention(position, "1");
                        }
                        break;
                    case R.id.btn_item_dynamic_delete:
                        // Deletion runs only from the confirmation prompt's confirm action.
                        new PwPrompt(mContext, "确认删除动态吗？", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                delete(position);
                            }
                        });
                        break;
                    // Both the player container and its thumbnail start inline playback for that
                    // row.
                    case R.id.player_container:
                    case R.id.thumb:
                        startPlay(position);
                        break;
                    case R.id.ll_dynamic_detail_ll:
                        // Opens the post detail, passing whether this is the user's own list.
                        IntentUtils.getInstance().with(mContext, DynamicDetailActivity.class)
                                .putString("id", mData.get(position).getId() + "")
                                .putBoolean("isMine", TextUtils.isEmpty(id))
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
                    // Tapping a picture pauses any running video.
                    case R.id.iv_item_dynamic_pic:
                        if (mVideoView != null && mVideoView.isPlaying()) {
                            mVideoView.pause();
                        }
                        break;
                }
            }
        });


        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and releases the player before rows are
                // replaced.
                page = 1;
                releaseVideoView();
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure undoes it.
                page++;
                initData();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback whenever the activity leaves the screen.
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Deletes the post at the position captured when the row was clicked.
     */
    private void delete(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mData.get(position).getId() + "");
        HttpUtils.getInstace().delDynamic(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        ToastUtil.toastShortMessage(message);
                        mData.remove(position);
                        // The range notify rebinds the rows that shifted up, e.g. with 5 rows and
                        // row 1 deleted, size becomes 4 and rows 1 to 3 are refreshed so their
                        // positions stay current.
                        dynamicListAdapter.notifyItemRemoved(position);
                        dynamicListAdapter.notifyItemRangeChanged(position, mData.size() - position);
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    private void addLike(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // Requests "0" (unlike) when the post is already liked, "1" otherwise.
        map.put("type", mData.get(position).getIsLike() > 0 ? "0" : "1");
        map.put("id", mData.get(position).getId() + "");
        HttpUtils.getInstace().dynamicLike(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Mirrors the server change locally: type is 1 when liked before, isLike
                        // flips via XOR and the count moves accordingly, e.g. isLike 1 with 7
                        // likes becomes 0 with 6; the view id payload asks the adapter for a
                        // partial rebind.
                        int type = mData.get(position).getIsLike() > 0 ? 1 : 0;
                        int like = mData.get(position).getD_likenum();
                        mData.get(position).setIsLike(type ^ 1);
                        mData.get(position).setD_likenum(type == 1 ? --like : ++like);
                        dynamicListAdapter.notifyItemChanged(position, R.id.tv_item_dynamic_fabulous);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * type is "1" to follow or "2" to unfollow the post's author, as chosen by the click handler.
     */
    private void attention(int position, String type) {
        HttpUtils.getInstace().attention(SharedPreferenceUtil.getStringData("userId"), mData.get(position).getD_uid() + "", type)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The loading dialog is skipped while a refresh or load-more animation is
                    // already showing progress.
                    if (!refresh.isRefreshing() && !refresh.isLoading()) {
                        showLoading();
                    }
                })
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        // Notifies other screens that follow state and profile info changed.
                        EventBus.getDefault().post("FOCUS_EVENT");
                        EventBus.getDefault().post(new PersonInfoEvent());
                        if ("1".equals(type)) {
                            ToastUtil.toastShortMessage("关注成功");
                            // The same author can appear in several rows, so each row whose d_uid
                            // matches the clicked row's is updated, not only the clicked one.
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

    /**
     * Attaches the shared player to the row at position and starts it; repeating the current row
     * does nothing, and any other playing row is released first.
     */
    protected void startPlay(int position) {
        if (mCurPos == position) return;
        if (mCurPos != -1) {
            releaseVideoView();
        }


        DynamicListBean.DataBean.ListBean videoBean = mData.get(position);
        // The url and title are set before the row lookup, so they change even when the row is not
        // laid out and the method returns early.
        mVideoView.setUrl("http://www.media-host.example/files/" + videoBean.getD_video());
        mTitleView.setTitle(videoBean.getU_intro());
        View itemView = layout.findViewByPosition(position);
        if (itemView == null) return;
        // The cast relies on the adapter storing its ViewHolder as the item view's tag.
        DynamicListAdapter.ViewHolder viewHolder = (DynamicListAdapter.ViewHolder) itemView.getTag();
        mController.addControlComponent(viewHolder.playerItemDynamic, true);
        mVideoView.setVideoController(mController);
        // A View can have only one parent, so the player is detached from its previous row before
        // addView.
        Utils.removeViewFormParent(mVideoView);
        playerContainer = viewHolder.playerContainer;
        // Index 0 puts the player beneath the container's other children in drawing order.
        viewHolder.playerContainer.addView(mVideoView, 0);
        // Registered under the "list" tag, which onDestroy releases.
        getVideoViewManager().add(mVideoView, "list");
        mVideoView.start();
        // Set only after a successful attach and start, so an early return leaves mCurPos at -1.
        mCurPos = position;
    }


    /**
     * Stops the shared player, leaves fullscreen and forces portrait, since fullscreen playback
     * may have rotated the screen, then marks no row as playing.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, drops the EventBus subscription from onCreate and frees every
        // player registered under "list".
        releaseVideoView();
        EventBus.getDefault().unregister(this);
        VideoViewManager.instance().releaseByTag("list", true);
    }
}
