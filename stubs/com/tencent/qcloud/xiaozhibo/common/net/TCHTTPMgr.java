// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): the callback type
// of its business-server requests; written from this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.common.net;

import org.json.JSONObject;

public class TCHTTPMgr {

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
