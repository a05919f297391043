package com.fenlania.tuodan;

public class PublicConfig {
    /**
     * The live/IM application id: the IM login's sdkAppId and part of each live room's play URL.
     */
    public static final int LIVE_APP_ID = 1400000001;
}
