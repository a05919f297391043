/*
 * The screen reached through the "realname" route, where the user enters a real name and an ID
 * card number and submits them for verification. onCreate binds the views, and the commit button
 * runs onViewClicked. That method validates the input, then sends a request with the user id from
 * shared preferences. On success the screen notifies others through two EventBus posts and closes
 * itself. On failure it only shows the server's message.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.AppValidationMgr;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

@Router("realname")
public class RealNameAuthenticationActivity extends BaseActivity {

    @BindView(R.id.et_real_name_authentication_name)
    EditText etRealNameAuthenticationName;
    @BindView(R.id.et_real_name_authentication_code)
    EditText etRealNameAuthenticationCode;
    @BindView(R.id.btn_real_name_authentication_commit)
    TextView btnRealNameAuthenticationCommit;

    @Override
    public int setBaseView() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public String setTitleText() {
        return "实名认证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are read only in onViewClicked, so binding here guarantees they are set
        // before any tap reaches it.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_real_name_authentication_commit)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure: blank name, blank ID number, then
        // ID format. Input made only of spaces counts as blank because it is trimmed first.
        if (TextUtils.isEmpty(etRealNameAuthenticationName.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入您的真实姓名");
        } else if (TextUtils.isEmpty(etRealNameAuthenticationCode.getText().toString().trim())) {
            ToastUtil.toastShortMessage("请输入您的身份证号");
        } else if (!AppValidationMgr.isIDCard(etRealNameAuthenticationCode.getText().toString().trim().replaceAll("X", "x"))) {
            ToastUtil.toastShortMessage("请输入正确格式的身份证号码");
        } else {
            // Loading is shown when the request is subscribed and closed in doFinally, so it
            // disappears after success, failure or disposal alike.
            HttpUtils.getInstace().realNameAuthentication(SharedPreferenceUtil.getStringData("userId"), etRealNameAuthenticationName.getText().toString().trim(), etRealNameAuthenticationCode.getText().toString().trim())
                    .compose(RxHelper.observableIO2Main(mContext))
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(() -> closeLoading())
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object bean, String msg) {
                            ToastUtil.toastShortMessage(msg);
                            // Two events go out, a PersonInfoEvent and the plain string
                            // AUTHENTICATION_EVENT, so subscribers to either type are told before
                            // the screen finishes.
                            EventBus.getDefault().post(new PersonInfoEvent());
                            EventBus.getDefault().post("AUTHENTICATION_EVENT");
                            finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.toastShortMessage(msg);

                        }
                    });
        }
    }
}
