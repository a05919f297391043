// Stand-in for the LiteAV live-room demo module (com.tencent.liteav.demo.lvb.liveroom): the listener
// types the app uses; written from this app's calls, not the module's code.
package com.tencent.liteav.demo.lvb.liveroom;

public interface IMLVBLiveRoomListener {

    /** Result of {@link MLVBLiveRoom#login}. */
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
