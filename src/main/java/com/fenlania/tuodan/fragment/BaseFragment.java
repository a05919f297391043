/*
 * Abstract base fragment that defers GetData until two things are true: the fragment is visible to
 * the user, and its host activity has been created. Either onActivityCreated or setUserVisibleHint
 * can arrive first, so both call lazyLoad, and the later of the two actually triggers the load. It
 * also shows and hides a spinner HUD, passes non-null activity results to IntentUtils.init, and
 * returns the shared VideoViewManager singleton.
 */
package com.fenlania.tuodan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenlania.tuodan.utils.IntentUtils;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    protected boolean isViewInit;//控件是否已经初始化
    /**
     * lazyLoad skips GetData while this is true.
     */
    protected boolean isDataInitiated;//数据是否已经初始化
    /**
     * Mirrors the last hint received, but lazyLoad reads getUserVisibleHint() directly.
     */
    protected boolean isVisibleToUser;
    private KProgressHUD mKProgressHUD;

    public abstract void GetData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInit = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//懒加载
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    /**
     * 只有界面可见和控件初始化完成后才加载数据
     */
    private void lazyLoad() {
        // The isAdded() check keeps GetData from running before the fragment is attached, even
        // when a visibility hint arrives early.
        if (getUserVisibleHint() && isViewInit && !isDataInitiated && isAdded()) {
            GetData();
        }
    }

    protected void showLoading() {
        // A new HUD is built only when none exists or the previous one is no longer showing, so
        // repeated calls while a spinner is up do not stack dialogs.
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            mKProgressHUD = KProgressHUD.create(getActivity());
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    protected void closeLoading() {
        // Does nothing if showLoading was never called.
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A null result intent skips the IntentUtils hand-off, but super is still called.
        if(intent != null) {
            IntentUtils.init(this, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

}
