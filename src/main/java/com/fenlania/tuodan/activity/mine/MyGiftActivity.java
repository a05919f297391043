/*
 * Shows two MyGiftFragment pages in a ViewPager, with two tappable labels acting as tabs. The
 * starting page comes from the intent's "index" extra. Tapping a label or swiping changes the
 * page, and the page listener restyles the labels so only the selected one is large and
 * underlined. The back button closes the screen.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.TabFragmentAdapter;
import com.fenlania.tuodan.fragment.mine.MyGiftFragment;

public class MyGiftActivity extends BaseActivity {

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
        return R.layout.activity_my_gift;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Both tabs use the same fragment class with an empty title. Only the third argument tells
        // them apart: "2" for page 0 and "1" for page 1.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addTab(new MyGiftFragment(), "", "2");
        adapter.addTab(new MyGiftFragment(), "", "1");
        pagerFocus.setAdapter(adapter);
        // The listener is registered before setCurrentItem so that a non-zero starting index
        // already restyles the labels.
        pagerFocus.addOnPageChangeListener(listener);
        // A missing extra gives 0, the first page.
        pagerFocus.setCurrentItem(getIntent().getIntExtra("index", 0));

    }


    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Both labels are reset first and then the selected one is enlarged. For example,
            // selecting page 1 leaves tvMyFans at sp_14 with its line hidden, and sets tvMyFocus
            // to sp_16 with lineMyFocus visible.
            setViews();
            switch (i) {
                case 0:
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning
                    // pixels.
                    tvMyFans.setTextSize(0, getResources().getDimension(R.dimen.sp_16));
                    lineMyFans.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvMyFocus.setTextSize(0, getResources().getDimension(R.dimen.sp_16));
                    lineMyFocus.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private void setViews() {
        tvMyFans.setTextSize(0, getResources().getDimension(R.dimen.sp_14));
        tvMyFocus.setTextSize(0, getResources().getDimension(R.dimen.sp_14));

        // INVISIBLE rather than GONE keeps each underline's space in the layout.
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
                // When the page actually changes, onPageSelected does the restyling, so this
                // branch only moves the pager.
                pagerFocus.setCurrentItem(0);
                break;
            case R.id.tv_my_focus:
                pagerFocus.setCurrentItem(1);
                break;
        }
    }
}
