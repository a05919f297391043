// Stand-in for Alibaba Cloud real-person verification (com.alibaba.security.realidentity): the
// result callback; written from this app's calls, not the SDK's code.
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String message);
}
