package com.fenlania.tuodan.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.fenlania.tuodan.bean.event.AliPayEvent;
import com.fenlania.tuodan.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Pays an order string from the server with Alipay. The SDK call blocks, so it runs on a worker
 * thread; its answer is handled on the main thread: "9000" posts an {@link AliPayEvent}, anything
 * else shows the SDK's memo.
 */
public class AlipayUtils {

    private static final String SUCCESS = "9000";

    private final Context context;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public void pay(final String orderInfo) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (SUCCESS.equals(result.get("resultStatus"))) {
                            EventBus.getDefault().post(new AliPayEvent());
                        } else {
                            String memo = result.get("memo");
                            ToastUtils.showToast(context, TextUtils.isEmpty(memo) ? "支付失败" : memo);
                        }
                    }
                });
            }
        }).start();
    }
}
