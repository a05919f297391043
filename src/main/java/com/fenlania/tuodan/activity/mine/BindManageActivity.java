/*
 * Shows a binding menu with three entries. The WeChat and Ali entries open their own screens at
 * once. The email entry first fetches the user's profile and opens the email screen with two
 * values from that profile. The request runs off the main thread, delivers its result on the main
 * thread, is tied to the activity lifecycle, and shows a loading indicator while it runs.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.MineBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class BindManageActivity extends BaseActivity {

    @BindView(R.id.btn_bind_email)
    LinearLayout btnBindEmail;
    @BindView(R.id.btn_bind_wechat)
    LinearLayout btnBindWechat;
    @BindView(R.id.btn_bind_ali)
    LinearLayout btnBindAli;

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_manage;
    }

    @Override
    public String setTitleText() {
        return "绑定管理";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.btn_bind_email, R.id.btn_bind_wechat, R.id.btn_bind_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_email:
                // The email entry does not navigate directly: the email screen opens only from a
                // successful profile response, because it needs the binding state and address from
                // the server.
                initData();
                break;
            case R.id.btn_bind_wechat:
                IntentUtils.getInstance().with(mContext, BindWechatActivity.class).start();
                break;
            case R.id.btn_bind_ali:
                IntentUtils.getInstance().with(mContext, BindAliActivity.class).start();
                break;
        }
    }

    private void initData() {
        // The profile is looked up by the userId stored in shared preferences. doOnSubscribe and
        // doFinally pair the loading indicator so it closes on success, on error and on disposal.
        HttpUtils.getInstace().main(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<MineBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MineBean.DataBean o, String msg) {
                        // Passes getBindingEmail under the key isEmail and the address under the
                        // key email; the receiving screen must read these exact keys.
                        IntentUtils.getInstance().with(mContext, BindEmailActivity.class)
                                .putString("isEmail",o.getBindingEmail())
                                .putString("email",o.getEmail())
                                .start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the user stays on this menu and sees only the server message.
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
