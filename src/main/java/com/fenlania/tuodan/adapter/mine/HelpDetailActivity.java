/*
 * Help-question detail screen that supplies its layout and title to BaseActivity and binds the
 * WebView field from that layout.
 */
package com.fenlania.tuodan.adapter.mine;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;

/**
 * @description 帮助中心-帮助问题详情
 */
public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.web_help_detail)
    WebView webHelpDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding searches the window's views, so it comes after super.onCreate, by which point
        // the layout must already be set.
        ButterKnife.bind(this); //初始化注解
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_help_detail;
    }

    @Override
    public String setTitleText() {
        return "问题详情";
    }
}
