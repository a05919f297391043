/*
 * Shows the current user's coin balance and a paged list of coin records, and reloads both on
 * pull-to-refresh or when an AliPayEvent arrives on the EventBus. onCreate binds the views,
 * registers for events, wires the refresh layout and adapter, then starts the list request
 * (initData) and the balance request (initNum) independently. The shared page counter decides
 * whether a list response replaces or extends mData. Load-more raises the counter, and a failed
 * load lowers it again. The balance response also caches the intro text that the intro button
 * sends to H5Activity.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.adapter.mine.MyWalletAdapter;
import com.fenlania.tuodan.adapter.mine.RechargeActivity;
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.bean.WalletDetailBean;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.tv_my_wallet_label)
    TextView tvMyWalletLabel;
    @BindView(R.id.tv_my_wallet_num)
    TextView tvMyWalletNum;
    @BindView(R.id.btn_my_wallet_withdraw)
    TextView btnMyWalletWithdraw;
    @BindView(R.id.rv_my_wallet_list)
    RecyclerView rvMyWalletList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The adapter holds this same list instance, so it is changed in place (clear/addAll) and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<WalletDetailBean.DataBean.WalletDetailList> mData=new ArrayList<>();
    private MyWalletAdapter myWalletAdapter;
    /**
     * A 1-based page index sent to myCoinList. Both refresh paths reset it to 1, load-more raises
     * it, and a failure lowers it only while it is above 1.
     */
    private int page = 1;
    private double coin;
    /**
     * Starts as an empty string, so tapping the intro button before the balance arrives passes ""
     * as the content extra rather than null.
     */
    private String tdbsm="";
    /**
     * cz and txbl are filled from the balance response and stay null until initNum succeeds.
     */
    private List<WalletBean.DataBean.CzBean> cz;
    private String txbl;

    @Override
    public int setBaseView() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public String setTitleText() {
        return "我的脱单币";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister call in onDestroy. Without it, onRefresh(AliPayEvent) is never
        // delivered.
        EventBus.getDefault().register(this);
        // Shows the toolbar text action, whose tap reaches moretextListener.
        setMoreText("充值");
        initViews();
        // The list and balance requests run independently, and each shows and closes the loading
        // dialog on its own.
        initData();
        initNum();
    }

    /**
     * Runs on the main thread because initData shows a loading dialog and updates the adapter.
     * The record list is reloaded from page 1, and the balance is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AliPayEvent event) {
        page = 1;
        initData();
        initNum();
    }

    /**
     * Fetches the balance for the stored userId, shows it formatted through UtilBox.ddf2, and
     * caches tdbsm, cz and txbl. On failure it only shows a toast, so the earlier values and text
     * stay.
     */
    private void initNum() {
        HttpUtils.getInstace().myCoin(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))//线程调度
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<WalletBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(WalletBean.DataBean bean,String msg) {

                        coin = bean.getCoin();
                        tvMyWalletNum.setText(UtilBox.ddf2.format(coin));
                        tdbsm = bean.getTdbsm();
                        cz=bean.getCz();
                        txbl=bean.getTXBL();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // Opens RechargeActivity from the toolbar action set up in onCreate.
        IntentUtils.getInstance().with(mContext, RechargeActivity.class).start();
    }

    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
                initNum();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. onFailure undoes the increment if the request fails.
                page++;
                initData();
            }
        });
        rvMyWalletList.setFocusable(false);
        rvMyWalletList.setNestedScrollingEnabled(false);
        myWalletAdapter = new MyWalletAdapter(mContext, mData);
        rvMyWalletList.setAdapter(myWalletAdapter);
        myWalletAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view,  int select, int position) {

            }
        });
    }

    private void initData() {
        // Arguments are the userId, the page number as a string, a page size of 15 and a fixed
        // comma-separated filter string passed as it stands.
        HttpUtils.getInstace().myCoinList(SharedPreferenceUtil.getStringData("userId"),page+"","15","11,12,13,21,33,44,77")
                .compose(RxHelper.observableIO2Main(mContext))//线程调度
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<WalletDetailBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(WalletDetailBean.DataBean bean,String msg) {
                        // Page 1 replaces the list. For example, refreshing after three loaded
                        // pages clears the 45 rows and then adds the first 15.
                        if (page==1){
                            mData.clear();
                        }
                        mData.addAll(bean.getList());
                        myWalletAdapter.notifyDataSetChanged();

                            // The refresh field is null once the bindings are cleared. Finishing
                            // both load-more and refresh ends whichever indicator is running.
                            if (refresh!=null){
                                refresh.finishLoadMore();
                                refresh.finishRefresh();
                            }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Rollback keeps the index in step. A failed request for page 3 returns it
                        // to 2, so the next load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                        }
                            if (refresh!=null){
                                refresh.finishLoadMore();
                                refresh.finishRefresh();
                            }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_my_wallet_withdraw, R.id.btn_my_wallet_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_my_wallet_withdraw:
                IntentUtils.getInstance().with(mContext,WithDrawActivity.class).start();
                break;
            case R.id.btn_my_wallet_intro:
                // tdbsm is whatever the last successful initNum returned, or "" before that.
                startActivity(new Intent(mContext, H5Activity.class).putExtra("title","脱单币说明").putExtra("content",tdbsm));
                break;
        }
    }
}
