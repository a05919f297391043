// Stand-in for DKVideoPlayer's decoder factory (com.dueeeke.videoplayer.player.PlayerFactory): names
// the decoder a VideoView would use; the stand-in decodes nothing. Written from this app's calls,
// not the library's code.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
