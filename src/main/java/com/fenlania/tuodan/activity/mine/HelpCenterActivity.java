/*
 * Shows a paged, pull-to-refresh list of help questions grouped into sections, loaded from the
 * server ten per page. onCreate binds the views, then initViews wires the adapter and the refresh
 * listeners, then initData requests page 1. The refresh and load-more listeners change page and
 * call initData again. The activity owns mData and gives the same list to the adapter, so every
 * change to it is followed by notifyDataSetChanged. Tapping a question opens H5Activity with its
 * content, and the title-bar text opens SuggestBackActivity.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.adapter.mine.HelpCenterAdapter;
import com.fenlania.tuodan.adapter.mine.SuggestBackActivity;
import com.fenlania.tuodan.bean.HelpListBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：帮助中心
 */

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.rv_help_center_list)
    RecyclerView rvHelpCenterList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Groups currently shown; the adapter holds this same list, so it is filled in place rather
     * than replaced.
     */
    private List<HelpListBean.DataBean.ListBeanX> mData = new ArrayList<>();
    private HelpCenterAdapter helpCenterAdapter;
    /**
     * Page number sent with each request; it starts at 1 and the refresh listeners change it
     * before initData runs.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initViews();

        initData();
    }

    /**
     * Requests the current page with a page size of 10. The spinner is shown on subscribe and
     * closed in doFinally, which runs after success, error or disposal.
     */
    private void initData() {
        HttpUtils.getInstace()
                .questionList(SharedPreferenceUtil.getStringData("userId"), page + "", "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<HelpListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HelpListBean.DataBean listBeans, String message) {
                        // Page 1 replaces the list; later pages are appended to it.
                        if (page == 1) {
                            mData.clear();
                        }
                        for (HelpListBean.DataBean.ListBeanX list:listBeans.getList()) {
                            // Groups with no questions are skipped, so if the server returns three
                            // groups and one is empty, only two are added.
                            if (list.getList().size()==0){
                                continue;
                            }
                            mData.add(list);
                        }
                        helpCenterAdapter.notifyDataSetChanged();

                        // The empty view depends on the whole accumulated list, not only on the
                        // page just loaded.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Both finish calls are made because the same method serves
                        // pull-to-refresh and load-more; the binding's unbind sets this field to
                        // null, hence the check.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Undo the load-more increment so the next attempt asks for the same page:
                        // if page went from 2 to 3 and the load failed, it returns to 2 and the
                        // next load-more requests 3 again.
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
    public int setBaseView() {
        return R.layout.activity_help_center;
    }

    @Override
    public String setTitleText() {
        return "帮助中心";
    }

    /**
     * The extra title-bar text is set to the feedback label in initViews; tapping it opens
     * SuggestBackActivity.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(mContext, SuggestBackActivity.class));
    }

    private void initViews() {
        setMoreText("意见反馈");

        helpCenterAdapter = new HelpCenterAdapter(mContext, mData);
        rvHelpCenterList.setAdapter(helpCenterAdapter);

        // position picks the group in mData and childposition the question inside it; that
        // question's q_content is passed to H5Activity as the page content.
        helpCenterAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int childposition) {
                startActivity(new Intent(mContext, H5Activity.class).putExtra("title","问题详情")
                        .putExtra("content",mData.get(position).getList().get(childposition).getQ_content()));
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset to the first page so onSuccess clears the old list before filling it.
                page = 1;
                initData();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                initData();
            }
        });
    }

}
