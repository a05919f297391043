// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): the helpers its
// dialogs call; written from this app's calls, not the module's code.
package com.tencent.qcloud.xiaozhibo.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;

public class TCUtils {

    /** Two decimals, e.g. 12.5 → "12.50". */
    public static final DecimalFormat ddf2 = new DecimalFormat("0.00");

    /** Loads the picture at url into the view, showing defaultRes while loading, on error or without a url. */
    public static void showPicWithUrl(Context context, ImageView view, String url, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(view);
    }
}
