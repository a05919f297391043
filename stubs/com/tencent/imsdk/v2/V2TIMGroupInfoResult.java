// Stand-in for the IM SDK's V2TIMGroupInfoResult (com.tencent.imsdk.v2): one group of a lookup
// (result code 0, or 10010 when no such group exists); written from this app's calls, not the SDK's
// code.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final int resultCode;
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(int resultCode, V2TIMGroupInfo groupInfo) {
        this.resultCode = resultCode;
        this.groupInfo = groupInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
