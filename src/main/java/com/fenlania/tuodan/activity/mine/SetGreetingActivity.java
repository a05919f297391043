/*
 * The screen for editing and saving the user's greeting text. onCreate binds the views, then
 * initViews installs a live character counter and shows the intro text. After that, initGreeting
 * loads the saved greeting from the server and replaces the field's text with it. The save button
 * sends the trimmed text with the stored user id and closes the screen on success.
 */
package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.GreetingBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SetGreetingActivity extends BaseActivity {
    @BindView(R.id.et_heart_word_content)
    EditText etHeartWordContent;
    @BindView(R.id.tv_heart_word_num)
    TextView tvHeartWordNum;
    @BindView(R.id.btn_heart_save)
    TextView btnHeartSave;

    /**
     * Starts empty. It is shown in the edit field before the server greeting arrives.
     */
    @IntentData
    String intro = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_set_greeting;
    }

    @Override
    public String setTitleText() {
        return "设置问候语";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initViews must come first, because its watcher has to be attached before any setText.
        // That way both the intro and the loaded greeting update the counter.
        initViews();

        initGreeting();

    }

    private void initGreeting() {
        HttpUtils.getInstace().greeting(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<GreetingBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(GreetingBean.DataBean bean, String msg) {
                        String greeting = bean.getGreeting();
                        // The server value passes through UtilBox.getGreeting before display and
                        // overwrites whatever was typed or passed in by then.
                        etHeartWordContent.setText(UtilBox.getGreeting(greeting));

                    }

                    // On failure nothing changes, so the field keeps the intro text.
                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    private void initViews() {

        UtilBox.setEditTextEmoji(mContext, etHeartWordContent, 200);

        etHeartWordContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts every character of the text, spaces included; for example, "hello" shows
                // 5/200. The counted text is not trimmed, but the saved text is.
                tvHeartWordNum.setText(editable.toString().length() + "/200");
            }
        });
        // Setting the text after adding the watcher fires afterTextChanged, so the counter is
        // right from the start; for example, an empty intro gives 0/200.
        etHeartWordContent.setText(intro);
    }

    @OnClick(R.id.btn_heart_save)
    public void onViewClicked() {
        // Text made only of spaces is rejected, since it is trimmed before the check.
        if (TextUtils.isEmpty(etHeartWordContent.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入内容");
        } else {
            // Loading shows on subscribe and closes in doFinally, whatever the outcome.
            HttpUtils.getInstace().setGreeting(SharedPreferenceUtil.getStringData("userId"), etHeartWordContent.getText().toString().trim())
                    .compose(RxHelper.observableIO2Main(mContext))
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(() -> closeLoading())
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object bean, String msg) {
                            // A fixed message is shown here instead of the server's msg, unlike
                            // onFailure.
                            ToastUtil.toastShortMessage("保存成功");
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
