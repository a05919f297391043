// Stand-in for DKVideoPlayer's playback bar (com.dueeeke.videocontroller.component.VodControlView):
// a play/pause button along the bottom, shown while the player is playing or paused; written from
// this app's calls, not the library's code.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class VodControlView extends FrameLayout implements IControlComponent {
    private final TextView playButton;
    private VideoView videoView;

    public VodControlView(Context context) {
        super(context);
        playButton = new TextView(context);
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(20);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        playButton.setPadding(padding, padding, padding, padding);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.resume();
                }
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        setVisibility(GONE);
    }

    /**
     * Nothing is decoded, so there is no progress to show and nothing changes.
     */
    public void showBottomProgress(boolean isShow) {
    }

    @Override
    public void attach(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_IDLE ? GONE : VISIBLE);
        // Shows the action a tap takes: pause while playing, play while paused.
        playButton.setText(playState == VideoView.STATE_PLAYING ? "\u275A\u275A" : "\u25B6");
    }
}
