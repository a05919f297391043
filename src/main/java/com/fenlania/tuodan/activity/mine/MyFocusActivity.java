/*
 * Shows two MsgFragment pages in a ViewPager under two header labels whose text comes from the
 * layout. Tapping a label switches pages, and the page listener enlarges the selected label and
 * shows its underline. The starting page comes from the intent extra "index", defaulting to 0.
 * Page 0 holds mFocusFragment, and it is the page the tvMyFans label selects and highlights.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;
import com.fenlania.tuodan.fragment.msg.MsgFragment;

public class MyFocusActivity extends BaseActivity {

    @BindView(R.id.btn_focus_back)
    ImageView btnFocusBack;
    @BindView(R.id.tv_my_fans)
    TextView tvMyFans;
    @BindView(R.id.line_my_fans)
    View lineMyFans;
    @BindView(R.id.tv_my_focus)
    TextView tvMyFocus;
    @BindView(R.id.line_my_focus)
    View lineMyFocus;
    @BindView(R.id.pager_focus)
    ViewPager pagerFocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        MsgFragment mFansFragment = new MsgFragment();
        MsgFragment mFocusFragment = new MsgFragment();

        // The order of these calls sets the page positions: mFocusFragment, with "2" and 2, is
        // page 0, and mFansFragment, with "1" and 1, is page 1.
        mAdapter.addTab(mFocusFragment, "", "2", 2);
        mAdapter.addTab(mFansFragment, "", "1", 1);
        pagerFocus.setAdapter(mAdapter);
        // Added before setCurrentItem so a start on page 1 styles the labels. An index of 0
        // matches the current item, so no selection callback fires.
        pagerFocus.addOnPageChangeListener(listener);
        pagerFocus.setCurrentItem(getIntent().getIntExtra("index", 0));

    }

    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
        }

        @Override
        public void onPageSelected(int position) {
            setViews();
            switch (position) {
                case 0:
                    tvMyFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMyFans.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    tvMyFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMyFocus.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Shrinks both labels to sp_14 and hides both underlines, keeping their layout space.
     */
    private void setViews() {
        tvMyFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tvMyFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        lineMyFans.setVisibility(View.INVISIBLE);
        lineMyFocus.setVisibility(View.INVISIBLE);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_focus;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * The back button closes the screen. Each label moves the pager, and the page listener then
     * does the restyling.
     */
    @OnClick({R.id.btn_focus_back, R.id.tv_my_fans, R.id.tv_my_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_focus_back:
                finish();
                break;
            case R.id.tv_my_fans:
                pagerFocus.setCurrentItem(0);
                break;
            case R.id.tv_my_focus:
                pagerFocus.setCurrentItem(1);
                break;
        }
    }
}
