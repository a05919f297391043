// Stand-in for DKVideoPlayer's StandardVideoController (com.dueeeke.videocontroller.StandardVideoController):
// a layer over a VideoView holding its control parts and passing them its play-state changes;
// written from this app's calls, not the library's code.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * A private part stays where it is (e.g. a list row's cover) instead of joining this layer; it is
 * told of state changes until the player next goes idle, and then dropped.
 */
public class StandardVideoController extends FrameLayout {
    private final List<IControlComponent> components = new ArrayList<>();
    private final List<IControlComponent> privateComponents = new ArrayList<>();
    private VideoView videoView;
    private int playState = VideoView.STATE_IDLE;

    public StandardVideoController(Context context) {
        super(context);
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        components.add(component);
        if (isPrivate) {
            privateComponents.add(component);
        } else {
            addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (videoView != null) {
            component.attach(videoView);
        }
        component.onPlayStateChanged(playState);
    }

    /**
     * The stand-in never turns the screen, so nothing changes.
     */
    public void setEnableOrientation(boolean enableOrientation) {
    }

    /**
     * Nothing is decoded, so there is no position to seek to and nothing changes.
     */
    public void setCanChangePosition(boolean canChangePosition) {
    }

    /**
     * Called by the VideoView this controller is set on.
     */
    public void attach(VideoView videoView) {
        this.videoView = videoView;
        for (IControlComponent component : components) {
            component.attach(videoView);
        }
    }

    /**
     * Called by the VideoView with each new state.
     */
    public void onPlayStateChanged(int playState) {
        this.playState = playState;
        for (IControlComponent component : new ArrayList<>(components)) {
            component.onPlayStateChanged(playState);
        }
        if (playState == VideoView.STATE_IDLE) {
            components.removeAll(privateComponents);
            privateComponents.clear();
        }
    }
}
