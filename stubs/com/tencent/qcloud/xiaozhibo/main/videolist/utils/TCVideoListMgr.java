// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): its live list
// came from the module's own business server, which is not here (the app's live lists come from its
// own API), so the list is empty. Written from this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.main.videolist.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class TCVideoListMgr {

    private static final TCVideoListMgr instance = new TCVideoListMgr();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TCVideoListMgr() {
    }

    public static TCVideoListMgr getInstance() {
        return instance;
    }

    /** Answers on the main thread with result 0 and an empty list. */
    public void fetchLiveList(Context context, final Listener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoList(0, new ArrayList<TCVideoInfo>(), false);
            }
        });
    }

    public interface Listener {
        void onVideoList(int result, ArrayList<TCVideoInfo> videoList, boolean hasMore);
    }
}
