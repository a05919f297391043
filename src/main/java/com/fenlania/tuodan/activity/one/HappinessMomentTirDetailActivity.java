/*
 * Shows a detail page with a three-column grid of nine placeholder pictures and a list of nine
 * placeholder comments. When the keyboard opens, the window pans instead of resizing. onCreate
 * binds the views, and then initViews fills both data lists before creating the adapters, so each
 * adapter receives its full list.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.One.HappinessDetailCommentAdapter;
import com.fenlania.tuodan.adapter.One.HappinessDetailPicAdapter;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HappinessMomentTirDetailActivity extends BaseActivity {


    @BindView(R.id.iv_happiness_detail_head_left)
    ImageView ivHappinessDetailHeadLeft;
    @BindView(R.id.tv_happiness_detail_name_left)
    TextView tvHappinessDetailNameLeft;
    @BindView(R.id.iv_happiness_detail_head_right)
    ImageView ivHappinessDetailHeadRight;
    @BindView(R.id.tv_happiness_detail_name_right)
    TextView tvHappinessDetailNameRight;
    @BindView(R.id.rv_happiness_detail_poc_list)
    RecyclerView rvHappinessDetailPocList;
    @BindView(R.id.rv_happiness_detail_comment_list)
    RecyclerView rvHappinessDetailCommentList;


    private List<String> mPicData = new ArrayList<>();
    private List<String> mCommentData = new ArrayList<>();
    private HappinessDetailPicAdapter happinessDetailPicAdapter;
    private HappinessDetailCommentAdapter happinessDetailCommentAdapter;

    @Override
    public int setBaseView() {
        // ADJUST_PAN slides the window up when the keyboard opens rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_happiness_moment_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

        // One loop fills both lists, so each ends with the same count of nine; the row values are
        // empty strings.
        for (int i = 0; i < 9; i++) {
            mPicData.add("");
            mCommentData.add("");
        }

        // With nested scrolling and focus turned off, the page's scrolling parent handles
        // scrolling and the grid cannot grab focus.
        rvHappinessDetailPocList.setNestedScrollingEnabled(false);
        rvHappinessDetailPocList.setFocusable(false);
        // Three spans per row, so nine items fill exactly three rows.
        rvHappinessDetailPocList.setLayoutManager(new GridLayoutManager(mContext, 3));
        happinessDetailPicAdapter = new HappinessDetailPicAdapter(mContext, mPicData);
        rvHappinessDetailPocList.setAdapter(happinessDetailPicAdapter);
        happinessDetailPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        // Same setup as the grid, so the comment list scrolls with the page.
        rvHappinessDetailCommentList.setNestedScrollingEnabled(false);
        rvHappinessDetailCommentList.setFocusable(false);
        happinessDetailCommentAdapter = new HappinessDetailCommentAdapter(mContext, mCommentData);
        rvHappinessDetailCommentList.setAdapter(happinessDetailCommentAdapter);
    }

    @Override
    public String setTitleText() {
        return "幸福时刻详情";
    }
}
