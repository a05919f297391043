/*
 * Screen that supplies only its layout and the title "所在位置" to BaseActivity.
 */
package com.fenlania.tuodan.activity.dynamic;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;

/**
 * 搜索位置页
 */
public class SearchLocationActivity extends BaseActivity {


    @Override
    public int setBaseView() {
        return R.layout.activity_search_location;
    }

    @Override
    public String setTitleText() {
        return "所在位置";
    }
}
