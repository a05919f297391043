// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): the live user's
// profile kept in memory, no business server; written from this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.login;

import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;

import org.json.JSONObject;

public class TCUserMgr {

    private static final TCUserMgr instance = new TCUserMgr();

    private String nickname = "";
    private String avatar = "";

    private TCUserMgr() {
    }

    public static TCUserMgr getInstance() {
        return instance;
    }

    public void setNickName(String nickname, TCHTTPMgr.Callback callback) {
        this.nickname = nickname;
        callback.onSuccess(new JSONObject());
    }

    public void setAvatar(String url, TCHTTPMgr.Callback callback) {
        this.avatar = url;
        callback.onSuccess(new JSONObject());
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The user the live room was logged in with (MLVBLiveRoom.login), "" before that. */
    public String getUserId() {
        LoginInfo self = MLVBLiveRoom.sharedInstance(null).getSelfInfo();
        return self == null ? "" : self.userID;
    }

    /** The app sets no separate room cover, so the cover is the avatar. */
    public String getCoverPic() {
        return avatar;
    }
}
