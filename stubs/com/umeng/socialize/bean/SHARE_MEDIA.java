// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the platforms the app uses;
// written from this app's calls, not the SDK's code.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    SINA
}
