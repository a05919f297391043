/*
 * Shows the signed-in user's activity sign-ups as a paged list of fifteen rows per request, with
 * pull-to-refresh and load-more. initViews wires the adapter and both refresh listeners; each
 * listener sets the shared page counter and then calls initData. initData fetches that page and
 * either replaces or extends mData, the list the adapter renders. An item's detail button opens
 * ActDetailActivity with the row's id. Its other button calls getCode, which asks the server for a
 * code and shows it in PwActivityMyCode with the row's address, start time and phone.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.One.MyActActivityAdapter;
import com.fenlania.tuodan.bean.ActivityCodeBean;
import com.fenlania.tuodan.bean.ActivityListBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwActivityMyCode;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyActActivity extends BaseActivity {

    @BindView(R.id.rv_my_act_list)
    RecyclerView rvMyActList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Built over mData in initViews; onSuccess changes mData in place and then notifies this
     * adapter.
     */
    private MyActActivityAdapter nearActActivityAdapter;
    /**
     * Rows currently on screen: cleared only when a page 1 response arrives, appended to for every
     * later page.
     */
    private List<ActivityListBean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * 1-based number of the page to request next; after pages 1 and 2 load, load-more asks for 3,
     * and if 3 fails onFailure sets it back to 2.
     */
    private int page = 1;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    public int setBaseView() {
        return R.layout.activity_my_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews and initData, which both use the bound views.
        ButterKnife.bind(this);
        initViews();
        // Loads page 1 as soon as the screen is built, with no gesture involved.
        initData();
    }

    private void initViews() {

        nearActActivityAdapter = new MyActActivityAdapter(mContext,mData);
        rvMyActList.setAdapter(nearActActivityAdapter);
        nearActActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both item buttons share one listener and are told apart by the id of the tapped
                // view; any other id does nothing.
                switch (view.getId()) {
                    case R.id.btn_item_act_activity_detail:
                        IntentUtils.getInstance().with(mContext, ActDetailActivity.class).
                                putString("id", mData.get(position).getA_id()+"").start();
                        break;
                    case R.id.btn_item_act_activity_commit:
                        // The position is passed on so the success callback can read the same
                        // row's address, start time and phone.
                        getCode(mData.get(position).getA_id() + "",position);
                        break;
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear mData before adding the fresh rows.
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is made; onFailure decrements it again if this page
                // fails.
                page++;
                initData();
            }
        });
    }

    private void getCode(String activityId, int position) {
        // Fetches the code for the stored user and this activity; the loading dialog opens on
        // subscribe and closes in doFinally on success and on failure alike.
        HttpUtils.getInstace().activityCode(SharedPreferenceUtil.getStringData("userId"), activityId)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<ActivityCodeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityCodeBean.DataBean response, String msg) {
                        // a_starttime is parsed with Long.valueOf and formatted with
                        // UtilBox.dateformat2, so a value that is not numeric throws
                        // NumberFormatException here.
                        new PwActivityMyCode(mContext, response.getCode(),
                                mData.get(position).getA_address(),
                                UtilBox.dateformat2.format(Long.valueOf(mData.get(position).getA_starttime())),
                                mData.get(position).getA_phone());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the server message is shown; the list and the page counter stay as
                        // they are.
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "我的报名";
    }

    private void initData() {
        HttpUtils.getInstace().myActivityList(SharedPreferenceUtil.getStringData("userId"), page + "", "15")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The blocking dialog is skipped while a refresh or load-more gesture already
                    // shows its own indicator, so it appears for the call from onCreate.
                    if (!refresh.isRefreshing() && !refresh.isLoading()) {
                        showLoading();
                    }
                })
                .doFinally(() -> closeLoading()).subscribe(new BaseObserver<ActivityListBean.DataBean>(mContext) {
            @Override
            public void onSuccess(ActivityListBean.DataBean response, String msg) {
                // For a refresh, the old rows are dropped only once the new page has arrived, so
                // the list stays filled while the request runs.
                if (page == 1) {
                    mData.clear();
                }
                List<ActivityListBean.DataBean.ListBean> list = response.getList();
                // Every returned row has signup set to 1 before the rows reach the adapter.
                for (ActivityListBean.DataBean.ListBean listBean : list) {
                    listBean.setSignup(1);
                }
                mData.addAll(list);
                nearActActivityAdapter.notifyDataSetChanged();
                // Both finish calls are made because one callback serves both refresh and
                // load-more; the null check covers the field being cleared by unbind.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }
                // The check uses the whole accumulated list, not just this page: an empty page 3
                // after 30 rows keeps the empty view hidden.
                if (mData.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the rows already shown are kept, a failed later page is stepped back
                // so it is requested again, and the progress indicators are stopped.
                ToastUtil.toastShortMessage(msg);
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
}
