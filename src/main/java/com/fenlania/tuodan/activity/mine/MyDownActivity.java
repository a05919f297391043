/*
 * Shows a paged, pull-to-refresh list of the users that loadUserTeam returns for the saved userId,
 * ten per page. The page field is the shared cursor: pull-to-refresh resets it to 1, load-more
 * increments it, and initData requests whatever page it holds. Results either replace the list
 * (page 1) or are appended to it. The adapter shares the mData list, so it shows these changes
 * after notifyDataSetChanged. Tapping a row opens PeopleDetailsActivity for that row's u_uid.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.adapter.mine.MyDownAdapter;
import com.fenlania.tuodan.bean.MyDownBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownActivity extends BaseActivity {

    @BindView(R.id.rv_my_down_list)
    RecyclerView rvMyDownList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Same list instance the adapter holds. It must be changed in place, never reassigned, or the
     * adapter would keep showing the old list.
     */
    private List<MyDownBean.DataBean.MyDownData> mData = new ArrayList<>();
    private MyDownAdapter myDownAdapter;
    /**
     * 1-based page number sent in the request; the failure handler in initData keeps it in step
     * with what has been loaded.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initData();

    }

    private void initViews() {
        myDownAdapter = new MyDownAdapter(mContext, mData);
        rvMyDownList.setAdapter(myDownAdapter);
        myDownAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                IntentUtils.getInstance().with(mContext, PeopleDetailsActivity.class)
                        .putString("id", mData.get(position).getU_uid()).start();
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
    }

    /**
     * Builds the request from the current page and a fixed size of 10.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().loadUserTeam(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The loading dialog is shown only when neither a refresh nor a load-more is
                    // in progress, such as the first load from onCreate; during those gestures the
                    // layout's own indicator is already visible.
                    if (!refresh.isRefreshing() && !refresh.isLoading()) {
                        showLoading();
                    }
                })
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MyDownBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MyDownBean.DataBean data, String msg) {
                        // Both finish calls are made whichever gesture started the request. They
                        // are skipped if the field has been cleared by unbind.
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                        // Page 1 replaces the list so a refresh does not duplicate rows; later
                        // pages append.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        myDownAdapter.notifyDataSetChanged();
                        // Checked after merging, so an empty later page keeps the existing rows
                        // visible; only an empty result on page 1 shows the empty view.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Rolls back the load-more increment so the next attempt asks for the same
                        // page. Example: a failed page 3 leaves page at 2, and the next load-more
                        // requests 3 again. Page 1 stays 1, and the current list is left
                        // untouched.
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }

                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_down;
    }

    @Override
    public String setTitleText() {
        return "我的下级";
    }
}
