/*
 * Runs a membership purchase screen. It reads pageIndex and type from the launching intent,
 * fetches the membership catalogue for the stored user id, and fills the three-column product grid
 * and the image banner from the list at pageIndex. Tab clicks rebuild the grid and banner from the
 * cached response, and grid clicks rebuild the "listId,time" order string kept in data. The commit
 * button sends that string with the chosen payment channel to the pay endpoint and passes the
 * reply to AlipayUtils or the WeChat open SDK. An AliPayEvent then records vipType as the user's
 * level and closes the screen.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.adapter.One.OpenVipAdapter;
import com.fenlania.tuodan.alipay.AlipayUtils;
import com.fenlania.tuodan.bean.AgreenmentBean;
import com.fenlania.tuodan.bean.AliPayBean;
import com.fenlania.tuodan.bean.BannerBean;
import com.fenlania.tuodan.bean.OpenVipBean;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.bean.event.OpenVipEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.LocalImageHolderView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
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

@Router("openVip")
public class OpenVipActivity extends BaseActivity {

    @BindView(R.id.btn_open_vip_back)
    ImageView btnOpenVipBack;
    @BindView(R.id.ll_open_vip_tab)
    LinearLayout llOpenVipTab;
    @BindView(R.id.banner_open_vip)
    ConvenientBanner bannerOpenVip;
    @BindView(R.id.rlayout_base_title)
    RelativeLayout rlayoutBaseTitle;
    @BindView(R.id.rv_open_vip_type)
    RecyclerView rvOpenVipType;
    @BindView(R.id.tv_open_vip_title)
    TextView tvOpenVipTitle;
    @BindView(R.id.selector_open_vip_ali)
    ImageView selectorOpenVipAli;
    @BindView(R.id.btn_open_vip_agreement)
    LinearLayout btnOpenVipAgreement;
    @BindView(R.id.btn_open_vip_commit)
    TextView btnOpenVipCommit;
    @BindView(R.id.tv_open_vip_level1)
    TextView tvOpenVipLevel1;
    @BindView(R.id.line_open_vip_level1)
    View lineOpenVipLevel1;
    @BindView(R.id.line_open_vip_level2)
    View lineOpenVipLevel2;
    @BindView(R.id.line_open_vip_level3)
    View lineOpenVipLevel3;
    @BindView(R.id.tv_open_vip_level2)
    TextView tvOpenVipLevel2;
    @BindView(R.id.tv_open_vip_level3)
    TextView tvOpenVipLevel3;
    @BindView(R.id.selector_open_vip_agreement)
    ImageView selectorOpenVipAgreement;
    @BindView(R.id.tv_open_vip_agreement)
    TextView tvOpenVipAgreement;
    @BindView(R.id.btn_open_vip_level1)
    LinearLayout btnOpenVipLevel1;
    @BindView(R.id.btn_open_vip_level2)
    LinearLayout btnOpenVipLevel2;
    @BindView(R.id.btn_open_vip_level3)
    LinearLayout btnOpenVipLevel3;
    @BindView(R.id.selector_open_vip_wechat)
    ImageView selectorOpenVipWechat;
    @BindView(R.id.btn_open_vip_ali)
    LinearLayout btnOpenVipAli;
    @BindView(R.id.btn_open_vip_wechat)
    LinearLayout btnOpenVipWechat;
    private OpenVipAdapter openVipAdapter;
    /**
     * Backing list shared with openVipAdapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance, and every refill is followed by
     * notifyDataSetChanged.
     */
    private List<OpenVipBean.DataBean.ListBean.ProductListBean> mData = new ArrayList<>();
    private List<BannerBean> mBanner = new ArrayList<>();
    /**
     * Cached catalogue response, null until the first vipPage request succeeds; tab clicks check
     * it before reading lists from it.
     */
    private OpenVipBean.DataBean bean;
    /**
     * Order spec sent to the pay endpoint, built as list id, a comma, then the selected product's
     * time. For example, list id 7 and time 12 give "7,12". It stays empty until the catalogue
     * loads.
     */
    private String data = "";
    /**
     * Id of the list behind the currently shown tab, kept as a string so a grid click can rebuild
     * data without touching bean.
     */
    private String id = "";
    /**
     * onCreate and the tab clicks only ever set 2, 3 or 4, matching tabs 0, 1 and 2; type "1" or
     * "2" forces 3 and type "3" forces 4.
     */
    private int vipType = 2;//支付成功后写入的会员级别

    /**
     * 当前选中的会员标签下标 (0、1、2)
     */
    @IntentData
    String pageIndex;
    /**
     * 1:只显示钻石会员 2:隐藏第一个标签 3:只显示豪钻会员，其他按pageIndex显示全部
     */
    @IntentData
    String type;

    @Override
    public int setBaseView() {
        return R.layout.activity_open_vip;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Order matters here: views are bound before use, the adapter exists before initData's
     * callback calls notifyDataSetChanged, and vipType and pageIndex are settled before the
     * request starts.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets onRefresh receive payment events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initViews();
        // Alipay starts as the selected payment channel.
        selectorOpenVipAli.setSelected(true);
        selectorOpenVipWechat.setSelected(false);
        // pageIndex must be "0", "1" or "2", because initData later parses it with Integer.valueOf
        // and uses it as a list index. Any other value highlights no tab.
        switch (pageIndex) {
            case "0":
                setViews();
                tvOpenVipLevel1.setTextColor(getResources().getColor(R.color.themeColor));
                lineOpenVipLevel1.setVisibility(View.VISIBLE);
                break;
            case "1":
                setViews();
                tvOpenVipLevel2.setTextColor(getResources().getColor(R.color.themeColor));
                lineOpenVipLevel2.setVisibility(View.VISIBLE);
                break;
            case "2":
                setViews();
                tvOpenVipLevel3.setTextColor(getResources().getColor(R.color.themeColor));
                lineOpenVipLevel3.setVisibility(View.VISIBLE);
                break;
        }
        // type overrides only vipType and the tab strip, while the loaded list still follows
        // pageIndex. For example, type "1" with pageIndex "1" shows the diamond title, hides all
        // tabs, loads list index 1 and records level 3.
        if ("1".equals(type)) {
            vipType = 3;
            tvOpenVipTitle.setText("开通钻石会员");
            llOpenVipTab.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            vipType = 3;
            btnOpenVipLevel1.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            vipType = 4;
            tvOpenVipTitle.setText("开通豪钻会员");
            llOpenVipTab.setVisibility(View.GONE);
        } else {
            // With no recognised type, the recorded level follows the tab: index 0 gives 2, 1
            // gives 3, 2 gives 4.
            switch (pageIndex) {
                case "0":
                    vipType = 2;
                    break;
                case "1":
                    vipType = 3;
                    break;
                case "2":
                    vipType = 4;
                    break;
            }
        }
        initData();
    }

    /**
     * Runs on the main thread for every AliPayEvent posted while this screen is registered. It
     * does not inspect the event; it stores vipType via UtilBox.setVip, posts an OpenVipEvent for
     * other subscribers and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(AliPayEvent aliPayEvent) {
        UtilBox.setVip(vipType);
        EventBus.getDefault().post(new OpenVipEvent());
        finish();
    }

    /**
     * Fetches the catalogue for the user id kept in SharedPreferences. The request runs off the
     * main thread with results delivered on it, is bound to the activity lifecycle, and shows a
     * loading indicator from subscription until completion or error.
     */
    private void initData() {
        HttpUtils.getInstace().vipPage(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<OpenVipBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(OpenVipBean.DataBean bean, String message) {
                        OpenVipActivity.this.bean = bean;
                        mData.clear();
                        // Selects the list at pageIndex. The list must have that many entries and
                        // the product list must be non-empty, since item 0 is marked selected and
                        // read straight after.
                        List<OpenVipBean.DataBean.ListBean.ProductListBean> productList = bean.getList().get(Integer.valueOf(pageIndex)).getProductList();
                        mData.addAll(productList);
                        id = bean.getList().get(Integer.valueOf(pageIndex)).getId() + "";
                        mData.get(0).setSelect(true);
                        // The first product is preselected, so data is valid for paying even if
                        // the user never taps the grid.
                        data = bean.getList().get(Integer.valueOf(pageIndex)).getId() + "," + mData.get(0).getTime();
                        String img = bean.getList().get(Integer.valueOf(pageIndex)).getImg();
                        // img holds one or more comma-separated file names, each prefixed with the
                        // image base path. For example, "a.png,b.png" yields two banner pages. An
                        // empty img leaves mBanner and the banner as they were.
                        if (!TextUtils.isEmpty(img)) {
                            mBanner.clear();
                            if (img.contains(",")) {
                                String[] split = img.split(",");
                                for (String s : split) {
                                    BannerBean bannerBean = new BannerBean();
                                    bannerBean.setImgUrl("http://www.vip-images.example/files/" + s);
                                    mBanner.add(bannerBean);
                                }
                            } else {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setImgUrl("http://www.vip-images.example/files/" + img);
                                mBanner.add(bannerBean);
                            }
                            initBanner();
                        }
                        openVipAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    /**
     * The agreement checkbox starts checked, so the commit button works without an extra tap.
     */
    private void initViews() {
        selectorOpenVipAgreement.setSelected(true);
        rvOpenVipType.setLayoutManager(new GridLayoutManager(mContext, 3));
        openVipAdapter = new OpenVipAdapter(mContext, mData);
        rvOpenVipType.setAdapter(openVipAdapter);
        openVipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int potion) {
                // Keeps the selection single: every item is cleared, the tapped one is marked, and
                // data is rebuilt from the current list id and that product's time.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(false);
                }
                mData.get(potion).setSelect(true);
                data = id + "," + mData.get(potion).getTime();
                openVipAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds the banner from mBanner each time it is called. Looping and the two-state page
     * indicator are only enabled when there is more than one page, so a single image stays still
     * apart from the timer.
     */
    private void initBanner() {
        ConvenientBanner convenientBanner = bannerOpenVip.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(mContext, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.layout_img;
                    }
                }, mBanner)
                .setCanLoop(mBanner.size() > 1);
        if (mBanner.size() > 1) {
            convenientBanner.setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_white})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }
        //开始滚动
        convenientBanner.startTurning(3000)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
    }

    @OnClick({R.id.btn_open_vip_back, R.id.btn_open_vip_commit, R.id.btn_open_vip_agreement,
            R.id.btn_open_vip_ali, R.id.tv_open_vip_agreement,
            R.id.btn_open_vip_wechat, R.id.btn_open_vip_level1, R.id.btn_open_vip_level2,
            R.id.btn_open_vip_level3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_open_vip_back:
                finish();
                break;
            case R.id.btn_open_vip_commit:
                // Payment is blocked until the agreement checkbox is checked.
                if (!selectorOpenVipAgreement.isSelected()) {
                    ToastUtil.toastShortMessage("请阅读并同意《会员服务协议》");
                    return;
                }
                // Channel codes sent to the pay endpoint: "1" for Alipay, "2" for WeChat. pay also
                // branches on this same code.
                if (selectorOpenVipAli.isSelected()) {
                    pay("1");
                } else if (selectorOpenVipWechat.isSelected()) {
                    pay("2");
                } else {
                    ToastUtil.toastShortMessage("请选择支付方式");
                }
                break;
            case R.id.tv_open_vip_agreement:
                // Agreement type 3 is requested and shown in H5Activity.
                getAgreenmentg(3);
                break;
            case R.id.btn_open_vip_agreement:
                selectorOpenVipAgreement.setSelected(!selectorOpenVipAgreement.isSelected());
                break;
            case R.id.btn_open_vip_ali:
                // The two channel selectors act as a radio pair; each click selects one and clears
                // the other.
                selectorOpenVipAli.setSelected(true);
                selectorOpenVipWechat.setSelected(false);
                break;
            case R.id.btn_open_vip_wechat:
                selectorOpenVipAli.setSelected(false);
                selectorOpenVipWechat.setSelected(true);
                break;
            // Restyles the tab and sets vipType and id even before the catalogue has loaded. Only
            // the grid and banner rebuild waits for bean.
            case R.id.btn_open_vip_level1:
                setViews();
                vipType = 2;
                if (bean != null) {
                    id = bean.getList().get(0).getId() + "";
                }
                tvOpenVipLevel1.setTextColor(getResources().getColor(R.color.themeColor));
                lineOpenVipLevel1.setVisibility(View.VISIBLE);

                // Returns early when there is no data yet or this tab is already shown. In that
                // case the current grid selection and data are kept rather than reset to the first
                // product.
                if (bean == null || "0".equals(pageIndex)) {
                    return;
                }
                mData.clear();
                List<OpenVipBean.DataBean.ListBean.ProductListBean> productList = bean.getList().get(0).getProductList();
                mData.addAll(productList);
                // Unlike initData, an empty product list is tolerated here and leaves data
                // unchanged.
                if (mData.size() > 0) {
                    mData.get(0).setSelect(true);
                    data = id + "," + mData.get(0).getTime();
                }
                openVipAdapter.notifyDataSetChanged();
                // pageIndex is updated so that a repeated click on this tab takes the early return
                // above.
                pageIndex = "0";
                getImg(0);
                break;
            // Same steps as the first tab, using list index 1 and level 3.
            case R.id.btn_open_vip_level2:
                setViews();
                vipType = 3;
                if (bean != null) {
                    id = bean.getList().get(1).getId() + "";
                }
                tvOpenVipLevel2.setTextColor(getResources().getColor(R.color.themeColor));
                lineOpenVipLevel2.setVisibility(View.VISIBLE);
                if (bean == null || "1".equals(pageIndex)) {
                    return;
                }
                mData.clear();
                List<OpenVipBean.DataBean.ListBean.ProductListBean> productList_1 = bean.getList().get(1).getProductList();
                mData.addAll(productList_1);
                if (mData.size() > 0) {
                    mData.get(0).setSelect(true);
                    data = id + "," + mData.get(0).getTime();
                }
                openVipAdapter.notifyDataSetChanged();
                pageIndex = "1";
                getImg(1);
                break;
            // Same steps as the first tab, using list index 2 and level 4.
            case R.id.btn_open_vip_level3:
                setViews();
                vipType = 4;
                if (bean != null) {
                    id = bean.getList().get(2).getId() + "";
                }
                tvOpenVipLevel3.setTextColor(getResources().getColor(R.color.themeColor));
                lineOpenVipLevel3.setVisibility(View.VISIBLE);
                if (bean == null || "2".equals(pageIndex)) {
                    return;
                }
                mData.clear();
                List<OpenVipBean.DataBean.ListBean.ProductListBean> productList_2 = bean.getList().get(2).getProductList();
                mData.addAll(productList_2);
                if (mData.size() > 0) {
                    mData.get(0).setSelect(true);
                    data = id + "," + mData.get(0).getTime();
                }
                openVipAdapter.notifyDataSetChanged();
                pageIndex = "2";
                getImg(2);
                break;
        }
    }

    /**
     * Refreshes the banner for list index flag using the same comma-split URL building as
     * initData. Callers must ensure bean is non-null, and an out-of-range flag or an empty img
     * leaves the banner unchanged.
     */
    private void getImg(int flag) {
        if (bean.getList().size() > flag) {
            String img = bean.getList().get(flag).getImg();
            if (!TextUtils.isEmpty(img)) {
                mBanner.clear();
                if (img.contains(",")) {
                    String[] split = img.split(",");
                    for (String s : split) {
                        BannerBean bannerBean = new BannerBean();
                        bannerBean.setImgUrl("http://www.vip-images.example/files/" + s);
                        mBanner.add(bannerBean);
                    }
                } else {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setImgUrl("http://www.vip-images.example/files/" + img);
                    mBanner.add(bannerBean);
                }
                initBanner();
            }
        }
    }

    /**
     * Requests an order for the current data string. On success, channel "1" hands the order info
     * to AlipayUtils; any other channel builds a WeChat PayReq entirely from server-supplied
     * fields.
     */
    private void pay(String payType) {
        HttpUtils.getInstace().pay(SharedPreferenceUtil.getStringData("userId"),
                payType, "2", data)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AliPayBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(AliPayBean.DataBean bean, String message) {
                        if ("1".equals(payType)) {
                            AlipayUtils alipayUtils = new AlipayUtils(mContext);
                            alipayUtils.pay(bean.getOrderinfo());
                        } else {
                            // The API is created without an app id and then registered with the
                            // app id returned by the server, so the client and the request use the
                            // same id.
                            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, null); //初始化微信api
                            iwxapi.registerApp(bean.getAppid()); //注册appid
                            PayReq request = new PayReq();
                            request.appId = bean.getAppid();
                            request.partnerId = bean.getPartnerid();
                            request.prepayId = bean.getPrepayid();
                            // Fixed package value required by WeChat's app payment request.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = bean.getNonceStr();
                            request.timeStamp = bean.getTimestamp();
                            request.sign = bean.getSign();
                            iwxapi.sendReq(request);//发送调起微信的请求
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    //获取协议内容并打开会员服务协议页面
    private void getAgreenmentg(int type) {
        // Fetches the agreement text of the given type; a failure shows nothing and leaves the
        // user on this screen.
        HttpUtils.getInstace().agreement(type + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(this.bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AgreenmentBean.DataBean>(mContext) {

                    @Override
                    public void onSuccess(AgreenmentBean.DataBean bean, String message) {
                        // The agreement is shown as H5 content under a fixed title rather than
                        // loaded from a URL.
                        startActivity(new Intent(mContext, H5Activity.class)
                                .putExtra("title", "会员服务协议")
                                .putExtra("content", bean.getContent()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * Resets all three tabs to the unselected colour and hides their underlines. Callers must run
     * this before highlighting one tab, or two tabs could appear selected.
     */
    private void setViews() {
        tvOpenVipLevel1.setTextColor(getResources().getColor(R.color.color3));
        tvOpenVipLevel2.setTextColor(getResources().getColor(R.color.color3));
        tvOpenVipLevel3.setTextColor(getResources().getColor(R.color.color3));
        lineOpenVipLevel1.setVisibility(View.INVISIBLE);
        lineOpenVipLevel2.setVisibility(View.INVISIBLE);
        lineOpenVipLevel3.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no payment events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
