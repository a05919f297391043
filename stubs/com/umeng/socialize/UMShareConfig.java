// Stand-in for Umeng share (com.umeng.socialize): the share settings the app sets; written from
// this app's calls, not the SDK's code.
package com.umeng.socialize;

public class UMShareConfig {

    /** Whether a profile request authorizes again: no effect, the stand-in keeps no authorization. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
