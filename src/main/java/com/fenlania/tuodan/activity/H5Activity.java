package com.fenlania.tuodan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.UtilBox;

/**
 * Shows a page under the given title: content that starts with "http" is loaded as a web address,
 * anything else is shown as rich text (agreements, help answers, notes).
 */
public class H5Activity extends BaseActivity {
    @BindView(R.id.wv_h5)
    WebView wvH5;

    @IntentData
    String title;
    @IntentData
    String content = "";
    /**
     * Sent by the home screen's banners and articles (2 for a banner link); the content itself
     * tells a link from a text, so it does not change what is shown.
     */
    @IntentData
    int type;

    @Override
    public int setBaseView() {
        return R.layout.activity_h5;
    }

    @Override
    public String setTitleText() {
        return title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        wvH5.getSettings().setJavaScriptEnabled(true);
        // Links inside the page open here rather than in a browser.
        wvH5.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(content) && content.startsWith("http")) {
            wvH5.loadUrl(content);
        } else {
            UtilBox.showInfo(wvH5, content);
        }
    }

    @Override
    protected void onDestroy() {
        wvH5.destroy();
        super.onDestroy();
    }
}
