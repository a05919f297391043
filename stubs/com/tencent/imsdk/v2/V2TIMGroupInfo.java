// Stand-in for the IM SDK's V2TIMGroupInfo (com.tencent.imsdk.v2): a group's id and member count;
// written from this app's calls, not the SDK's code.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupID;
    private final int memberCount;

    V2TIMGroupInfo(String groupID, int memberCount) {
        this.groupID = groupID;
        this.memberCount = memberCount;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
