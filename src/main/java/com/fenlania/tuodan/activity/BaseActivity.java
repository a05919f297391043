package com.fenlania.tuodan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.StatusBarCompat;
import com.fenlania.tuodan.utils.loading.LoadingUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: a title bar (title, back, a text or image action, extra views) over
 * the content layout that {@link #setBaseView()} names. The {@link com.fenlania.tuodan.utils.IntentData}
 * fields are filled before the title is asked for.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context mContext;
    /** Cleared by a screen that colours the status bar itself. */
    protected boolean isTrans = true;
    protected RelativeLayout rlayout_base_title;
    protected LinearLayout ll_base_more;
    private TextView tvBaseTitle;
    private TextView tvBaseMore;
    private ImageView ivBaseMore;
    private View vBaseLine;

    public abstract int setBaseView();

    public abstract String setTitleText();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        IntentUtils.init(this, getIntent());
        setContentView(R.layout.activity_base);
        rlayout_base_title = findViewById(R.id.rlayout_base_title);
        ll_base_more = findViewById(R.id.ll_base_more);
        tvBaseTitle = findViewById(R.id.tv_base_title);
        tvBaseMore = findViewById(R.id.tv_base_more);
        ivBaseMore = findViewById(R.id.iv_base_more);
        vBaseLine = findViewById(R.id.v_base_line);
        FrameLayout content = findViewById(R.id.fl_base_content);
        LayoutInflater.from(this).inflate(setBaseView(), content, true);
        String title = setTitleText();
        if (title == null) {
            rlayout_base_title.setVisibility(View.GONE);
            vBaseLine.setVisibility(View.GONE);
        } else {
            tvBaseTitle.setText(title);
        }
        findViewById(R.id.tv_base_back).setOnClickListener(v -> finish());
        tvBaseMore.setOnClickListener(v -> moretextListener());
        ivBaseMore.setOnClickListener(v -> moreImgListener());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isTrans) {
            StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBar));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null) {
            IntentUtils.init(this, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        LoadingUtil.dismiss(this);
        super.onDestroy();
    }

    public void setMoreText(String text) {
        tvBaseMore.setText(text);
        tvBaseMore.setVisibility(View.VISIBLE);
    }

    public void setMoreImg(int resId) {
        ivBaseMore.setImageResource(resId);
        ivBaseMore.setVisibility(View.VISIBLE);
    }

    public void addMoreView(View view) {
        view.setOnClickListener(v -> moreViewListener());
        ll_base_more.addView(view);
    }

    public void hindTopLine() {
        vBaseLine.setVisibility(View.GONE);
    }

    public void moretextListener() {
    }

    public void moreImgListener() {
    }

    protected void moreViewListener() {
    }

    public void showLoading() {
        LoadingUtil.show(this);
    }

    public void closeLoading() {
        LoadingUtil.dismiss();
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
}
