/*
 * Lets the user withdraw an amount from their wallet balance to one of two payout methods.
 * onCreate registers for EventBus, restricts the amount field through UtilBox.setPricePoint, and
 * starts two requests. initNum loads the minimum amount, the fee percentage and the bound-account
 * flags, and initData loads the withdrawable balance. onViewClicked checks the entered amount
 * against this shared state before submit sends the withdrawal. A successful withdrawal posts a
 * refresh event and closes the screen, and a bind event from elsewhere makes initNum run again.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.MyExtensionBean;
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：我要提现
 */

public class IncomeWithDrawActivity extends BaseActivity {

    @BindView(R.id.tv_withdraw_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;
    @BindView(R.id.tv_withdraw_tip)
    TextView tvWithdrawTip;
    @BindView(R.id.iv_withdraw_ali)
    ImageView ivWithdrawAli;
    @BindView(R.id.btn_withdraw_ali)
    LinearLayout btnWithdrawAli;
    @BindView(R.id.iv_withdraw_wehcat)
    ImageView ivWithdrawWehcat;
    @BindView(R.id.btn_withdraw_wehcat)
    LinearLayout btnWithdrawWehcat;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    /**
     * Bound-account flags filled by initNum; the value "0" leads to a bind prompt instead of a
     * withdrawal.
     */
    private String wechat;
    private String alipay;
    private double coin;
    /**
     * Minimum withdrawal as a string; it stays null until initNum succeeds and becomes "1" when
     * the server sends an empty value.
     */
    private String txzd;
    /**
     * Withdrawable balance from initData; it stays 0.0 until that request succeeds, so before then
     * any positive amount fails the balance check.
     */
    private double u_wallet;
    private String txbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onRefresh receives string events only
        // while the screen exists.
        EventBus.getDefault().register(this);

        UtilBox.setPricePoint(etWithdrawMoney);
        initNum();
        initData();
    }

    /**
     * Loads the user's extension data only for its wallet field; page and size are sent as fixed
     * values.
     */
    private void initData() {

        Map<String, String> param = new HashMap<>();
        param.put("userid", SharedPreferenceUtil.getStringData("userId"));
        param.put("page", "1");
        param.put("size", "10");
        HttpUtils.getInstace()
                .loadUserExtension(param)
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
                .subscribe(new BaseObserver<MyExtensionBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MyExtensionBean.DataBean data, String message) {
                        u_wallet = data.getU_wallet();
                        tvWithdrawBalance.setText("¥"+UtilBox.ddf2.format(u_wallet));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * Runs on the main thread for every String posted on the default bus. Only the bind event is
     * handled, and it reloads the bound-account flags so a newly bound account takes effect
     * without reopening the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        if ("BIND_WITHDRAW_EVENT".equals(msg)) {
            initNum();
        }
    }

    private void initNum() {
        HttpUtils.getInstace()
                .myCoin(SharedPreferenceUtil.getStringData("userId"))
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
                .subscribe(new BaseObserver<WalletBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(WalletBean.DataBean data, String message) {
                        wechat = data.getWechat();
                        alipay = data.getAlipay();
                        txzd = data.getTXZD();
                        if (TextUtils.isEmpty(txzd)) {
                            txzd = "1";
                        }
                        // The tip joins the minimum, formatted with ddf2, and the fee percentage
                        // exactly as the server sends it.
                        tvWithdrawTip.setText("最低提现金额为"+ UtilBox.ddf2.format(Double.valueOf(txzd)) + ";手续费为提现金额的"+ data.getTXSXF() + "%");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_withdraw_income;
    }

    @Override
    public String setTitleText() {
        return "我要提现";
    }

    /**
     * The two payout rows act as a radio pair through the selected state of their icons, and
     * submit later reads that state to pick the method.
     */
    @OnClick({R.id.btn_withdraw_ali, R.id.btn_withdraw_wehcat, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw_ali:
                ivWithdrawAli.setSelected(true);
                ivWithdrawWehcat.setSelected(false);
                break;
            case R.id.btn_withdraw_wehcat:
                ivWithdrawAli.setSelected(false);
                ivWithdrawWehcat.setSelected(true);
                break;
            case R.id.btn_withdraw:
                // Checks run in a fixed order and stop at the first failure: empty amount, amount
                // above the balance, settings not loaded, amount below the minimum, no method
                // chosen, chosen account not bound. For example, with a balance of 50 and a
                // minimum of "1", 60 is rejected as over the balance and 0.5 as under the minimum,
                // while 20 goes on to the method check.
                if (TextUtils.isEmpty(etWithdrawMoney.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("请输入提现金额");
                } else if (Double.valueOf(etWithdrawMoney.getText().toString().trim()) > u_wallet) {
                    ToastUtil.toastShortMessage("提现金额超过可提现金额");
                } else if (txzd == null) {
                    initNum();
                } else if (Double.valueOf(etWithdrawMoney.getText().toString().trim()) < Double.valueOf(txzd)) {
                    ToastUtil.toastShortMessage("最低提现金额为" + UtilBox.ddf2.format(Double.valueOf(txzd)) + "元");
                } else {
                    // The click handlers never leave both icons selected, so the inner else branch
                    // means the wechat option.
                    if (ivWithdrawAli.isSelected() || ivWithdrawWehcat.isSelected()) {

                        //判断是否绑定支付宝
                        if (ivWithdrawAli.isSelected()) {
                            if ("0".equals(alipay)) {
                                // The prompt's confirm action opens BindAliActivity; nothing is
                                // submitted on this tap.
                                new PwPrompt(mContext, "您还未绑定支付宝提现账号", "去绑定", "取消", new PwPrompt.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        IntentUtils.getInstance().with(mContext, BindAliActivity.class).start();
                                    }
                                });
                            } else {
                                submit();
                            }
                        } else {
                            if ("0".equals(wechat)) {
                                new PwPrompt(mContext, "您还未绑定微信提现账号", "去绑定", "取消", new PwPrompt.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        IntentUtils.getInstance().with(mContext, BindWechatActivity.class).start();
                                    }
                                });
                            } else {
                                submit();
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage("请选择提现方式");
                    }
                }
                break;
        }
    }

    /**
     * Sends the withdrawal with type "1" for the ali option and "2" otherwise, along with the
     * trimmed amount text as entered.
     */
    private void submit() {
        HttpUtils.getInstace()
                .withdraw(SharedPreferenceUtil.getStringData("userId"), ivWithdrawAli.isSelected() ? "1" : "2", etWithdrawMoney.getText().toString().trim(), "2")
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
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Tells other subscribers on the default bus that income changed, then
                        // shows the server message and closes the screen.
                        EventBus.getDefault().post("REFRESH_INCOME");
                        ToastUtil.toastShortMessage(message);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
