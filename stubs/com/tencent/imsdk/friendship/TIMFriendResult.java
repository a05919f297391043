// Stand-in for the IM SDK's TIMFriendResult (com.tencent.imsdk.friendship): the outcome for one user
// of a list operation (0 = done); written from this app's calls, not the SDK's code.
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }
}
