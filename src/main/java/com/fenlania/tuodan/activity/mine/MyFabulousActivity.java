/*
 * Shows two pages of MyFabulousFragment in a ViewPager under two header labels whose text is set
 * in code. Tapping a label switches pages. The page listener enlarges the selected label and shows
 * its underline. The starting page comes from the intent extra "index", defaulting to 0.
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
import com.fenlania.tuodan.fragment.mine.MyFabulousFragment;

public class MyFabulousActivity extends BaseActivity {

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

        // The labels get their text here rather than from the layout.
        tvMyFans.setText("赞过我的");
        tvMyFocus.setText("我赞过的");

        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The two pages use the same fragment class; they differ only in the strings passed to
        // addTab.
        MyFabulousFragment mZanMyFragment = new MyFabulousFragment();
        MyFabulousFragment mMyZanFragment = new MyFabulousFragment();

        mAdapter.addTab(mZanMyFragment, "", "1");
        mAdapter.addTab(mMyZanFragment, "", "2");
        pagerFocus.setAdapter(mAdapter);
        // The listener is added before setCurrentItem so a start on page 1 styles the labels. When
        // the index is 0, which is already the current item, ViewPager fires no selection and the
        // labels keep their layout styling.
        pagerFocus.addOnPageChangeListener(listener);
        pagerFocus.setCurrentItem(getIntent().getIntExtra("index", 0));

    }

    /**
     * A field initializer, so the listener already exists when onCreate attaches it.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
        }

        @Override
        public void onPageSelected(int position) {
            setViews();
            switch (position) {
                case 0:
                    // getDimension returns pixels, so the size is applied in PX units to avoid
                    // scaling the sp value a second time.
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
     * Puts both labels back to the sp_14 size and hides both underlines. INVISIBLE keeps their
     * space, so the header does not shift.
     */
    private void setViews() {
        tvMyFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tvMyFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        lineMyFans.setVisibility(View.INVISIBLE);
        lineMyFocus.setVisibility(View.INVISIBLE);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_gift;
    }

    @Override
    public String setTitleText() {
        // Returns no title, since this screen uses its own header with a back button.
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
