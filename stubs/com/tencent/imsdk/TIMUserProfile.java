// Stand-in for the IM SDK's TIMUserProfile (com.tencent.imsdk): a user's nickname and face URL as
// set through modifySelfProfile; written from this app's calls, not the SDK's code.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;

    TIMUserProfile(String identifier, String nickName, String faceUrl) {
        this.identifier = identifier;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
