// Stand-in for the IM SDK's TIMValueCallBack (com.tencent.imsdk): a result with a value; written
// from this app's calls, not the SDK's code.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
