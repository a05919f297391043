/*
 * Shows the user's promotion earnings screen, with a formatted wallet amount from
 * loadUserExtension and a paged list of coin records from myCoinList. Pull-to-refresh and
 * load-more share one page counter with both requests. A main-thread EventBus String
 * "REFRESH_INCOME" reloads the amount and the list from page 1. The overridden moretextListener
 * opens an invite-code dialog whose bitmap can be shared to a social platform through Umeng.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.fenlania.tuodan.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.mine.MyExtensionAdapter;
import com.fenlania.tuodan.bean.MyExtensionBean;
import com.fenlania.tuodan.bean.WalletDetailBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogInviteCode;
import com.fenlania.tuodan.popwindow.PwShare;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyExtensionActivity extends BaseActivity {
    @BindView(R.id.tv_my_wallet_label)
    TextView tvMyWalletLabel;
    @BindView(R.id.tv_my_extension_num)
    TextView tvMyExtensionNum;
    @BindView(R.id.btn_my_extension_down)
    TextView btnMyExtensionDown;
    @BindView(R.id.rv_my_extension_list)
    RecyclerView rvMyExtensionList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Created in initViews around mData; it must exist before any initDes response arrives,
     * because onSuccess calls notifyDataSetChanged on it.
     */
    private MyExtensionAdapter myExtensionAdapter;
    /**
     * One-based page index sent by both initData and initDes. Refresh resets it to 1, load-more
     * increments it before requesting, and a failed request above page 1 steps it back.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<WalletDetailBean.DataBean.WalletDetailList> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before initViews, which uses rvMyExtensionList and refresh straight
        // away.
        ButterKnife.bind(this);
        // Matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        setMoreText("二维码");
        // initViews runs before either request so the adapter and the refresh listeners are in
        // place when responses come back.
        initViews();
        initData();
        initDes();

    }

    /**
     * Receives every String posted on the default bus, but acts only on "REFRESH_INCOME", compared
     * case-insensitively. initData runs before page is reset, so its request carries the current
     * page value (for example 3 after two load-mores), while initDes then asks for page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String data) {
        if ("REFRESH_INCOME".equalsIgnoreCase(data)) {
            initData();
            page = 1;
            initDes();
        }
    }
    /**
     * Requests page `page` with size "15" and filter "55,66". Page 1 replaces the list and later
     * pages append to it: a refresh clears the list and loads up to 15 rows, and the next
     * load-more asks for page 2 and adds its rows below.
     */
    private void initDes() {
        HttpUtils.getInstace().myCoinList(SharedPreferenceUtil.getStringData("userId"), page + "", "15" ,"55,66")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<WalletDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(WalletDetailBean.DataBean data, String msg) {
                        // Clearing only on page 1 keeps a refresh from stacking a second copy of
                        // the first page onto the old rows.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        myExtensionAdapter.notifyDataSetChanged();


                        // The binding's unbind sets refresh to null, and a response can arrive
                        // after that. Both finish calls are made whichever gesture started the
                        // load.
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }

                        // The empty view follows the whole accumulated list, not just the page
                        // that came back.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        ToastUtil.toastShortMessage(msg);
                        // Rolls back the increment made by load-more so the same page is asked for
                        // again: if page 3 fails, page drops to 2 and the next load-more requests
                        // 3. Page 1 is never lowered to 0. The empty view is left as it was.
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
    private void initViews() {
        myExtensionAdapter = new MyExtensionAdapter(mContext, mData);
        rvMyExtensionList.setAdapter(myExtensionAdapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list before adding the fresh rows.
                page = 1;
                initDes();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request, and onFailure undoes it.
                page++;
                initDes();
            }
        });
    }

    /**
     * Sends userid, the current page and size "10", but uses only the wallet amount from the
     * reply. A failure is ignored, so the previous text stays on screen.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("size", "10");
        HttpUtils.getInstace().loadUserExtension(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MyExtensionBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MyExtensionBean.DataBean data, String msg) {
                        // The amount is formatted by UtilBox.ddf2 and prefixed with the yuan sign.
                        tvMyExtensionNum.setText("¥" + UtilBox.ddf2.format(data.getU_wallet()));

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }

    /**
     * Shows the invite-code dialog through XPopup. When it hands back a bitmap, a PwShare is built
     * whose button clicks pass that bitmap to share with the matching platform.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        new XPopup.Builder(mContext)
                .asCustom(new DialogInviteCode(mContext, new DialogInviteCode.OnInviteCodeShareCallback() {
                    @Override
                    public void onCallback(Bitmap bitmap) {

                        new PwShare(mContext, new PwShare.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Maps the share buttons to WeChat chat, WeChat Moments, QQ, Qzone
                                // and Sina Weibo; any other id does nothing.
                                switch (view.getId()) {
                                    case R.id.btn_pw_share_wechat:
                                        share(SHARE_MEDIA.WEIXIN, bitmap);
                                        break;
                                    case R.id.btn_pw_share_circle:
                                        share(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                                        break;
                                    case R.id.btn_pw_share_qq:
                                        share(SHARE_MEDIA.QQ, bitmap);
                                        break;
                                    case R.id.btn_pw_share_qzone:
                                        share(SHARE_MEDIA.QZONE, bitmap);
                                        break;
                                    case R.id.btn_pw_share_sina:
                                        share(SHARE_MEDIA.SINA, bitmap);
                                        break;
                                }
                            }
                        });
                    }
                })).show();
    }

    /**
     * Wraps the bitmap as the shared image and also as its thumbnail. Every callback is empty, so
     * start, success, error and cancel are not reported to the user.
     */
    private void share(SHARE_MEDIA smI, Bitmap bitmap) {
        UMImage image = new UMImage(mContext, bitmap);
        image.setThumb(new UMImage(mContext, bitmap));
        new ShareAction(this).setPlatform(smI)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    /**
     * Opens MyDownActivity or IncomeWithDrawActivity; the generated binding wires both ids to this
     * method.
     */
    @OnClick({R.id.btn_my_extension_down, R.id.btn_my_wallet_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_my_extension_down:
                IntentUtils.getInstance().with(mContext, MyDownActivity.class).start();
                break;
            case R.id.btn_my_wallet_withdraw:
                IntentUtils.getInstance().with(mContext, IncomeWithDrawActivity.class).start();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the destroyed activity from receiving further refresh events and
        // from staying referenced by the bus.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_extension;
    }

    @Override
    public String setTitleText() {
        return "我的推广";
    }
}
