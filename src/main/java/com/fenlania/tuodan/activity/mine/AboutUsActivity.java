/*
 * Shows the app name with its installed version, and loads the about text for the stored userId
 * into a web view. The version is read from the package manager during creation, and the text
 * arrives later from the server request.
 */
package com.fenlania.tuodan.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.AboutUsBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * The app's name and version over the "about us" text the server keeps.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Kept as a field because the request callback fills it after onCreate has returned.
     */
    private WebView webAboutUs;

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webAboutUs = findViewById(R.id.web_about_us);
        TextView tvAboutUsVersion = findViewById(R.id.tv_about_us_version);
        // The label is app_name, then " V", then the versionName. If the app's own package cannot
        // be looked up, only the name is shown.
        try {
            tvAboutUsVersion.setText(getString(R.string.app_name) + " V"
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvAboutUsVersion.setText(R.string.app_name);
        }
        initData();
    }

    private void initData() {
        HttpUtils.getInstace().aboutUs(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<AboutUsBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AboutUsBean.DataBean bean, String msg) {
                        // UtilBox.showInfo renders the returned content in the web view. On
                        // failure only the server's message is shown, and the web view is left
                        // unloaded.
                        UtilBox.showInfo(webAboutUs, bean.getContent());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
