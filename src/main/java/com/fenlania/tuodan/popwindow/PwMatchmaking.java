/*
 * Full-screen purchase popup that shows as soon as it is built. It lists the products from a
 * BuyRedBean.DataBean in a three-column grid, keeps exactly one of them selected, and shows an
 * image carousel built from the comma-separated banner names. Both payment buttons report the
 * selected product's time to the callback and close the popup. Tapping the agreement text fetches
 * page 3 of the agreement and opens it in H5Activity. The product list is shared, not copied: the
 * adapter, the item-click handler and both payment buttons all read and change the same select
 * flags.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.adapter.One.RedBuyAdapter;
import com.fenlania.tuodan.bean.AgreenmentBean;
import com.fenlania.tuodan.bean.BannerBean;
import com.fenlania.tuodan.bean.BuyRedBean;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnStringResultCallback2;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.LocalImageHolderView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class PwMatchmaking extends PopupWindow {


    @BindView(R.id.rv_red_list)
    RecyclerView rvRedList;
    @BindView(R.id.selector_open_vip_agreement)
    ImageView selectorOpenVipAgreement;
    @BindView(R.id.tv_open_vip_agreement)
    TextView tvOpenVipAgreement;
    @BindView(R.id.btn_open_vip_agreement)
    LinearLayout btnOpenVipAgreement;
    @BindView(R.id.btn_buy_red_wechat)
    ImageView btnBuyRedWechat;
    @BindView(R.id.btn_buy_red_ali)
    ImageView btnBuyRedAli;
    @BindView(R.id.ll_pw_matchmaking)
    FrameLayout llPwMatchmaking;
    @BindView(R.id.banner)
    ConvenientBanner banner;


    private List<HomeRcommendBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Rebuilt by setBanner on each call; the carousel pages read from this same list.
     */
    List<BannerBean> bannerList = new ArrayList<>();


    /**
     * Callers only construct this popup, because the constructor ends by showing it centred over
     * the inflated view.
     */
    public PwMatchmaking(Context mContext, BuyRedBean.DataBean data, OnStringResultCallback2 callback) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_matchmaking, null);
        // Binding must run before any bound field is used, because every @BindView field is null
        // until then.
        ButterKnife.bind(this, view);

        this.mContext = mContext;


        rvRedList.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<BuyRedBean.DataBean.PoductBean> poduct = data.getPoduct();

        // Preselects the first product so a payment button works without a tap on the grid; with
        // an empty list nothing is selected and both payment buttons do nothing.
        if (poduct.size() > 0) {
            poduct.get(0).setSelect(true);
        }

        RedBuyAdapter buyRedAdapter = new RedBuyAdapter(mContext, poduct);
        rvRedList.setAdapter(buyRedAdapter);
        setBanner(data);
        // The agreement checkbox starts ticked, and each tap flips its selected state.
        selectorOpenVipAgreement.setSelected(true);
        selectorOpenVipAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorOpenVipAgreement.setSelected(!selectorOpenVipAgreement.isSelected());
            }
        });


        buyRedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                // Clears every flag before setting the tapped one, which keeps exactly one product
                // selected; with three products and a tap on position 2, items 0 and 1 become
                // false and item 2 true.
                for (BuyRedBean.DataBean.PoductBean pordydtct : poduct) {
                    pordydtct.setSelect(false);
                }
                poduct.get(position).setSelect(true);
                // A full refresh is needed because the previously selected cell anywhere in the
                // grid must also be redrawn.
                buyRedAdapter.notifyDataSetChanged();

            }
        });


        btnBuyRedWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the first selected product's time with an empty first argument and the
                // clicked view, so the caller can tell which payment button was used; break stops
                // after one match.
                for (BuyRedBean.DataBean.PoductBean bean : poduct) {
                    if (bean.isSelect()) {
                        callback.onResult("", bean.getTime(), v);
                        PwMatchmaking.this.dismiss();
                        break;
                    }
                }

            }
        });
        // Same flow as the first payment button; only the view handed to the callback differs.
        btnBuyRedAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (BuyRedBean.DataBean.PoductBean bean : poduct) {
                    if (bean.isSelect()) {
                        callback.onResult("", bean.getTime(), v);
                        PwMatchmaking.this.dismiss();
                        break;
                    }
                }


            }
        });


        // The empty listener makes this frame clickable, so touches on it are consumed there and
        // never reach the dismissing touch listener on the root view.
        llPwMatchmaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        tvOpenVipAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page id 3 is sent to the agreement request as the string "3".
                getAgreenmentg(3);
            }
        });


        setContentView(view);
        // A size of -1 is MATCH_PARENT, so the popup covers the whole window.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        // Alpha 0x50 over black gives a half-transparent dimming layer behind the content.
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);


        // A touch that no child consumes, such as one on the dimmed area, closes the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PwMatchmaking.this.dismiss();
                return true;
            }
        });
    }


    private void getAgreenmentg(int pageid) {
        // The loading indicator appears on subscribe and doFinally closes it on success, failure
        // or disposal alike.
        HttpUtils.getInstace().agreement("" + pageid)
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<AgreenmentBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AgreenmentBean.DataBean o, String msg) {
                        // Opens the returned agreement content in H5Activity under the membership
                        // service agreement title.
                        mContext.startActivity(new Intent(mContext, H5Activity.class).putExtra("title", "会员服务协议").putExtra("content", o.getContent()));
                    }
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }


    private void setBanner(BuyRedBean.DataBean data) {
        // Clearing first stops a repeat call from appending to images from an earlier call.
        bannerList.clear();
        String lunbo = data.getLunbo();
        // With an empty or null banner string the method returns here, and the carousel is never
        // given pages or started.
        if (TextUtils.isEmpty(lunbo)) {
            return;
        }
        // Each comma-separated name becomes one page, so "a.jpg,b.jpg" yields two banners, each
        // prefixed with the fixed image host path.
        String[] split = lunbo.split(",");
        for (int i = 0; i < split.length; i++) {
            BannerBean o = new BannerBean();
            o.setImgUrl("http://www.images.example/files/" + split[i]);
            bannerList.add(o);
        }
        ConvenientBanner msgBanner = banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(mContext, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.layout_img;
                    }
                }, bannerList)
                //只有多张图片时才循环
                .setCanLoop(bannerList.size() > 1);

        // The two-state indicator dots are added only when there is more than one page to move
        // between.
        if (bannerList.size() > 1) {
            msgBanner.setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_red})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }
        // Pages turn every 3000 ms; the item click listener has no action.
        msgBanner
                .startTurning(3000)
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });

    }


    public interface setOnDialogClickListener {
        void onClick(View v);
    }

}
