// Stand-in for the AMap search SDK (com.amap.api.services.core.AMapException): the result code of
// a successful search; written from this app's calls, not the SDK's code.
package com.amap.api.services.core;

public class AMapException {

    /** The result code of a successful search. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
