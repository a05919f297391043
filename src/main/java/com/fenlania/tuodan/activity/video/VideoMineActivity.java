package com.fenlania.tuodan.activity.video;

import android.os.Bundle;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.fragment.video.VideoMineFragment;

/**
 * "My videos" from the live tab: one VideoMineFragment, which loads loadMyOwn with its "type"
 * argument ("1").
 */
public class VideoMineActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_video_mine;
    }

    @Override
    public String setTitleText() {
        return "我的直播";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restart the fragment manager puts the fragment back itself.
        if (savedInstanceState == null) {
            VideoMineFragment fragment = new VideoMineFragment();
            Bundle args = new Bundle();
            args.putString("type", "1");
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_video_mine, fragment).commit();
        }
    }
}
