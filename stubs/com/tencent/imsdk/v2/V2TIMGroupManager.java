// Stand-in for the IM SDK's V2TIMGroupManager (com.tencent.imsdk.v2): group lookups over the
// in-process IM state (LocalImServer); written from this app's calls, not the SDK's code.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.LocalImServer;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /**
     * One result per id, in order. A group that does not exist (a room nobody has opened) comes back
     * with code 10010 and a member count of 0.
     */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) {
            int count = LocalImServer.memberCount(id);
            results.add(new V2TIMGroupInfoResult(count < 0 ? LocalImServer.ERR_GROUP_NOT_FOUND : 0,
                    new V2TIMGroupInfo(id, Math.max(count, 0))));
        }
        callback.onSuccess(results);
    }
}
