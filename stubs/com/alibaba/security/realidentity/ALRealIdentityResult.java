// Stand-in for Alibaba Cloud real-person verification (com.alibaba.security.realidentity): the
// audit results the app compares; written from this app's calls, not the SDK's code.
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
