// Stand-in for JPush (cn.jpush.android.api.JPushInterface): no push service is reached; written
// from this app's calls, not the SDK's code.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** No alias is registered with a push service here, so there is nothing to remove. */
    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias, sequence " + sequence);
    }
}
