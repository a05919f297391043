// Stand-in for DKVideoPlayer's VideoView (com.dueeeke.videoplayer.player.VideoView): a black
// FrameLayout that keeps its URL and play state and tells its controller and listeners of state
// changes; nothing is decoded. Written from this app's calls, not the library's code.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

import java.util.ArrayList;
import java.util.List;

/**
 * P stands for the player type, which callers may name with the diamond; nothing here uses it.
 * start() goes straight to STATE_PLAYING when a URL is set, since there is nothing to prepare.
 */
public class VideoView<P> extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private int playState = STATE_IDLE;
    private StandardVideoController videoController;
    private final List<OnStateChangeListener> onStateChangeListeners = new ArrayList<>();

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Nothing is decoded, so the factory is not used.
     */
    public void setPlayerFactory(PlayerFactory playerFactory) {
    }

    /**
     * Shows the controller over the player and lets its parts drive this player.
     */
    public void setVideoController(StandardVideoController controller) {
        if (videoController != null) {
            removeView(videoController);
        }
        videoController = controller;
        if (controller.getParent() != null) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.attach(this);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Plays when a URL is set; without one the view stays idle.
     */
    public void start() {
        if (url != null) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    /**
     * Stops and goes back to idle; the URL is kept for the next start.
     */
    public void release() {
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    /**
     * The stand-in never enters full screen.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * The stand-in never enters full screen, so there is nothing to leave.
     */
    public void stopFullScreen() {
    }

    /**
     * The back key leaves full screen; the stand-in never enters it, so it never takes the key.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Width and height of the video; nothing is decoded, so both are 0.
     */
    public int[] getVideoSize() {
        return new int[]{0, 0};
    }

    /**
     * Makes listener the only state listener.
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListeners.clear();
        onStateChangeListeners.add(listener);
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListeners.add(listener);
    }

    private void setPlayState(int state) {
        if (playState == state) {
            return;
        }
        playState = state;
        if (videoController != null) {
            videoController.onPlayStateChanged(state);
        }
        for (OnStateChangeListener listener : new ArrayList<>(onStateChangeListeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    public interface OnStateChangeListener {

        /**
         * Normal or full screen; the stand-in stays normal, so this is not called.
         */
        void onPlayerStateChanged(int playerState);

        /**
         * One of the STATE_ values.
         */
        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }
}
