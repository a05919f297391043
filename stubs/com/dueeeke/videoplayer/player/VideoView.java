// Stand-in for DKVideoPlayer's VideoView (com.dueeeke.videoplayer.player.VideoView): a FrameLayout
// that keeps its URL and play state; nothing is decoded or shown. Only the part that
// VideoViewManager and the app's utils need; not the library's code.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * P stands for the player type, which callers may name with the diamond; nothing here uses it.
 */
public class VideoView<P> extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private int playState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Plays when a URL is set; without one the view stays idle.
     */
    public void start() {
        if (url != null) {
            playState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            playState = STATE_PAUSED;
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            playState = STATE_PLAYING;
        }
    }

    /**
     * Stops and goes back to idle; the URL is kept for the next start.
     */
    public void release() {
        playState = STATE_IDLE;
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }
}
