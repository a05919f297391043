/*
 * Runs the registration form: one click handler either starts a countdown on the get-code button
 * after a phone check, or walks the submit checks in order and calls regist only when all of them
 * pass. The first failing check shows its toast and ends the chain, so each tap gives at most one
 * message. The countdown object is kept so onDestroyView can cancel it before unbind clears the
 * button field.
 */
package com.fenlania.tuodan.fragment.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.TimeCount;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 注册
 */
public class RegistFragment extends RxFragment {
    @BindView(R.id.et_phone_regist)
    EditText etPhoneRegist;
    @BindView(R.id.et_code_regist)
    EditText etCodeRegist;
    @BindView(R.id.tv_get_code_regist)
    TextView tvGetCodeRegist;
    @BindView(R.id.et_psw_regist)
    EditText etPswRegist;
    @BindView(R.id.et_psw2_regist)
    EditText etPsw2Regist;
    @BindView(R.id.tv_submit_regist)
    TextView tvSubmitRegist;
    Unbinder unbinder;
    private TimeCount timeCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent; binding must follow before any view field is read.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_regist, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Pan mode is set on the host activity's window, affecting every screen in that activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return view;
    }

    @OnClick({R.id.tv_get_code_regist, R.id.tv_submit_regist})
    public void onClick(View view) {
        UtilBox.hintKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.tv_get_code_regist://获取验证码
                // Empty and malformed numbers get separate messages; only a number that passes
                // UtilBox.isMobileNO starts the countdown.
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "手机号格式错误,请重新输入");
                } else {
                    getCode();
                }
                break;
            case R.id.tv_submit_regist://提交
                if (TextUtils.isEmpty(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入手机号");
                } else if (!UtilBox.isMobileNO(etPhoneRegist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "手机号格式错误,请重新输入");
                } else if (TextUtils.isEmpty(etCodeRegist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入验证码");
                } else if (TextUtils.isEmpty(etPswRegist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入密码");
                } else if (!UtilBox.isLetterDigit(etPswRegist.getText().toString()) || etPswRegist.getText().toString().length() < 6) {
                    ToastUtils.showToast(getActivity(), "密码需为6~20位数字、字母组合");
                } else if (TextUtils.isEmpty(etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "请输入确认密码");
                } else if (!TextUtils.equals(etPswRegist.getText().toString(), etPsw2Regist.getText().toString())) {
                    ToastUtils.showToast(getActivity(), "两次密码输入不一致");
                } else {
                    regist();
                }
                break;
        }
    }

    private void getCode() {
        // Each call builds and starts a new TimeCount on the get-code button and keeps it in
        // timeCount.
        timeCount = new TimeCount(60000, 1000, tvGetCodeRegist);
        timeCount.start();
    }

    private void regist() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is stopped before unbind clears tvGetCodeRegist, which it was created
        // holding.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        unbinder.unbind();
    }
}
