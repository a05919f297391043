// Stand-in for the IM SDK's TIMConversationType (com.tencent.imsdk): only one-to-one conversations
// exist here; written from this app's calls, not the SDK's code.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C
}
