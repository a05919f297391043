/*
 * Lets the user bind an e-mail address, or replace the bound one, with each address proven by a
 * code. The intent-filled isEmail decides the mode through isBound(). That mode sets the title,
 * shows or hides the old-address row, and picks addEmail or changeEmail on commit. Each code
 * button sends a code and starts its own countdown, and the countdowns are kept in a list so
 * onDestroy can cancel them.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds an e-mail address, or changes the bound one. A change needs a code sent to the old
 * address (sendEmailCode type "1") and one sent to the new address (type "2").
 */
public class BindEmailActivity extends BaseActivity {

    @BindView(R.id.tv_bind_email_label)
    TextView tvBindEmailLabel;
    @BindView(R.id.tv_bind_email_old)
    EditText tvBindEmailOld;
    @BindView(R.id.et_bind_email_code_old)
    EditText etBindEmailCodeOld;
    @BindView(R.id.btn_bind_email_getCode_old)
    TextView btnBindEmailGetCodeOld;
    @BindView(R.id.et_bind_email_new)
    EditText etBindEmailNew;
    @BindView(R.id.et_bind_email_code_new)
    EditText etBindEmailCodeNew;
    @BindView(R.id.btn_bind_email_getCode_new)
    TextView btnBindEmailGetCodeNew;
    @BindView(R.id.btn_bind_email_commit)
    TextView btnBindEmailCommit;
    @BindView(R.id.ll_bind_email_old)
    LinearLayout llBindEmailOld;

    /**
     * "1" when an address is bound already.
     */
    @IntentData
    String isEmail = "";
    /**
     * The bound address, if any.
     */
    @IntentData
    String email = "";
    /**
     * Gets one entry per successful code request from either button, so repeated requests add more
     * entries. onDestroy cancels every one.
     */
    private final List<TimeCount> timeCounts = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_email;
    }

    @Override
    public String setTitleText() {
        // Reads isEmail, so the title is right only if the intent fields are filled before the
        // base class asks for it.
        return isBound() ? "更换邮箱" : "绑定邮箱";
    }

    private boolean isBound() {
        return "1".equals(isEmail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The old address is for display only in both modes.
        tvBindEmailOld.setEnabled(false);
        if (isBound()) {
            tvBindEmailOld.setText(email);
            tvBindEmailLabel.setText("新邮箱");
        } else {
            // When no address is bound, the old-address row is hidden and the remaining field is
            // labelled plain 邮箱.
            llBindEmailOld.setVisibility(View.GONE);
            tvBindEmailLabel.setText("邮箱");
        }
    }

    @OnClick({R.id.btn_bind_email_getCode_old, R.id.btn_bind_email_getCode_new, R.id.btn_bind_email_commit})
    public void onViewClicked(View view) {
        // Trimmed once here, so spaces around the address are not sent with either the code
        // request or the commit.
        String newEmail = etBindEmailNew.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_bind_email_getCode_old:
                // Sent to the address from the intent with type "1", without reading or checking
                // any field.
                sendCode(email, "1", btnBindEmailGetCodeOld);
                break;
            case R.id.btn_bind_email_getCode_new:
                if (checkEmail(newEmail)) {
                    sendCode(newEmail, "2", btnBindEmailGetCodeNew);
                }
                break;
            case R.id.btn_bind_email_commit:
                String code = etBindEmailCodeNew.getText().toString().trim();
                String oldCode = etBindEmailCodeOld.getText().toString().trim();
                // Checks run in this order and stop at the first failure: the old code when bound,
                // then the new address, then its code. For example, a bound user with an empty old
                // code gets 请输入原邮箱验证码 and nothing is sent.
                if (isBound() && TextUtils.isEmpty(oldCode)) {
                    ToastUtils.showToast(mContext, "请输入原邮箱验证码");
                } else if (checkEmail(newEmail)) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showToast(mContext, "请输入验证码");
                    } else {
                        // oldCode is passed even when no address is bound; commit then drops it by
                        // calling addEmail.
                        commit(oldCode, newEmail, code);
                    }
                }
                break;
        }
    }

    private void commit(String oldCode, String newEmail, String code) {
        // The choice between changeEmail and addEmail is made again at commit time from isBound().
        String userId = SharedPreferenceUtil.getStringData("userId");
        (isBound() ? HttpUtils.getInstace().changeEmail(userId, oldCode, newEmail, code)
                : HttpUtils.getInstace().addEmail(userId, newEmail, code))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Success closes the screen. On failure the screen stays, with all entries
                        // kept for another try.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private boolean checkEmail(String address) {
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(mContext, "请输入邮箱");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            ToastUtils.showToast(mContext, "邮箱格式错误,请重新输入");
            return false;
        }
        return true;
    }

    /**
     * button is the one that was tapped, so the countdown runs on that button alone, and the
     * old-address and new-address countdowns can run at once.
     */
    private void sendCode(String address, String type, TextView button) {
        HttpUtils.getInstace().sendEmailCode(SharedPreferenceUtil.getStringData("userId"), address, type)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        TimeCount timeCount = new TimeCount(60000, 1000, button);
                        timeCount.start();
                        timeCounts.add(timeCount);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every countdown started on this screen, including finished ones, before the
        // views go away.
        for (TimeCount timeCount : timeCounts) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
