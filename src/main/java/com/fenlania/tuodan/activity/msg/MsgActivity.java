/*
 * Shows four tabs in a ViewPager, each a MsgFragment added with its own type code, and keeps a row
 * of four header labels in step with the pager. Tapping a label calls setCurrentItem. The
 * page-change listener then resets every label to the small size with its underline hidden through
 * setViews, and enlarges and underlines the label for the selected position. Header order and tab
 * order must match: label index 0 to 3 maps to pager positions 0 to 3, which hold the tabs added
 * with codes 3, 4, 2 and 1.
 */
package com.fenlania.tuodan.activity.msg;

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

public class MsgActivity extends BaseActivity {


    @BindView(R.id.btn_msg_back)
    ImageView btnMsgBack;
    @BindView(R.id.tv_msg_visitor)
    TextView tvMsgVisitor;
    @BindView(R.id.line_msg_visitor)
    View lineMsgVisitor;
    @BindView(R.id.tv_msg_see)
    TextView tvMsgSee;
    @BindView(R.id.line_msg_see)
    View lineMsgSee;
    @BindView(R.id.tv_msg_fans)
    TextView tvMsgFans;
    @BindView(R.id.line_msg_fans)
    View lineMsgFans;
    @BindView(R.id.tv_msg_focus)
    TextView tvMsgFocus;
    @BindView(R.id.line_msg_focus)
    View lineMsgFocus;
    @BindView(R.id.pager_msg)
    ViewPager pagerMsg;

    @Override
    public int setBaseView() {
        return R.layout.activity_msg;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Tabs are added in page order, so the four addTab calls fix the positions 0 to 3 that
        // both switch statements rely on.
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        //3 访客  4 欣赏过  2 粉丝  1 喜欢
        tabFragmentAdapter.addTab(new MsgFragment(),"","",3);
        tabFragmentAdapter.addTab(new MsgFragment(),"","",4);
        tabFragmentAdapter.addTab(new MsgFragment(),"","",2);
        tabFragmentAdapter.addTab(new MsgFragment(),"","",1);
        // 设置预加载界面数量为4
        pagerMsg.setOffscreenPageLimit(4);
        // The limit of 4 is at least the number of other pages (3), so all four pages are kept
        // once created.
        pagerMsg.setAdapter(tabFragmentAdapter);
        pagerMsg.addOnPageChangeListener(listener);
    }

    /**
     * A field initializer, so the listener already exists when onCreate registers it.
     */
    ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // setViews clears all four labels first, so only the selected one stays large and
            // underlined. For example, moving to position 2 leaves visitor, see and focus at sp_14
            // and only tvMsgFans at sp_16, with lineMsgFans visible.
            setViews();
            switch (position) {
                case 0:
                    // getDimension returns a pixel value, which is why the unit is
                    // COMPLEX_UNIT_PX; passing the same number as sp would scale it a second time.
                    tvMsgVisitor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMsgVisitor.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tvMsgSee.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMsgSee.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvMsgFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMsgFans.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvMsgFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
                    lineMsgFocus.setVisibility(View.VISIBLE);
                    break;

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Label taps only change the pager item; the styling follows from onPageSelected, not from
     * this handler.
     */
    @OnClick({R.id.btn_msg_back, R.id.tv_msg_visitor, R.id.tv_msg_see, R.id.tv_msg_fans, R.id.tv_msg_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_msg_back:
                finish();
                break;
            case R.id.tv_msg_visitor:
                pagerMsg.setCurrentItem(0);
                break;
            case R.id.tv_msg_see:
                pagerMsg.setCurrentItem(1);
                break;
            case R.id.tv_msg_fans:
                pagerMsg.setCurrentItem(2);
                break;
            case R.id.tv_msg_focus:
                pagerMsg.setCurrentItem(3);
                break;
        }
    }
    /**
     * Resets all four labels to sp_14 and hides every underline with INVISIBLE rather than GONE,
     * so the lines keep their space and the header does not shift.
     */
    private void setViews() {
        tvMsgVisitor.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tvMsgSee.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tvMsgFans.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        tvMsgFocus.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));

        lineMsgVisitor.setVisibility(View.INVISIBLE);
        lineMsgSee.setVisibility(View.INVISIBLE);
        lineMsgFans.setVisibility(View.INVISIBLE);
        lineMsgFocus.setVisibility(View.INVISIBLE);
    }
}
