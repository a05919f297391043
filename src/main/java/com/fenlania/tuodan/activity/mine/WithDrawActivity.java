/*
 * Runs the screen for withdrawing the user's coin balance. onCreate binds the views, registers on
 * the default EventBus and loads wallet data through initNum, which fills the balance, limit and
 * account-binding fields and the two text views. The payment-method rows toggle the selected state
 * of two image views, and the withdraw button checks the entered amount against the stored fields
 * before it either opens a binding prompt or calls submit. initNum runs again when a
 * BIND_WITHDRAW_EVENT string arrives, and onDestroy unregisters from the bus.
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
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends BaseActivity {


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
     * Only initNum's success callback sets these, so they stay null, or 0 for coin, until the
     * first load succeeds. txzd is the minimum amount as text, txbl multiplies coin to give the
     * maximum amount, and wechat or alipay holding "0" sends the matching method to the binding
     * prompt.
     */
    private double coin;private String txbl;private String txzd;private String wechat;private String alipay;

    @Override
    public int setBaseView() {
        return R.layout.activity_withdraw;
    }

    @Override
    public String setTitleText() {
        return "我要提现";
    }

    
    /**
     * ButterKnife.bind must come before initNum because the request callback writes into
     * tvWithdrawBalance and tvWithdrawTip. The EventBus registration here is paired with the
     * unregister call in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        UtilBox.setPricePoint(etWithdrawMoney);
        initNum();
        
    }
    /**
     * Any String posted to the default bus reaches this method on the main thread, and every
     * string other than BIND_WITHDRAW_EVENT is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String msg) {
        if ("BIND_WITHDRAW_EVENT".equals(msg)) {
            //绑定提现账号后刷新账号信息
            initNum();
        }
    }
    /**
     * 初始化脱单币余额、最低提现金额、提现手续费
     */
    private void initNum() {
        // The loading indicator appears on subscribe and is closed in doFinally, so it is hidden
        // after both success and failure.
        HttpUtils.getInstace().myCoin(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle()).doOnSubscribe(disposable -> {
            showLoading();
        }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<WalletBean.DataBean>(mContext) {
            @Override
            public void onSuccess(WalletBean.DataBean data, String msg) {
                coin = data.getCoin();
                tvWithdrawBalance.setText(UtilBox.ddf2.format(coin));
                txbl = data.getTXBL();
                txzd = data.getTXZD();
                // The minimum falls back to "1" when the server sends none, so a successful load
                // never leaves txzd empty for the parsing below.
                if (TextUtils.isEmpty(txzd))
                {
                    txzd = "1";
                }
                wechat = data.getWechat();
                alipay = data.getAlipay();
                // The fee percentage TXSXF is only shown in this tip and is not stored or used in
                // any check.
                tvWithdrawTip.setText("最低提现金额为"+UtilBox.ddf2.format(Double.valueOf(txzd))+";手续费为提现金额的"+data.getTXSXF()+"%");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }
    /**
     * The two method rows act as a radio pair, because each click selects its own image view and
     * clears the other. submit later reads that selected state.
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
            // The checks run in this order: empty input, limits not loaded, below minimum, above
            // coin*txbl, and no method chosen. For example, with coin 50, txbl "2" and txzd "10",
            // an input of 5 shows the minimum toast, 120 shows the balance toast, and 80 with
            // Alipay selected goes on to the binding check.
            case R.id.btn_withdraw:
                //判断提现额度
                if (TextUtils.isEmpty(etWithdrawMoney.getText().toString().trim()))
                {
                    ToastUtil.toastShortMessage("请输入提现金额");
                }else if (TextUtils.isEmpty(txzd) || TextUtils.isEmpty(txbl))
                {
                    //额度信息未加载，重新获取
                    initNum();
                }else if (Double.valueOf(etWithdrawMoney.getText().toString().trim())<Double.valueOf(txzd))
                {
                    ToastUtil.toastShortMessage("最低提现金额为"+txzd);
                }else if (Double.valueOf(etWithdrawMoney.getText().toString().trim())>coin*Double.valueOf(txbl))
                {
                    ToastUtil.toastShortMessage("您的脱单币余额不足");
                }else if (!(ivWithdrawAli.isSelected()) && !(ivWithdrawWehcat.isSelected())){
                    ToastUtil.toastShortMessage("请选择提现方式");
                }else
                {
                    if (ivWithdrawAli.isSelected()){
                        //提现到支付宝
                        if ("0".equals(alipay)){
                            //未绑定支付宝
                            new PwPrompt(mContext, "您还未绑定支付宝提现账号", "去绑定", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    IntentUtils.getInstance().with(mContext,BindAliActivity.class).start();
                                }
                            });
                        }else {
                            //直接提现
                            submit();
                        }
                    }else
                    {
                        //提现到微信
                        if ("0".equals(wechat)){
                            //未绑定微信
                            new PwPrompt(mContext, "您还未绑定微信提现账号", "去绑定", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    IntentUtils.getInstance().with(mContext,BindWechatActivity.class).start();
                                }
                            });
                        }else {
                            //直接提现
                            submit();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 提交提现
     */
    private void submit() {
        // The method code is "1" when the Alipay image is selected and "2" otherwise, and the
        // validation has already ensured that one of them is selected. The amount is sent as the
        // trimmed text. On success the server message is shown and the screen closes, and on
        // failure the user stays here to retry.
        HttpUtils.getInstace().withdraw(SharedPreferenceUtil.getStringData("userId"),ivWithdrawAli.isSelected()?"1":"2",
                etWithdrawMoney.getText().toString().trim(),"1")
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle()).doOnSubscribe(disposable -> {
            showLoading();
        }).doFinally(() -> {
            closeLoading();
        }).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data, String msg) {
                ToastUtil.toastShortMessage(msg);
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
