/*
 * Shows a paged list of live rooms from the server and opens the audience player for the room a
 * user taps. initViews puts the adapter over the shared mData list and wires pull-to-refresh and
 * load-more. Both set page and call GetData, which clears mData on page 1 or appends to it, then
 * notifies the adapter and toggles the empty view. Taps are routed by the room's r_type: type 4
 * opens only for the appointed user, type 3 first checks the IM group's member count, and other
 * types open directly through jumpVideo. The fragment is registered with EventBus between
 * onCreateView and onDestroyView, so a posted "refreshVideoList" string reloads page 1 while the
 * view exists.
 */
package com.fenlania.tuodan.fragment.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.tuodan.PublicConfig;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.adapter.video.VideoListAdapter;
import com.fenlania.tuodan.bean.LiveListBean;
import com.fenlania.tuodan.bean.PlayUrlBean;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private Context mContext;
    private VideoListAdapter videoListAdapter;
    /**
     * The adapter holds this same list object, and GetData changes it in place before calling
     * notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<LiveListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * This is the 1-based page index sent to the server. Refresh and the event handler reset it to
     * 1, load-more raises it before the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for inflating the layout, building the adapter and creating the
        // RxHelper and BaseObserver instances used in requests.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_video, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView. EventBus rejects a
        // second register of the same subscriber, so the two calls must stay balanced across view
        // recreation.
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    /**
     * Reloads the first page when a "refreshVideoList" event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String str) {
        if ("refreshVideoList".equals(str)) {
            page = 1;
            GetData();
        }
    }

    private void initViews() {
        videoListAdapter = new VideoListAdapter(mContext, mData);
        rvVideoList.setAdapter(videoListAdapter);
        videoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The room type decides how a tap is handled: type 3 goes to the member-count
                // check in the else branch, type 4 to the appointed-user check, and any other type
                // straight to jumpVideo.
                if (mData.get(position).getR_type()!=3){
                    if (mData.get(position).getR_type()==4){
                        // A type 4 room opens only when its appointed uid matches the stored
                        // userId, ignoring case. Otherwise the private-room message is shown.
                        if (mData.get(position).getR_appointuid().equalsIgnoreCase(SharedPreferenceUtil.getStringData("userId"))){
                            jumpVideo(position);
                        }else {
                            ToastUtil.toastShortMessage("此直播间为私密直播间");
                        }
                    }else {
                        jumpVideo(position);
                    }

                }else {
                    // Type 3 rooms only admit a viewer while the host is alone in the group
                    List<String> groupList = new ArrayList<>();
                    // The group id is "room_" plus the host's user id, for example "room_42" for
                    // user 42. This is the same id passed as group_id in jumpVideo.
                    groupList.add("room_"+mData.get(position).getUserId());
                    V2TIMManager.getGroupManager().getGroupsInfo(groupList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            ToastUtil.toastShortMessage(errorMsg + "-----" + errorCode);
                        }

                        @Override
                        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                            // If the result list is empty, nothing happens and no message is
                            // shown.
                            if (v2TIMGroupInfoResults.size()>0){
                                int memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                                Log.e("群聊人数", "onSuccess: "+memberCount );
                                // A count of 1 (the host only) opens the room, and a count of 2 or
                                // more shows the full-room message.
                                if (memberCount > 1) {
                                    ToastUtil.toastShortMessage("此直播间为私密直播间,当前已达到最大人数");
                                } else {
                                    jumpVideo(position);
                                }
                            }
                        }
                    });

                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes GetData clear mData before adding the response, so a
                // refresh replaces the list.
                page = 1;
                GetData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onFailure lowers it
                // again.
                page++;
                GetData();
            }
        });
    }

    private void jumpVideo(final int position){
        // The stream address combines PublicConfig.LIVE_APP_ID and the host's user id into an .flv
        // path.
        String url = "http://play.app-host.example/live/" + PublicConfig.LIVE_APP_ID + "_" + mData.get(position).getUserId() + ".flv";
        Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
        intent.putExtra("play_url", url);
        intent.putExtra("pusher_id", mData.get(position).getUserId());
        // An empty host name falls back to a placeholder label. room_title below uses the same
        // fallback.
        intent.putExtra("pusher_name", TextUtils.isEmpty(mData.get(position).getU_name()) ? "未设置" : mData.get(position).getU_name());
        intent.putExtra("pusher_avatar", "http://www.app-host.example/files/" + mData.get(position).getU_headimg());
        intent.putExtra("heart_count", "0");
        // ROOM_ID carries the item's record id, while ROOM_ID2 carries the item's own id converted
        // to a string.
        intent.putExtra("ROOM_ID", mData.get(position).getRecordId());
        intent.putExtra("ROOM_ID2", mData.get(position).getId()+"");
        intent.putExtra("member_count", "0");
        intent.putExtra("group_id", "room_" + mData.get(position).getUserId());
        intent.putExtra("cover_pic", "http://www.app-host.example/files/" + mData.get(position).getU_headimg());
        // FOCUS_STATE is false only when attention equals "0". Any other value, including null,
        // gives true.
        intent.putExtra("FOCUS_STATE", !"0".equals(mData.get(position).getAttention()));
        intent.putExtra("room_title", !TextUtils.isEmpty(mData.get(position).getU_name()) ? mData.get(position).getU_name() : "未设置");
        // The room type and connect number are passed on unchanged from the list item.
        intent.putExtra("play_type", mData.get(position).getR_type());
        intent.putExtra("CONNECT_NUM", mData.get(position).getConnectNum());
        startActivity(intent);
    }

    private void getVideoUrl(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getZhiboUrl(map).
                compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading indicator is shown as soon as the request is subscribed.
                        showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // doFinally runs after success, error or disposal, so the indicator opened at
                // subscribe is closed in every case.
                closeLoading();
            }
        }).subscribe(new BaseObserver<PlayUrlBean.DataBean>(mContext) {
            @Override
            public void onSuccess(PlayUrlBean.DataBean dataBean, String message) {

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    @Override
    public void GetData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The room type filter comes from the fragment arguments, so the fragment must be created
        // with a "type" string.
        map.put("type", getArguments().getString("type"));
        map.put("page", page + "");
        // Each request asks for 10 rooms per page.
        map.put("size", 10 + "");
        HttpUtils.getInstace().getZhiboList(map).
                compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<LiveListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(LiveListBean.DataBean dataBean, String message) {
                        // Page 1 replaces the list, and later pages append to it. For example, 10
                        // rooms on page 1 plus 10 more on page 2 gives 20 items.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(dataBean.getList());
                        // The null check covers a response arriving after unbind has cleared the
                        // bound fields. Both finish calls are made because either a refresh or a
                        // load-more may be running.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        videoListAdapter.notifyDataSetChanged();
                        // The empty view depends on the whole accumulated list, not on the page
                        // just received.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Rolling the page back lets the next load-more retry the same page. For
                        // example, a failed request for page 3 leaves page at 2, so the next pull
                        // asks for 3 again. Page 1 is never lowered.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching handlers after unbind has cleared the
        // bound views.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
