/*
 * Runs the recharge screen: it loads the user's coin balance and the available recharge packages,
 * lets the user pick one package in a three-column grid and one of two payment methods, then asks
 * the server for a payment order and hands it to the Alipay or WeChat SDK. The chosen package's
 * coin value lives in rechargenNum, and the selection flags live in the package beans shared with
 * RechargeAdapter. The selected state of the two payment icons records which method is chosen. An
 * AliPayEvent posted on the EventBus closes the screen.
 */
package com.fenlania.tuodan.adapter.mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.alipay.AlipayUtils;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router("recharge")
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.tv_recharge_balance)
    TextView tvRechargeBalance;
    @BindView(R.id.rv_recharge_list)
    RecyclerView rvRechargeList;
    @BindView(R.id.iv_recharge_ali)
    ImageView ivRechargeAli;
    @BindView(R.id.btn_recharge_ali)
    LinearLayout btnRechargeAli;
    @BindView(R.id.iv_recharge_wehcat)
    ImageView ivRechargeWehcat;
    @BindView(R.id.btn_recharge_wehcat)
    LinearLayout btnRechargeWehcat;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;

    /**
     * Shared with RechargeAdapter by reference; it is cleared and refilled in place so the adapter
     * keeps seeing the same list.
     */
    private List<WalletBean.DataBean.CzBean> mData = new ArrayList<>();
    private RechargeAdapter rechargeAdapter;
    /**
     * Coin value of the selected package, sent with the payment request; it stays null until a
     * load returns at least one package.
     */
    private String rechargenNum;

    @Override
    public int setBaseView() {
        return R.layout.activity_recharge;
    }

    @Override
    public String setTitleText() {
        return "我要充值";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onRefresh receives events for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
        // initViews runs first so that rechargeAdapter exists before the load's success callback
        // calls notifyDataSetChanged.
        initViews();
        initData();
    }

    private void initData() {
        // Fetches the balance and packages for the stored userId; the loading indicator shows on
        // subscribe and closes in doFinally on success, failure or disposal, and bindToLifecycle
        // ties the request to this activity.
        HttpUtils.getInstace().myCoin(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading()).doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<WalletBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(WalletBean.DataBean dataBean, String msg) {
                        mData.clear();
                        mData.addAll(dataBean.getCz());
                        // The first package starts selected so a recharge can go ahead without a
                        // tap; an empty list leaves rechargenNum unchanged.
                        if (mData.size() > 0) {
                            mData.get(0).setSelect(true);
                            rechargenNum = mData.get(0).getCoin();
                        }
                        rechargeAdapter.notifyDataSetChanged();

                        tvRechargeBalance.setText("" + dataBean.getCoin());

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });

    }

    /**
     * Delivered on the main thread; any AliPayEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AliPayEvent event) {
        finish();
    }

    private void initViews() {
        rvRechargeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRechargeList.setFocusable(false);
        rvRechargeList.setNestedScrollingEnabled(false);
        rechargeAdapter = new RechargeAdapter(mContext, mData);
        rvRechargeList.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every flag is cleared and the tapped package is set, then a
                // full refresh restyles all cells.
                rechargenNum = mData.get(position).getCoin();
                for (WalletBean.DataBean.CzBean coinBean : mData) {
                    coinBean.setSelect(false);
                }
                mData.get(position).setSelect(true);
                rechargeAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_recharge_ali, R.id.btn_recharge_wehcat, R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge_ali:
                ivRechargeAli.setSelected(true);
                ivRechargeWehcat.setSelected(false);
                break;
            case R.id.btn_recharge_wehcat:
                ivRechargeAli.setSelected(false);
                ivRechargeWehcat.setSelected(true);
                break;
            case R.id.btn_recharge:
                // Alipay is checked first, so if both icons were selected, "1" would win; the two
                // buttons above always select one icon and deselect the other.
                if (ivRechargeAli.isSelected()) {
                    pay("1");
                } else if (ivRechargeWehcat.isSelected()) {
                    pay("2");
                } else {
                    ToastUtil.toastShortMessage("请选择支付方式");
                }
                break;
        }
    }

    private void pay(String payType) {
        // Sends the userId, the payment type ("1" for Alipay, "2" for WeChat), a fixed "1" and the
        // selected package's coin value.
        HttpUtils.getInstace().pay(SharedPreferenceUtil.getStringData("userId"), payType, "1", rechargenNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading()).doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AliPayBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AliPayBean.DataBean dataBean, String msg) {
                        // payType is captured from the enclosing call, so the success branch
                        // matches the method that was requested.
                        if ("1".equals(payType)) {
                            new AlipayUtils(mContext).pay(dataBean.getOrderinfo());
                        } else {
                            // The WeChat request is built from the server's order fields;
                            // "Sign=WXPay" is the fixed package value that WeChat app payment
                            // expects.
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
                            msgApi.registerApp(dataBean.getAppid());
                            PayReq request = new PayReq();
                            request.appId = dataBean.getAppid();
                            request.partnerId = dataBean.getPartnerid();
                            request.prepayId = dataBean.getPrepayid();
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = dataBean.getNonceStr();
                            request.timeStamp = dataBean.getTimestamp();
                            request.sign = dataBean.getSign();
                            msgApi.sendReq(request);
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
