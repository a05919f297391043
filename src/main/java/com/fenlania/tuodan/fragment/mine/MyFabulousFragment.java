/*
 * Shows a pull-to-refresh list of rows that are all empty strings, ten per page, and a button that
 * opens GiftShopActivity. onAttach stores the context, and onCreateView inflates the layout, binds
 * the views, wires the listeners and adapter in initViews, then fills the first page in initData.
 * Refresh resets the page counter to 1 and replaces the list, while load-more increments it and
 * appends. The page counter and mData are shared by both listeners and initData.
 */
package com.fenlania.tuodan.fragment.mine;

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
import com.fenlania.tuodan.adapter.mine.MyFabulousAdapter;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFabulousFragment extends BaseFragment {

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
    /**
     * Set in onAttach, which runs before onCreateView, so it is available for inflation and
     * adapter creation.
     */
    private Context mContext;
    private MyFabulousAdapter msgListAdapter;
    private int page = 1;
    private List<String> mData = new ArrayList<>();
    @Override
    public void GetData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_my_gift, container, false);
        // Kept so onDestroyView can release the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        // initViews must run before initData, because initData notifies msgListAdapter, which
        // initViews creates; the reverse order would dereference a null adapter.
        initViews();
        initData();
        return view;
    }

    private void initData() {
        // Page 1 replaces the list and later pages append. For example, a refresh leaves 10 rows,
        // and one load-more (page 2) brings the list to 20.
        if (page==1){
            mData.clear();
        }
        for (int i=0;i<10;i++){
            mData.add("");
        }
        msgListAdapter.notifyDataSetChanged();
    }

    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                initData();
                // The data is filled synchronously, so the refresh header is closed on a fixed
                // 1500 ms delay rather than on a completion callback.
                refresh.finishRefresh(1500);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before initData so page is no longer 1 and the new rows are appended
                // instead of replacing the list.
                page++;
                initData();
                refresh.finishLoadMore(1500);
            }
        });

        // The adapter is built over mData, the same list that initData clears and appends to.
        msgListAdapter = new MyFabulousAdapter(mContext, mData);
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
        // Clears the bound view fields, so view references must not be used after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_visitor_history_vip)
    public void onViewClicked() {
        startActivity(new Intent(mContext, GiftShopActivity.class));
    }
}
