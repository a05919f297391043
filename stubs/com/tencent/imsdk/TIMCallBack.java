// Stand-in for the IM SDK's TIMCallBack (com.tencent.imsdk): a result with no value; written from
// this app's calls, not the SDK's code.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
