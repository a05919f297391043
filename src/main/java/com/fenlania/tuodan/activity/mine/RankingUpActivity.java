/*
 * Loads the exposure-card offers for the stored userId, shows the first two on two cards with
 * matching bottom bars, and starts an Alipay payment when either card's buy control is tapped.
 * initData fills the offers list that buy later indexes, so a tap before the load has finished
 * does nothing. A successful payment comes back as an AliPayEvent posted by AlipayUtils, and
 * onRefresh then shows a toast and reloads. The EventBus registration made in onCreate is undone
 * in onDestroy.
 */
package com.fenlania.tuodan.activity.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.alipay.AlipayUtils;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.RankUpBean;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sells the exposure card that moves the user up the home lists. Two offers are shown, each
 * bought through Alipay (pay type "5", data = the offer's id).
 */
public class RankingUpActivity extends BaseActivity {

    @BindView(R.id.tv_rank_up_time)
    TextView tvRankUpTime;
    @BindView(R.id.tv_rank_up_name)
    TextView tvRankUpName;
    @BindView(R.id.tv_rank_up_price)
    TextView tvRankUpPrice;
    @BindView(R.id.tv_rank_up_day_price)
    TextView tvRankUpDayPrice;
    @BindView(R.id.tv_rank_up_old_price)
    TextView tvRankUpOldPrice;
    @BindView(R.id.tv_rank_up_buy)
    TextView tvRankUpBuy;
    @BindView(R.id.tv_rank_up_time2)
    TextView tvRankUpTime2;
    @BindView(R.id.tv_rank_up_name2)
    TextView tvRankUpName2;
    @BindView(R.id.tv_rank_up_price2)
    TextView tvRankUpPrice2;
    @BindView(R.id.tv_rank_up_day_price2)
    TextView tvRankUpDayPrice2;
    @BindView(R.id.tv_rank_up_old_price2)
    TextView tvRankUpOldPrice2;
    @BindView(R.id.tv_rank_up_buy2)
    TextView tvRankUpBuy2;
    @BindView(R.id.tv_rank_up_bottom_time)
    TextView tvRankUpBottomTime;
    @BindView(R.id.tv_rank_up_bottom_day_price)
    TextView tvRankUpBottomDayPrice;
    @BindView(R.id.tv_rank_up_bottom_time2)
    TextView tvRankUpBottomTime2;
    @BindView(R.id.tv_rank_up_bottom_day_price2)
    TextView tvRankUpBottomDayPrice2;
    @BindView(R.id.btn_rank_up_buy)
    FrameLayout btnRankUpBuy;
    @BindView(R.id.btn_rank_up_buy2)
    FrameLayout btnRankUpBuy2;
    @BindView(R.id.iv_rank_up)
    ImageView ivRankUp;

    /**
     * Offers from the last successful load, in the order the server sent them: index 0 backs the
     * first card and index 1 the second. It stays empty until initData succeeds.
     */
    private final List<RankUpBean.DataBean.ListBean> offers = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_ranking_up;
    }

    @Override
    public String setTitleText() {
        return "排名提前";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before the first load so that a payment finished later on this screen reaches
        // onRefresh.
        EventBus.getDefault().register(this);
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // strike-through that marks the old price.
        tvRankUpOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvRankUpOldPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        initData();
    }

    /**
     * Runs on the main thread because the handler shows a toast and starts a new load that updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AliPayEvent aliPayEvent) {
        ToastUtil.toastShortMessage("购买成功");
        initData();
    }

    /**
     * Requests the card data for the stored userId. The loading view opens on subscribe and closes
     * in doFinally, so it goes away on success, failure or disposal. bindToLifecycle ties the
     * request to this activity's lifecycle.
     */
    private void initData() {
        HttpUtils.getInstace().exposureCard(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<RankUpBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(RankUpBean.DataBean bean, String msg) {
                        // When the response has no img, the banner keeps the image from the
                        // layout.
                        if (!TextUtils.isEmpty(bean.getImg())) {
                            GlideUtil.ShowImage(mContext, ApiService.baseImg + bean.getImg(), ivRankUp);
                        }
                        // The list is cleared before it is refilled, so a reload after payment
                        // does not add duplicates. A null list from the server leaves offers
                        // empty.
                        offers.clear();
                        if (bean.getList() != null) {
                            offers.addAll(bean.getList());
                        }
                        // Only the first two offers are shown and any later ones are ignored. A
                        // card with no offer keeps whatever text the layout gives it.
                        if (offers.size() > 0) {
                            showOffer(offers.get(0), tvRankUpTime, tvRankUpName, tvRankUpPrice, tvRankUpDayPrice,
                                    tvRankUpOldPrice, tvRankUpBottomTime, tvRankUpBottomDayPrice);
                        }
                        if (offers.size() > 1) {
                            showOffer(offers.get(1), tvRankUpTime2, tvRankUpName2, tvRankUpPrice2, tvRankUpDayPrice2,
                                    tvRankUpOldPrice2, tvRankUpBottomTime2, tvRankUpBottomDayPrice2);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Fills one card and its bottom bar from one offer, and the bottom bar repeats the card's time
     * and daily price. For example, a time of 30 shows "30天" in both places.
     */
    private void showOffer(RankUpBean.DataBean.ListBean offer, TextView time, TextView name, TextView price,
                           TextView dayPrice, TextView oldPrice, TextView bottomTime, TextView bottomDayPrice) {
        time.setText(offer.getTime() + "天");
        name.setText(offer.getName());
        price.setText("¥" + offer.getPrice());
        dayPrice.setText("¥" + offer.getDayPrice() + "/天");
        oldPrice.setText("¥" + offer.getOldPrice());
        bottomTime.setText(offer.getTime() + "天");
        bottomDayPrice.setText("¥" + offer.getDayPrice() + "/天");
    }

    /**
     * A card's text button and its frame button buy the same offer.
     */
    @OnClick({R.id.tv_rank_up_buy, R.id.tv_rank_up_buy2, R.id.btn_rank_up_buy, R.id.btn_rank_up_buy2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rank_up_buy:
            case R.id.btn_rank_up_buy:
                buy(0);
                break;
            case R.id.tv_rank_up_buy2:
            case R.id.btn_rank_up_buy2:
                buy(1);
                break;
        }
    }

    /**
     * Returns without a request when the offer at index has not been loaded, for example when the
     * load failed and offers is empty. Otherwise it asks the server for an order, passing the
     * offer's id as a string. The returned orderinfo goes to AlipayUtils, which pays off the main
     * thread and posts an AliPayEvent on success.
     */
    private void buy(int index) {
        if (offers.size() <= index) {
            return;
        }
        HttpUtils.getInstace().pay(SharedPreferenceUtil.getStringData("userId"), "1", "5", offers.get(index).getId() + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AliPayBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AliPayBean.DataBean bean, String msg) {
                        new AlipayUtils(mContext).pay(bean.getOrderinfo());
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
