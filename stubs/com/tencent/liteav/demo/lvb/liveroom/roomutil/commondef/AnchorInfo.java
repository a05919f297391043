// Stand-in for the LiteAV live-room demo module (com.tencent.liteav.demo.lvb.liveroom): a pusher in
// a room, with the fields the app reads; written from this app's calls, not the module's code.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    /** Free text the pusher sends along, read by the app as comma-separated fields. */
    public String info;
}
