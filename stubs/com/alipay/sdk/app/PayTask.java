// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): a billing stand-in, not the SDK. It
// answers "user cancelled" (6001) unless test code has set it paid; then it first confirms the order
// to the backend stand-in (POST <tuodan.api.baseUrl>pay/notify), as the provider's notification
// would, and answers 9000. Written from this app's calls, not the SDK's code.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import com.fenlania.tuodan.http.HttpUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String TAG = "PayTask";

    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /**
     * Blocks (call it off the main thread) and answers the result map: resultStatus, result, memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (testPaid) {
            notifyBackend(orderInfo);
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }

    private static void notifyBackend(String orderInfo) {
        String base = System.getProperty(HttpUtils.BASE_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            Log.w(TAG, "no " + HttpUtils.BASE_URL_PROPERTY + ": payment notification not sent");
            return;
        }
        try {
            URL url = new URL(base + (base.endsWith("/") ? "" : "/") + "pay/notify");
            byte[] body = ("orderInfo=" + URLEncoder.encode(orderInfo == null ? "" : orderInfo, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "payment notification answered HTTP " + code);
            }
            conn.disconnect();
        } catch (Exception e) {
            Log.w(TAG, "payment notification failed", e);
        }
    }
}
