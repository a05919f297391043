// Stand-in for JiaoZiVideoPlayer's player base (cn.jzvd.Jzvd): a view keeping its URL, title and
// play state, with the static calls that act on the player currently playing; nothing is decoded.
// Written from this app's calls, not the library's code.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_PLAYING = 1;
    static final int STATE_PAUSE = 2;

    /** The player that was last started and not yet reset. */
    private static Jzvd currentJzvd;

    String url;
    String title;
    int state = STATE_NORMAL;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The back key leaves a full-screen player; the stand-in has no full screen, so it never
     * takes the key.
     *
     * @return whether the key was taken
     */
    public static boolean backPress() {
        return false;
    }

    /**
     * Stops the playing player, if any, and puts it back to its unstarted look.
     */
    public static void releaseAllVideos() {
        if (currentJzvd != null) {
            currentJzvd.reset();
        }
    }

    /**
     * Takes a new source; the player goes back to its unstarted look.
     */
    public void setUp(String url, String title) {
        reset();
        this.url = url;
        this.title = title;
        onStateChanged();
    }

    void setPlaying(boolean playing) {
        if (url == null) {
            return;
        }
        if (currentJzvd != null && currentJzvd != this) {
            currentJzvd.reset();
        }
        currentJzvd = this;
        state = playing ? STATE_PLAYING : STATE_PAUSE;
        onStateChanged();
    }

    void reset() {
        if (currentJzvd == this) {
            currentJzvd = null;
        }
        state = STATE_NORMAL;
        onStateChanged();
    }

    /**
     * Lets the look follow url, title and state.
     */
    abstract void onStateChanged();
}
