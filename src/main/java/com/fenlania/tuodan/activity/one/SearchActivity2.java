/*
 * Runs a two-page search screen in which a ViewPager holds a condition-search fragment at index 0
 * and an accurate-search fragment at index 1. Tapping a header button moves the pager to the
 * matching index, and each page change restyles both headers so that the selected one gets the
 * larger text and a visible underline. The back button closes the activity. The views come from
 * ButterKnife, so the binding must happen before the adapter and listener are wired to the pager.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;
import com.fenlania.tuodan.fragment.home.AccutateSearchFragment;
import com.fenlania.tuodan.fragment.home.ConditionSearchFragment;

public class SearchActivity2 extends BaseActivity {


    @BindView(R.id.btn_search_back)
    ImageView btnSearchBack;
    @BindView(R.id.tv_search_condition)
    TextView tvSearchCondition;
    @BindView(R.id.line_search_condition)
    View lineSearchCondition;
    @BindView(R.id.btn_search_condition)
    LinearLayout btnSearchCondition;
    @BindView(R.id.tv_search_accurate)
    TextView tvSearchAccurate;
    @BindView(R.id.line_search_accurate)
    View lineSearchAccurate;
    @BindView(R.id.btn_search_accurate)
    LinearLayout btnSearchAccurate;
    @BindView(R.id.vp_search)
    ViewPager vpSearch;


    @Override
    public String setTitleText() {
        // Returns no title text for this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so it has to run after
        // super.onCreate and before any bound field is used below.
        ButterKnife.bind(this);

        // Tab order sets the page indexes that onPageSelected and onViewClicked rely on: the first
        // addTab call is page 0 and the second is page 1.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addTab(new ConditionSearchFragment(), "", "");
        adapter.addTab(new AccutateSearchFragment(), "", "");
        vpSearch.setAdapter(adapter);
        // The listener only reports changes, so the headers' look while page 0 first shows comes
        // from the layout, not from this code.
        vpSearch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX.
                    // Scaling it again as sp would enlarge the text twice.
                    tvSearchCondition.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    tvSearchAccurate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                    lineSearchCondition.setVisibility(View.VISIBLE);
                    lineSearchAccurate.setVisibility(View.GONE);
                } else {
                    tvSearchAccurate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    tvSearchCondition.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
                    lineSearchCondition.setVisibility(View.GONE);
                    lineSearchAccurate.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search2;
    }


    @OnClick({R.id.btn_search_back, R.id.btn_search_condition, R.id.btn_search_accurate})
    public void onViewClicked(View view) {
        // Header taps only call setCurrentItem, and the restyling then follows through
        // onPageSelected. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.btn_search_back:
                finish();
                break;
            case R.id.btn_search_condition:
                vpSearch.setCurrentItem(0);
                break;
            case R.id.btn_search_accurate:
                vpSearch.setCurrentItem(1);
                break;
        }
    }
}
