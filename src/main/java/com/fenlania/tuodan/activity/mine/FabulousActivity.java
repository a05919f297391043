/*
 * Shows two pages in a ViewPager and keeps a pair of tab labels and their underlines in step with
 * whichever page is showing. onCreate binds the views, fills the pager with two message fragments,
 * attaches the page listener and opens the page named by the "index" extra, or 0 when it is
 * absent. Each page change first resets both tabs through setViews, then enlarges and underlines
 * the selected one. Tapping a label only moves the pager and lets the listener do the styling.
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

public class FabulousActivity extends BaseActivity {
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
    public int setBaseView() {
        return R.layout.activity_my_focus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of pagerFocus or the tab views below.
        ButterKnife.bind(this);
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        tabFragmentAdapter.addTab(new MsgFragment(), "", "");
        tabFragmentAdapter.addTab(new MsgFragment(), "", "");
        pagerFocus.setAdapter(tabFragmentAdapter);
        pagerFocus.addOnPageChangeListener(listener);
        // An index of 1 moves off page 0 and so fires onPageSelected, which styles the second tab.
        pagerFocus.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Assigned during construction, so it already exists when onCreate registers it.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Resetting first means only the selected tab ends up at 16sp with its line visible; a
            // position other than 0 or 1 leaves both tabs in the reset state.
            setViews();
            switch (position) {
                case 0:
                    //我的粉丝
                    tvMyFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMyFans.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    //我的关注
                    tvMyFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMyFocus.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setViews() {
        // getDimension returns pixels already scaled for density, hence COMPLEX_UNIT_PX rather
        // than SP; the lines become INVISIBLE rather than GONE, so they keep taking up their space
        // in the layout.
        tvMyFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tvMyFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        lineMyFans.setVisibility(View.INVISIBLE);
        lineMyFocus.setVisibility(View.INVISIBLE);
    }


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
