// Stand-in for the LiteAV live-room demo module (com.tencent.liteav.demo.lvb.liveroom): the login
// parameters the app fills in; written from this app's calls, not the module's code.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class LoginInfo {
    public int sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
