// Stand-in for DKVideoPlayer's end-of-playback part (com.dueeeke.videocontroller.component.CompleteView):
// shown when playback completes, which never happens here since nothing is decoded. Written from this app's calls, not the library's code.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends FrameLayout implements IControlComponent {

    public CompleteView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    @Override
    public void attach(VideoView videoView) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }
}
