/*
 * Loads gift categories from the server, then loads the gifts of the selected category into the
 * grid. A tapped gift becomes either a result for the calling screen or a paid send. Control runs
 * through initType, which selects the first category and calls initGift; a category tap reselects
 * and calls initGift again. A gift tap goes to havePayPwd, whose password popup finally calls
 * sendGift. Each request shows the loading view on subscribe, closes it when it ends, and is bound
 * to the activity's lifecycle.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.mine.GiftShopListAdapter;
import com.fenlania.tuodan.adapter.mine.GiftShopTypeAdapter;
import com.fenlania.tuodan.adapter.mine.RechargeActivity;
import com.fenlania.tuodan.bean.GiftTypeBean;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPay;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.xiaozhibo.bean.GiftListBean;
import com.tencent.qcloud.xiaozhibo.profile.DialogError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows gift categories in a horizontal row above a 4-column gift grid. Tapping a gift checks the
 * pay password and sends that gift to the user whose id arrives in the "id" field, or, when the
 * shop was opened for a result, hands the gift id back to the caller.
 */
public class GiftShopActivity extends BaseActivity {
    @BindView(R.id.rv_my_gift_type)
    RecyclerView rvMyGiftType;
    @BindView(R.id.rv_my_gift_list)
    RecyclerView rvMyGiftList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private GiftShopTypeAdapter giftShopTypeAdapter;
    private GiftShopListAdapter giftShopListAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_gift_shop;
    }

    @Override
    public String setTitleText() {
        return "礼物商城";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initViews must run first, because it creates the adapters that the success handler in
        // initType notifies.
        initViews();
        initType();
    }

    private void initType() {
        HttpUtils.getInstace().loadGiftClassify()
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<GiftTypeBean.DataBean>(mContext) {
                    // Failures are ignored here, leaving the lists as they were and the empty view
                    // unchanged.
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(GiftTypeBean.DataBean dataBean, String msg) {
                        mTypeData.clear();
                        mTypeData.addAll(dataBean.getList());
                        giftShopTypeAdapter.notifyDataSetChanged();
                        // Selecting the first category makes the gift request follow at once; for
                        // example, categories with ids 7 and 9 send classifyId "7". An empty
                        // category list skips initGift and shows the empty view.
                        if (mTypeData.size() > 0) {
                            mTypeData.get(0).setSelect(true);
                            typeId = mTypeData.get(0).getId() + "";
                            initGift();
                        }

                        // With categories present, the empty view is hidden here, but initGift may
                        // show it again if that category has no gifts.
                        if (mTypeData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * These lists are handed to the adapters once in initViews and never replaced; requests clear
     * and refill them in place, so notifyDataSetChanged is enough to redraw.
     */
    private List<GiftListBean.DataBean.ListBean> mData = new ArrayList<>();
    private List<GiftTypeBean.DataBean.ListBean> mTypeData = new ArrayList<>();

    private void initGift() {
        // Type "2" and the current user's id travel with the category; both callers set typeId
        // before this runs.
        HashMap map = new HashMap<>();
        map.put("type", "2");
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("classifyId", typeId);
        HttpUtils.getInstace().getGiftList(map)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<GiftListBean.DataBean>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(GiftListBean.DataBean dataBean, String msg) {
                        // The grid is replaced, not appended to, so switching categories never
                        // mixes gifts.
                        mData.clear();
                        mData.addAll(dataBean.getList());
                        giftShopListAdapter.notifyDataSetChanged();

                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initViews() {
        rvMyGiftType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        giftShopTypeAdapter = new GiftShopTypeAdapter(mContext, mTypeData);
        rvMyGiftType.setAdapter(giftShopTypeAdapter);
        giftShopTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing every flag before setting the tapped one keeps exactly one category
                // highlighted; tapping the already selected category still reloads its gifts.
                for (GiftTypeBean.DataBean.ListBean mTypeDatum : mTypeData) {
                    mTypeDatum.setSelect(false);
                }
                mTypeData.get(position).setSelect(true);
                giftShopTypeAdapter.notifyDataSetChanged();
                typeId = mTypeData.get(position).getId() + "";
                initGift();
            }
        });

        rvMyGiftList.setLayoutManager(new GridLayoutManager(mContext, 4));
        giftShopListAdapter = new GiftShopListAdapter(mContext, mData);
        rvMyGiftList.setAdapter(giftShopListAdapter);
        giftShopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A screen waiting for a result (my gifts) gets the gift id and sends the gift itself.
                if (getCallingActivity() != null) {
                    setResult(RESULT_OK, new Intent().putExtra("giftId", "" + mData.get(position).getId()));
                    finish();
                    return;
                }
                // Otherwise the gift goes out directly after the pay-password check.
                havePayPwd(position);
            }
        });
    }

    /**
     * Fetches the current user's profile to learn whether a pay password exists before asking for
     * one. A value of "0" means none, and leads to a dialog whose confirm button opens
     * SetPayPswActivity. Any other value opens the PwPay password popup, and so does null, because
     * the check is "0".equals.
     */
    private void havePayPwd(int position) {
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }

                    @Override
                    public void onSuccess(MineBean.DataBean dataBean, String msg) {
                        if ("0".equals(dataBean.getHavePaypwd())) {
                            new XPopup.Builder(mContext)
                                    .asCustom(new DialogError(mContext,
                                            "您还未设置支付密码", "取消", "去设置", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            IntentUtils.getInstance().with(mContext, SetPayPswActivity.class).start();
                                        }
                                    })).show();
                        } else {
                            new PwPay(mContext, new PwPay.CallBack() {
                                @Override
                                public void callBack(String password) {
                                    // position is captured from the tap, and the gift is read from
                                    // mData only when the password is entered.
                                    sendGift("" + mData.get(position).getId(), password);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sends one gift to the user held in the id field, paying with the password the PwPay popup
     * returned.
     */
    private void sendGift(String id, String password) {
        HashMap map = new HashMap<>();
        map.put("giftId", id);
        map.put("uid", SharedPreferenceUtil.getStringData("userId"));
        // The recipient is this.id, taken from the field, not the id parameter, which carries the
        // gift's id.
        map.put("receivedUid", this.id);
        map.put("type", "2");
        map.put("roomRecordId", "");
        map.put("paypwd", password);
        HttpUtils.getInstace().sendGift(map)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }

                    // The overload that receives a result code handles two refusals: code 2
                    // prompts to open RechargeActivity and code 3 prompts to open
                    // SetPayPswActivity; any other code is left alone here.
                    @Override
                    public void onSuccess(Object o, int code, String msg) {
                        if (code == 2) {
                            new PwPrompt(mContext, "您的脱单币不足，请先充值", "去充值", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IntentUtils.getInstance().with(mContext, RechargeActivity.class).start();
                                }
                            });
                        } else if (code == 3) {
                            new PwPrompt(mContext, "您还未设置支付密码", "去设置", "取消", new PwPrompt.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IntentUtils.getInstance().with(mContext, SetPayPswActivity.class).start();
                                }
                            });
                        }
                    }

                    // Reports success with a toast and posts the string "PEOPLE_DETAIL" on the
                    // default EventBus, so that subscribers listening for it can react.
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        EventBus.getDefault().post("PEOPLE_DETAIL");
                    }
                });
    }

    /**
     * Category id as a string, set from the selected category before every gift request.
     */
    private String typeId = "";
    /**
     * Recipient user id, empty by default; sendGift sends it as receivedUid.
     */
    @IntentData
    String id = "";
}
