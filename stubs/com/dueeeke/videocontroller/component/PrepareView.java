// Stand-in for DKVideoPlayer's cover part (com.dueeeke.videocontroller.component.PrepareView): the
// cover picture (an ImageView with the app's id R.id.thumb) and a play mark, shown while the
// player is idle; written from this app's calls, not the library's code.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.fenlania.tuodan.R;

/**
 * A tap on it starts the player it is attached to, unless the app made it non-clickable.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private VideoView videoView;

    public PrepareView(Context context) {
        this(context, null);
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView thumb = new ImageView(context);
        thumb.setId(R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView playMark = new TextView(context);
        playMark.setText("\u25B6");
        playMark.setTextColor(Color.WHITE);
        playMark.setTextSize(40);
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null) {
                    videoView.start();
                }
            }
        });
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
        setVisibility(playState == VideoView.STATE_IDLE ? VISIBLE : GONE);
    }
}
