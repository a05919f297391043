// Stand-in for DKVideoPlayer's VideoViewManager (com.dueeeke.videoplayer.player.VideoViewManager):
// one app-wide map of VideoViews by tag, so a screen can release the shared player; not the
// library's code.
package com.dueeeke.videoplayer.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {
    private static VideoViewManager instance;

    private final Map<String, VideoView> videoViews = new HashMap<>();

    private VideoViewManager() {
    }

    public static synchronized VideoViewManager instance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    /**
     * Keeps the view under the tag, replacing the one added before with that tag.
     */
    public void add(VideoView videoView, String tag) {
        videoViews.put(tag, videoView);
    }

    /**
     * Releases the view kept under the tag, if any; isRemove also forgets it.
     */
    public void releaseByTag(String tag, boolean isRemove) {
        VideoView videoView = videoViews.get(tag);
        if (videoView == null) {
            return;
        }
        videoView.release();
        if (isRemove) {
            videoViews.remove(tag);
        }
    }
}
