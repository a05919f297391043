// Stand-in for DKVideoPlayer's controller part (com.dueeeke.videoplayer.controller.IControlComponent):
// a view a StandardVideoController shows over the player and tells of play-state changes; written
// from this app's calls, not the library's code.
package com.dueeeke.videoplayer.controller;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

public interface IControlComponent {

    /**
     * The player this part now controls.
     */
    void attach(VideoView videoView);

    View getView();

    /**
     * One of VideoView's STATE_ values.
     */
    void onPlayStateChanged(int playState);
}
