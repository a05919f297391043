/*
 * Shows the user's own list of rooms from loadMyOwn with pull-to-refresh only. Load-more is
 * switched off, so every successful GetData replaces mData. Tapping an item's button requests a
 * play URL and, on success, opens the audience player for that item's host. Tapping the item's
 * detail area opens PeopleDetailsActivity with the item's u_id. The home text view finishes the
 * hosting activity. Both requests show the loading indicator only when the refresh layout is not
 * already animating, and close it in doFinally.
 */
package com.fenlania.tuodan.fragment.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.PublicConfig;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.adapter.video.VideoMineAdapter;
import com.fenlania.tuodan.bean.PlayUrlBean;
import com.fenlania.tuodan.bean.VideoMineListBean;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoMineFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private Context mContext;
    private VideoMineAdapter videoMineAdapter;
    private List<VideoMineListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Only the initial value and the reset in onRefresh ever set this field, so it is always 1 and
     * GetData always clears mData before adding results.
     */
    private int page = 1;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_video_mine_home)
    TextView tvVideoMineHome;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_video_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        videoMineAdapter = new VideoMineAdapter(mContext, mData);
        rvVideoList.setAdapter(videoMineAdapter);
        videoMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter reports which child view was tapped. Clicks on other ids are
                // ignored.
                switch (view.getId()) {
                    case R.id.btn_item_video_mine:
                        getVideoUrl(position);
                        break;
                    case R.id.ll_item_video_mine_detail:
                        IntentUtils.getInstance().with(mContext, PeopleDetailsActivity.class)
                                .putString("id", mData.get(position).getU_id())
                                .start();
                        break;
                }
            }
        });
        // With load-more off, only the pull-to-refresh gesture reaches GetData from the layout.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                GetData();
            }
        });
    }

    private void getVideoUrl(int position) {
        // The row is captured before the request starts, so the callback still opens the tapped
        // item even if a refresh replaces mData in the meantime.
        final VideoMineListBean.DataBean.ListBean item = mData.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getZhiboUrl(map).
                compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Skipping the dialog while the layout is refreshing or loading avoids
                        // showing two progress indicators at once.
                        if (!refresh.isRefreshing() && !refresh.isLoading()) {
                            showLoading();
                        }
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // closeLoading runs after success, failure or disposal, whether or not showLoading
                // actually ran.
                closeLoading();
            }
        }).subscribe(new BaseObserver<PlayUrlBean.DataBean>(mContext) {
            @Override
            public void onSuccess(PlayUrlBean.DataBean dataBean, String message) {

                // The stream address is built from PublicConfig.LIVE_APP_ID and the item's u_id,
                // the same id that forms the "room_" group id below.
                String url = "http://play.app-host.example/live/" + PublicConfig.LIVE_APP_ID + "_" + item.getU_id() + ".flv";
                Intent intent = new Intent(getActivity(), TCAudienceActivity.class);
                intent.putExtra("play_url", url);
                intent.putExtra("pusher_id", item.getU_id());
                // An empty host name falls back to a placeholder label, as room_title does below.
                intent.putExtra("pusher_name", TextUtils.isEmpty(item.getU_name()) ? "未设置" : item.getU_name());
                intent.putExtra("pusher_avatar", "http://www.app-host.example/files/" + item.getU_headimg());
                intent.putExtra("heart_count", "0");
                intent.putExtra("ROOM_ID", item.getRecordId());
                intent.putExtra("member_count", "0");
                intent.putExtra("group_id", "room_" + item.getU_id());
                intent.putExtra("cover_pic", "http://www.app-host.example/files/" + item.getU_headimg());
                // FOCUS_STATE is true for any non-zero isattention value.
                intent.putExtra("FOCUS_STATE", item.getIsattention() != 0);
                intent.putExtra("room_title", !TextUtils.isEmpty(item.getU_name()) ? item.getU_name() : "未设置");
                startActivity(intent);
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
        // The type comes from the fragment arguments, which must contain a "type" string. No page
        // or size is sent with this request.
        map.put("type", getArguments().getString("type"));
        HttpUtils.getInstace().loadMyOwn(map).
                compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!refresh.isRefreshing() && !refresh.isLoading()) {
                            showLoading();
                        }
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                closeLoading();
            }
        }).subscribe(new BaseObserver<VideoMineListBean.DataBean>(mContext) {
            @Override
            public void onSuccess(VideoMineListBean.DataBean dataBean, String message) {
                // Because page is always 1 here, each response replaces the list completely.
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(dataBean.getList());
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
                videoMineAdapter.notifyDataSetChanged();
                // An empty response shows the empty view, and any data hides it.
                if (mData.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
                // The null check covers a response arriving after unbind has cleared the bound
                // fields. Both spinners are stopped so the layout does not stay in a loading state
                // after an error.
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
        // The bound views are released here, and later callbacks find them null.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_video_mine_home)
    public void onViewClicked() {
        // The home link simply finishes the activity that hosts this fragment.
        getActivity().finish();
    }
}
