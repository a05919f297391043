// Stand-in for the IM SDK's V2TIMCallback (com.tencent.imsdk.v2): a result with no value; written
// for the live-room calls, not the SDK's code.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
