/*
 * Lists system messages for the logged-in user in a paged RecyclerView with pull-to-refresh and
 * load-more. page is shared state: refresh resets it to 1, load-more increments it, and initData
 * then requests ten items for that page. onSuccess clears mData only for page 1 before appending.
 * On open the activity also calls the read endpoint once and, on success, posts "SYSTEM_MSG_READ"
 * to EventBus. Tapping a row opens a profile or an activity detail page, depending on the row's
 * type.
 */
package com.fenlania.tuodan.activity.msg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.one.ActDetailActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.adapter.msg.SystemMsgAdapter;
import com.fenlania.tuodan.bean.SystemMsgBean;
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
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemMsgActivity extends BaseActivity {


    @BindView(R.id.rv_system_msg_list)
    RecyclerView rvSystemMsgList;
    private SystemMsgAdapter msgListAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty_data)
    LinearLayout emptyData;

    /**
     * Page number sent with each request, starting at 1. The refresh and load-more listeners
     * change it before each request, and a failed request steps it back.
     */
    private int page = 1;

    /**
     * Rows on screen: all pages loaded so far, appended in order, and cleared only when page 1
     * succeeds.
     */
    private List<SystemMsgBean.DataBean.MsgListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initViews must run before initData, because onSuccess notifies msgListAdapter, which is
        // created in initViews.
        initViews();
        initData();
        setMsgRead();
    }

    private void initData() {
        // Sends the user id stored under "userId", the current page and a page size of "10", all
        // as strings.
        HttpUtils.getInstace().msgList(SharedPreferenceUtil.getStringData("userId"), page + "", "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // The blocking loading dialog appears only for the first load; during
                    // pull-to-refresh or load-more, the refresh layout's own indicator is already
                    // showing.
                    if (!refresh.isRefreshing() && !refresh.isLoading()) {
                        showLoading();
                    }
                })
                .doFinally(() -> {
                    // doFinally closes the dialog after success, failure or disposal alike.
                    closeLoading();
                })
                .subscribe(new BaseObserver<SystemMsgBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(SystemMsgBean.DataBean data, String msg) {
                        // Page 1 replaces the list and later pages append. A refresh over 10 old
                        // rows that returns 7 leaves 7 rows, while loading page 2 after 10 rows
                        // with 7 more gives 17.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        msgListAdapter.notifyDataSetChanged();
                        // Both finish calls are made, so whichever gesture started the request
                        // stops its indicator.
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                        // The empty view shows only when no rows have been loaded across all
                        // pages.
                        if (mData.size() == 0) {
                            emptyData.setVisibility(View.VISIBLE);
                        } else {
                            emptyData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Undoes the load-more increment so that the next attempt asks for the
                        // same page; page 1 is left as it is. For example, a failed page 3 sets
                        // page back to 2, and the next load-more asks for 3 again.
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


    private void setMsgRead() {
        HttpUtils.getInstace().readMsg(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Posted only after the server accepts the read call; a failed call posts
                        // nothing.
                        EventBus.getDefault().post("SYSTEM_MSG_READ");
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    private void initViews() {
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
        msgListAdapter = new SystemMsgAdapter(mContext, mData);
        rvSystemMsgList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type "2" opens a person page and type "3" an activity detail page, both with
                // proid converted to a string as the "id" extra; taps on any other type do
                // nothing.
                if ("2".equals(mData.get(position).getType())) {
                    IntentUtils.getInstance().with(mContext, PeopleDetailsActivity.class)
                            .putString("id", mData.get(position).getProid() + "")
                            .start();
                } else if ("3".equals(mData.get(position).getType())) {
                    IntentUtils.getInstance().with(mContext, ActDetailActivity.class)
                            .putString("id", mData.get(position).getProid() + "")
                            .start();
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_system_msg;
    }

    @Override
    public String setTitleText() {
        return "脱单小秘书";
    }
}
