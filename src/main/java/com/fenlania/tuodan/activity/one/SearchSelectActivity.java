/*
 * Shows a fixed-title screen whose "保存" action text, once tapped, just closes the activity. There
 * are no bound fields here, so the ButterKnife.bind call has no effect on fields.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;

public class SearchSelectActivity extends BaseActivity {
    @Override
    public String setTitleText() {
        return "搜索筛选";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This is set after super.onCreate so the base class's title-bar views already exist when
        // the label is applied.
        setMoreText("保存");
    }

    @Override
    public void moretextListener() {
        // Tapping the action closes the screen without returning any result.
        finish();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search_select;
    }
}
