/*
 * Screen whose layout and title are supplied to BaseActivity through setBaseView and setTitleText;
 * onCreate binds two text views, a progress bar and a list and does nothing further with them.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;

public class ExposureProgressActivity extends BaseActivity {

    @BindView(R.id.tv_exposure_progress_num)
    TextView tvExposureProgressNum;
    @BindView(R.id.tv_exposure_progress_num2)
    TextView tvExposureProgressNum2;
    @BindView(R.id.pb_exposure_progress)
    ProgressBar pbExposureProgress;
    @BindView(R.id.rv_exposure_progress_list)
    RecyclerView rvExposureProgressList;

    @Override
    public int setBaseView() {
        return R.layout.activity_exposure_proress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public String setTitleText() {
        return "曝光进度";
    }
}
