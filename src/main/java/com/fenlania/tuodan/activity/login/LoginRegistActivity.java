/*
 * Hosts a two-page ViewPager holding a login fragment and a register fragment, with two tab
 * headers that show which page is current. The index field tracks the current page: it is read
 * from the "index" intent extra at start, set by header taps, and updated by the page-change
 * listener. showPage restyles the headers from that value. A header tap only moves the pager, and
 * the restyling follows through onPageSelected.
 */
package com.fenlania.tuodan.activity.login;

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
import com.fenlania.tuodan.fragment.login.LoginFragment;
import com.fenlania.tuodan.fragment.login.RegistFragment;

public class LoginRegistActivity extends BaseActivity {

    @BindView(R.id.iv_base_login_regist)
    ImageView ivBaseBack;
    @BindView(R.id.lv_login)
    LinearLayout lvLogin;
    @BindView(R.id.lv_regist)
    LinearLayout lvRegist;
    @BindView(R.id.vp_login_regist)
    ViewPager vpLoginRegist;
    @BindView(R.id.view_login)
    View viewLogin;
    @BindView(R.id.view_regist)
    View viewRegist;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;

    /**
     * 0 selects the login page; showPage treats any other value as the register page.
     */
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which uses the bound pager and text views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_login_regist;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.iv_base_login_regist, R.id.lv_login, R.id.lv_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_base_login_regist:
                finish();
                break;
            case R.id.lv_login:
                // Only moves the pager; header styling is updated later by onPageSelected, not
                // here.
                index = 0;
                vpLoginRegist.setCurrentItem(index);
                break;
            case R.id.lv_regist:
                index = 1;
                vpLoginRegist.setCurrentItem(index);
                break;
        }
    }

    /**
     * Enlarges the selected header to dp_18, shrinks the other to dp_16, and shows only the
     * selected page's indicator. getDimensionPixelSize already returns pixels, so the size is
     * applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
     */
    private void showPage() {
        if (index == 0) {
            tvLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
            tvRegist.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            viewLogin.setVisibility(View.VISIBLE);
            viewRegist.setVisibility(View.GONE);
        } else {
            tvLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
            tvRegist.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_18));
            viewLogin.setVisibility(View.GONE);
            viewRegist.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addTab(new LoginFragment(), "登录", "0");
        adapter.addTab(new RegistFragment(), "注册", "1");
        vpLoginRegist.setAdapter(adapter);
        // A limit of 2 keeps both fragments alive while off screen, so switching tabs does not
        // recreate them.
        vpLoginRegist.setOffscreenPageLimit(2);
        // A missing extra falls back to 0, the login page; an extra of 1 opens straight on the
        // register page.
        index = getIntent().getIntExtra("index", 0);
        vpLoginRegist.setCurrentItem(index);
        // Called directly because the listener is attached only afterwards and never sees this
        // initial selection.
        showPage();
        vpLoginRegist.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
                showPage();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
