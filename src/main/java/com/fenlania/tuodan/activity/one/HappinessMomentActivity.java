/*
 * Shows a pull-to-refresh, paged list of placeholder rows under an auto-turning banner of five
 * image pages. onCreate binds the views, then initViews attaches the refresh and load-more
 * listeners and the list adapter, then initBanner builds the banner, and then initData loads the
 * first page. Both listeners change page and call initData, which clears mData only when page is 1
 * and appends ten rows on every call. Tapping any row opens HappinessDetailSecActivity, and
 * tapping a banner page opens H5Activity.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.adapter.One.HappinessMomentListAdapter;
import com.fenlania.tuodan.bean.BannerBean;
import com.fenlania.tuodan.view.LocalImageHolderView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HappinessMomentActivity extends BaseActivity {


    @BindView(R.id.banner_happiness_comment)
    ConvenientBanner bannerHappinessComment;
    @BindView(R.id.rv_happiness_comment_list)
    RecyclerView rvHappinessCommentList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private HappinessMomentListAdapter happinessMomentListAdapter;
    private List<BannerBean> mBanner = new ArrayList<>();
    private List<String> mData = new ArrayList<>();
    /**
     * Page counter read by initData, where 1 means start over; load-more counts it up and refresh
     * resets it.
     */
    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_happiness_moment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Order matters: initData calls notifyDataSetChanged on the adapter that initViews
        // creates, so initViews has to run first.
        initViews();
        initBanner();
        initData();
    }

    private void initViews() {

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes initData clear the old rows, so the list goes back to
                // ten.
                page = 1;

                initData();

                // Ends the refresh indicator after a 1500 ms delay; initData has already finished
                // by this point, since it runs synchronously.
                refresh.finishRefresh(1500);
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; initData keeps the existing rows and appends ten more,
                // so after two load-mores page is 3 and the list holds 30 rows.
                page++;

                initData();

                refresh.finishLoadMore(1500);
            }
        });

        happinessMomentListAdapter = new HappinessMomentListAdapter(mContext, mData);
        rvHappinessCommentList.setAdapter(happinessMomentListAdapter);
        // Every row opens the same detail screen, and the tapped position is not passed on.
        happinessMomentListAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(mContext, HappinessDetailSecActivity.class));
        });
    }


    @Override
    public String setTitleText() {
        return "幸福时刻";
    }


    /**
     * Same banner setup as the detail screen: five beans sharing one image URL, looping, centred
     * dots and an auto-turn every 3000 ms.
     */
    private void initBanner() {

        for (int i = 0; i < 5; i++) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setImgUrl("http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg");
            mBanner.add(bannerBean);
        }
        bannerHappinessComment.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder(View itemView) {
                return new LocalImageHolderView(mContext, itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_img;
            }
        }, mBanner)

                .setCanLoop(true)
                .setPageIndicator(new int[]{R.drawable.banner_gray, R.drawable.banner_red})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes mBanner, so the bean list must stay aligned with the
                        // pages handed to setPages.
                        startActivity(new Intent(mContext, H5Activity.class)
                                .putExtra("title", "详情")
                                .putExtra("content", mBanner.get(position).getHtmlUrl()));
                    }
                });
    }
    /**
     * Rebuilds or extends mData, the list handed to the adapter, then has the adapter redraw all
     * rows; the row values are empty strings.
     */
    private void initData() {
        // Only page 1 clears the list, so a refresh replaces the rows while load-more keeps them.
        if (page==1){
            mData.clear();
        }
        for (int i = 0;i<10;i++){
            mData.add("");
        }
        happinessMomentListAdapter.notifyDataSetChanged();
    }
}
