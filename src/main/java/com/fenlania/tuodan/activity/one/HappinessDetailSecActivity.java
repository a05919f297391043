/*
 * Shows a detail page with a fixed list of five dated picture entries, an auto-turning banner of
 * five image pages, and a comment list whose data starts empty. onCreate binds the views first.
 * Then initViews fills mData and attaches both list adapters, and then initBanner builds the
 * banner pages. Tapping a list entry opens a large view of that one picture, and tapping a banner
 * page opens H5Activity with that page's bean. The soft-input mode set alongside the layout id
 * keeps a focused text field in view when the keyboard opens.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.H5Activity;
import com.fenlania.tuodan.adapter.One.HappinessDetailCommentAdapter;
import com.fenlania.tuodan.adapter.One.HappinessDetailSecAdapter;
import com.fenlania.tuodan.bean.BannerBean;
import com.fenlania.tuodan.bean.HappyTimeBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.LocalImageHolderView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class HappinessDetailSecActivity extends BaseActivity {


    /**
     * Every view field below is filled by ButterKnife.bind in onCreate, and is null before that
     * call and after the binding's unbind.
     */
    @BindView(R.id.iv_happiness_detail_head_left)
    ImageView ivHappinessDetailHeadLeft;
    @BindView(R.id.tv_happiness_detail_name_left)
    TextView tvHappinessDetailNameLeft;
    @BindView(R.id.iv_happiness_detail_head_right)
    ImageView ivHappinessDetailHeadRight;
    @BindView(R.id.tv_happiness_detail_name_right)
    TextView tvHappinessDetailNameRight;
    @BindView(R.id.tv_happiness_detail_time)
    TextView tvHappinessDetailTime;
    @BindView(R.id.banner_happiness_detail_sec)
    ConvenientBanner bannerHappinessDetailSec;
    @BindView(R.id.rv_happiness_detail_sec_list)
    RecyclerView rvHappinessDetailSecList;
    @BindView(R.id.tv_happiness_detail_comment_num)
    TextView tvHappinessDetailCommentNum;
    @BindView(R.id.rv_happiness_detail_comment_list)
    RecyclerView rvHappinessDetailCommentList;


    @BindView(R.id.et_happiness_detail_comment)
    EditText etHappinessDetailComment;
    @BindView(R.id.btn_happiness_detail_comment_commit)
    TextView btnHappinessDetailCommentCommit;


    private List<String> mCommentData = new ArrayList<>();
    /**
     * Entries of the picture list, in the order they were added; the click handler uses a list
     * position directly as an index into it.
     */
    private List<HappyTimeBean> mData = new ArrayList<>();
    /**
     * Banner data; its order must match the pages so that a clicked position reads the right bean.
     */
    private List<BannerBean> mBanner = new ArrayList<>();
    private HappinessDetailCommentAdapter happinessDetailCommentAdapter;
    private HappinessDetailSecAdapter happinessDetailSecAdapter;
    /**
     * Scratch reference reused while building entries; after initViews it points at the last entry
     * added.
     */
    private HappyTimeBean happyTimeBean;

    @Override
    public int setBaseView() {
        // SOFT_INPUT_ADJUST_PAN makes the window slide up under the keyboard instead of resizing,
        // so the focused field stays visible without a relayout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_happiness_sec_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews and initBanner, which use the bound views; it looks
        // views up in the window's decor view, so the layout has to be in place by now.
        ButterKnife.bind(this);
        initViews();

        initBanner();
    }

    /**
     * Builds five entries, each holding a drawable resource id as its picture, a title and a time
     * string, then wires both lists to their adapters.
     */
    private void initViews() {

        // Each block creates a new bean before adding it, so reassigning the shared field never
        // changes an entry already in the list.
        happyTimeBean = new HappyTimeBean();
        happyTimeBean.setPic(R.mipmap.pic5);
        happyTimeBean.setTitle("我们恋爱啦");
        happyTimeBean.setTime("2020.3.15");
        mData.add(happyTimeBean);

        happyTimeBean = new HappyTimeBean();
        happyTimeBean.setPic(R.mipmap.pic1);
        happyTimeBean.setTitle("这是林先生给我做的第一道菜（林先生厨艺不错哦，值得夸奖）");
        happyTimeBean.setTime("2020.4.07");
        mData.add(happyTimeBean);

        happyTimeBean = new HappyTimeBean();
        happyTimeBean.setPic(R.mipmap.pic2);
        happyTimeBean.setTitle("林先生今天给我做了好吃的啦啦啦。。。");
        happyTimeBean.setTime("2020.6.1");
        mData.add(happyTimeBean);

        happyTimeBean = new HappyTimeBean();
        happyTimeBean.setPic(R.mipmap.pic3);
        happyTimeBean.setTitle("康康我的小橙灯（别人有的，我也有，微笑）");
        happyTimeBean.setTime("2020.12.13");
        mData.add(happyTimeBean);


        happyTimeBean = new HappyTimeBean();
        happyTimeBean.setPic(R.mipmap.pic4);
        happyTimeBean.setTitle("嘿嘿，吃饺子啦，请忽略我包的片汤");
        happyTimeBean.setTime("2020.12.21");
        mData.add(happyTimeBean);


        // With nested scrolling off, the enclosing scrolling parent moves the whole page instead
        // of this list scrolling on its own; making the list not focusable keeps it from taking
        // focus and pulling the page to it.
        rvHappinessDetailCommentList.setNestedScrollingEnabled(false);
        rvHappinessDetailCommentList.setFocusable(false);
        happinessDetailCommentAdapter = new HappinessDetailCommentAdapter(mContext, mCommentData);
        rvHappinessDetailCommentList.setAdapter(happinessDetailCommentAdapter);


        rvHappinessDetailSecList.setNestedScrollingEnabled(false);
        rvHappinessDetailSecList.setFocusable(false);
        // The adapter receives mData already filled, so no later notify call is needed for the
        // five rows.
        happinessDetailSecAdapter = new HappinessDetailSecAdapter(mContext, mData);
        rvHappinessDetailSecList.setAdapter(happinessDetailSecAdapter);
        happinessDetailSecAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Wraps only the tapped entry's resource id in a one-element list, so index 0 is
                // the picture to open; tapping position 2, for example, shows the third entry's
                // picture alone.
                ArrayList<Integer> pics = new ArrayList<>();
                pics.add(mData.get(position).getPic());
                UtilBox.showBigPicLocal2(mContext, pics, 0);
            }
        });
    }

    /**
     * Fills five identical banner beans with one image URL, then hands them to the banner with a
     * holder creator that inflates R.layout.layout_img into a LocalImageHolderView for each page.
     */
    private void initBanner() {

        for (int i = 0; i < 5; i++) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setImgUrl("http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg");
            mBanner.add(bannerBean);
        }
        // The chain turns looping on, sets two drawables for the page dots, centres the dots,
        // auto-turns every 3000 ms and then installs the click handler.
        bannerHappinessDetailSec.setPages(new CBViewHolderCreator() {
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
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position is the page index in mBanner; the page opens in H5Activity with
                        // a fixed title and the bean's HTML URL under the content key.
                        startActivity(new Intent(mContext, H5Activity.class)
                                .putExtra("title", "详情")
                                .putExtra("content", mBanner.get(position).getHtmlUrl()));
                    }
                });
    }

    /**
     * Returned as the screen title; it is the same text HappinessMomentActivity uses.
     */
    @Override
    public String setTitleText() {
        return "幸福时刻";
    }
}
