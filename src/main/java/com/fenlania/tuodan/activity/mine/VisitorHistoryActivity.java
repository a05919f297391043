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
import com.fenlania.tuodan.fragment.mine.VisitorHistoryFragment;

public class VisitorHistoryActivity extends BaseActivity {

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


        // The labels are set in code because the layout's tab text views are reused for this
        // screen.
        tvMyFans.setText("谁看过我");
        tvMyFocus.setText("我看过谁");


        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Both pages use the same fragment class; only the third argument differs, "2" for page 0
        // and "1" for page 1.
        adapter.addTab(new VisitorHistoryFragment(), "", "2");
        adapter.addTab(new VisitorHistoryFragment(), "", "1");

        pagerFocus.setAdapter(adapter);
        pagerFocus.addOnPageChangeListener(listener);

        // A missing "index" extra opens page 0; the listener is already attached, so a change of
        // page gets the tab styling.
        pagerFocus.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Resetting both tabs first means only one tab is ever enlarged and underlined,
            // whatever the previous page was.
            setViews();

            switch (position) {
                case 0:
                    // getDimension returns pixels that are already scaled, so the unit is given as
                    // PX to stop setTextSize from scaling them a second time as SP.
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
     * Returns both tabs to the smaller size and hides both underlines. INVISIBLE keeps each
     * underline's space, so the tabs do not shift when it shows.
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
