/*
 * Drives the login screen: after the layout is inflated and bound, a single click handler checks
 * the phone number and then starts the code countdown, switches between password and
 * verification-code mode, opens the guest popup, or moves on to the next activity. The field index
 * holds the shared mode state. initLayout reads it to show one input row, and the submit check
 * reads it to decide which field must be filled. The countdown object is kept so a new code
 * request, or the view being destroyed, can cancel it before the bound views are cleared.
 */
package com.fenlania.tuodan.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.MainActivity;
import com.fenlania.tuodan.activity.login.OneKeyLoginActivity;
import com.fenlania.tuodan.activity.login.PerfectDataActivity1;
import com.fenlania.tuodan.popwindow.PwYK;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 登录
 */
public class LoginFragment extends RxFragment {
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_psw_login)
    EditText etPswLogin;
    @BindView(R.id.lv_psw_login)
    LinearLayout lvPswLogin;
    @BindView(R.id.et_code_login)
    EditText etCodeLogin;
    @BindView(R.id.tv_type_login)
    TextView tvTypeLogin;
    @BindView(R.id.tv_find_psw_login)
    TextView tvFindPswLogin;
    @BindView(R.id.tv_submit_login)
    TextView tvSubmitLogin;
    @BindView(R.id.tv_wx_login)
    TextView tvWxLogin;
    @BindView(R.id.tv_qq_login)
    TextView tvQqLogin;
    @BindView(R.id.tv_yk_login)
    TextView tvYkLogin;
    @BindView(R.id.lv_code_login)
    LinearLayout lvCodeLogin;
    @BindView(R.id.tv_get_code_login)
    TextView tvGetCodeLogin;
    Unbinder unbinder;
    private TimeCount timeCount;
    /**
     * Starts as 2, so the screen opens in verification-code mode; only the toggle case in onClick
     * changes it, flipping between 1 and 2.
     */
    int index = 2;//1密码登录   2验证码登录

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root view gets no layout params from the container; binding has
        // to happen before initLayout, which reads the bound rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_login, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Pan mode is set on the host activity's window, so it applies to everything in that
        // activity and not only to this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initLayout();
        return view;
    }

    @OnClick({R.id.tv_get_code_login, R.id.tv_type_login, R.id.tv_find_psw_login, R.id.tv_submit_login, R.id.tv_wx_login, R.id.tv_qq_login, R.id.tv_yk_login})
    public void onClick(View view) {
        // Runs for every bound click before the switch, including the cases whose branches do
        // nothing.
        UtilBox.hintKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.tv_get_code_login://获取验证码
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_type_login://切换登录方式
                // Maps 2 to 1 and 1 to 2, then redraws the rows; the one-key login activity is
                // also started on every toggle.
                index = index == 2 ? 1 : 2;
                initLayout();
                startActivity(new Intent(getActivity(), OneKeyLoginActivity.class));
                break;
            case R.id.tv_find_psw_login://找回密码

                break;
            case R.id.tv_submit_login://登录
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneLogin.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etCodeLogin.getText().toString()) && index == 2) {
                    ToastUtils.showToast(getActivity(), "请输入验证码");
                } else if (TextUtils.isEmpty(etPswLogin.getText().toString()) && index == 1) {
                    ToastUtils.showToast(getActivity(), "请输入密码");
                } else {
                    login();
                }
                break;
            case R.id.tv_wx_login://微信登录
                break;
            case R.id.tv_qq_login://QQ登录
                break;
            case R.id.tv_yk_login://游客登录
                // The popup's callback stores its int index as a string under ykType and its data
                // under ykTime, then starts MainActivity; CLEAR_TASK with NEW_TASK empties the
                // current task so back navigation cannot return here.
                PwYK pwYK = new PwYK(getActivity(), new PwYK.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view, int index, String data) {
                        SharedPreferenceUtil.SaveData("ykType", "" + index);
                        SharedPreferenceUtil.SaveData("ykTime", data);
                        startActivity(new Intent(getActivity(), MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                break;
        }
    }

    private void getCode() {
        // Any earlier countdown is cancelled first, so only the newest TimeCount is left running
        // against tvGetCodeLogin.
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(60000, 1000, tvGetCodeLogin);
        timeCount.start();
    }

    private void initLayout() {
        // With index 2 the code row shows, the password row hides and the label reads 密码登录,
        // offering the other mode; index 1 gives the reverse.
        lvCodeLogin.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        lvPswLogin.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        tvTypeLogin.setText(index == 2 ? "密码登录" : "验证码登录");
    }

    private void login() {
        // Finishing the host activity after starting the next one takes the login screen off the
        // back stack.
        startActivity(new Intent(getActivity(), PerfectDataActivity1.class));
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is stopped before unbind nulls tvGetCodeLogin, because it was created
        // holding that view.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        unbinder.unbind();
    }
}
