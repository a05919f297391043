/*
 * Loads a paged list of gifts from the server for the current user and a "type" fragment argument,
 * with pull-to-refresh and load-more. GetData builds the request from the shared page counter. Its
 * success handler replaces or appends to mData, then shows either vipTip (type "1") or emptyData
 * when the list is empty. The VIP button opens GiftShopActivity for a result, and a returned gift
 * id is sent through sendGift, whose success reloads from page 1. The fragment needs arguments
 * containing "type" before its view is created, since initViews reads it.
 */
package com.fenlania.tuodan.fragment.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.mine.GiftShopActivity;
import com.fenlania.tuodan.adapter.mine.MyGiftAdapter;
import com.fenlania.tuodan.bean.MyGiftListBean;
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
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGiftFragment extends BaseFragment {

    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty_data)
    LinearLayout emptyData;
    Unbinder unbinder;
    @BindView(R.id.btn_visitor_history_vip)
    TextView btnVisitorHistoryVip;
    @BindView(R.id.vip_tip)
    LinearLayout vipTip;
    private Context mContext;
    private MyGiftAdapter msgListAdapter;
    /**
     * One-based page number sent to the server. Load-more raises it, and a failed request rolls it
     * back.
     */
    private int page = 1;
    /**
     * Rows accumulated across pages. The adapter is built over this list, and it is cleared only
     * when page 1 succeeds.
     */
    private List<MyGiftListBean.DataBean.ListBean> mData = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_gift, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unlike the placeholder fragment, view creation does not request data here; fetching
        // happens only through GetData.
        initViews();
        return view;
    }

    @Override
    public void GetData() {
        Map<String,String> map = new HashMap<>();
        // Reads the same "type" argument the adapter receives, so the request and the row layout
        // agree on the list kind.
        map.put("type",getArguments().getString("type"));
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page",page+"");
        // Each request asks for a fixed 10 rows of the given page.
        map.put("size","10");
        HttpUtils.getInstace().loadGift(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe((disposable) -> {
                    // The full-screen loading view appears only when no pull gesture is active, so
                    // it never overlaps the refresh header; doFinally closes it on success,
                    // failure or disposal.
                    if (!refresh.isRefreshing() && !refresh.isLoading())
                        showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<MyGiftListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MyGiftListBean.DataBean data, String msg) {
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // followed by one load-more of full pages leaves 20 rows.
                        if (page==1){
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        msgListAdapter.notifyDataSetChanged();
                        // refresh is nulled when the views are unbound, so the header calls are
                        // guarded.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // Type "1" uses vipTip as its empty state, and every other type uses
                        // emptyData. Only the view for the current type is toggled.
                        if ("1".equals(getArguments().getString("type"))){
                            if (mData.size()==0){
                                vipTip.setVisibility(View.VISIBLE);
                            }else {
                                vipTip.setVisibility(View.GONE);
                            }
                        }else {
                            if (mData.size()==0){
                                emptyData.setVisibility(View.VISIBLE);
                            }else {
                                emptyData.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes the increment from onLoadMore so the next load-more requests the
                        // same page. For example, a failed page 3 returns the counter to 2; page 1
                        // never drops below 1.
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
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                GetData();
                // Also closes the header after 1500 ms, even if the response has not yet arrived;
                // a faster response closes it earlier in onSuccess or onFailure.
                refresh.finishRefresh(1500);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before GetData so the request asks for the next page and onSuccess
                // appends rather than replaces.
                page++;
                GetData();
                refresh.finishLoadMore(1500);
            }
        });

        msgListAdapter = new MyGiftAdapter(mContext, getArguments().getString("type"),mData);
        rvMsgList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_visitor_history_vip)
    public void onViewClicked() {

        // Request code 4097 is matched in onActivityResult to recognise the gift shop's reply.
        startActivityForResult(new Intent(mContext, GiftShopActivity.class).putExtra("id",SharedPreferenceUtil.getStringData("userId")),4097);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gift is sent only when the shop returns RESULT_OK with an intent; back-navigation or a
        // null intent does nothing.
        if (requestCode == 4097 && resultCode == Activity.RESULT_OK && data !=null){

            sendGift(data.getStringExtra("giftId"));
        }
    }

    /**
     * Posts a gift with both sender and receiver set to the stored user id, type "2" and an empty
     * room record id. On success it shows the server message and reloads from page 1 so the list
     * reflects the new gift; on failure it only shows the message.
     */
    private void sendGift(String giftId) {
        Map<String,String> map = new HashMap<>();
        map.put("giftId",giftId);
        map.put("uid",SharedPreferenceUtil.getStringData("userId"));
        map.put("receivedUid",SharedPreferenceUtil.getStringData("userId"));
        map.put("type","2");
        map.put("roomRecordId","");
        HttpUtils.getInstace().sendGift(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe((disposable) -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();

                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        page = 1;
                        GetData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
