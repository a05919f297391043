/*
 * Shows a centered popup that plays the video at a given path, using a full controller. The
 * constructor only stores the path. onCreate binds the views, uses the same path as the cover
 * thumbnail, and assembles the prepare, complete, error, playback-bar and gesture components. It
 * then attaches the controller and starts playback at once. The close button dismisses the popup,
 * and onDismiss releases the player.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogLocalVideo extends CenterPopupView {
    private Context context;
    private String url;

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.btn_close)
    RelativeLayout btnClose;
    private View.OnClickListener OnClickListener;

    /**
     * Nothing is loaded here; playback begins only in onCreate.
     */
    public DialogLocalVideo(@NonNull Context context, @NonNull String path) {
        super(context);
        this.context = context;
        this.url = path;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // mVideoView and btnClose are null until this bind runs, so it must come before any use of
        // them.
        ButterKnife.bind(this);
        StandardVideoController controller = new StandardVideoController(context);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(context);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        // The video path itself is handed to Glide as the source for the prepare view's cover
        // image.
        Glide.with(this).load(url).into(thumb);
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(context));//自动完成播放界面
        controller.addControlComponent(new ErrorView(context));//错误界面
        controller.addControlComponent(new VodControlView(context));//点播控制条
        controller.addControlComponent(new GestureView(context));//滑动控制视图
        controller.setCanChangePosition(true);//点击进度条是否能快进
        // Components are added before the controller is attached to the player. The URL is set
        // before start, so playback has a source.
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(url); //设置视频地址
        mVideoView.start(); //开始播放，不调用则不自动播放
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Releasing the player on dismiss stops playback and frees its resources.
        mVideoView.release();
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout inside the centered container. It must contain videoView and
        // btn_close, because binding requires both.
        return R.layout.pw_local_video;
    }


}
