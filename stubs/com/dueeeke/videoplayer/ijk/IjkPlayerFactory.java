// Stand-in for DKVideoPlayer's ijkplayer factory (com.dueeeke.videoplayer.ijk.IjkPlayerFactory);
// nothing is decoded. Written from this app's calls, not the library's code.
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
