// Stand-in for the IM SDK's TIMFriend (com.tencent.imsdk.friendship): a user id on a list; written
// from this app's calls, not the SDK's code.
package com.tencent.imsdk.friendship;

public class TIMFriend {
    private final String identifier;

    public TIMFriend(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
