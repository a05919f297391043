package com.fenlania.tuodan.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.event.PersonInfoEvent;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the profile's inner monologue (intro), up to 200 characters.
 */
public class InfoHeartWordActivity extends BaseActivity {
    EditText etHeartWordContent;
    TextView tvHeartWordNum;

    /**
     * The current intro, shown for editing.
     */
    @IntentData
    String intro = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_info_heart_word;
    }

    @Override
    public String setTitleText() {
        return "内心独白";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etHeartWordContent = findViewById(R.id.et_heart_word_content);
        tvHeartWordNum = findViewById(R.id.tv_heart_word_num);
        findViewById(R.id.btn_heart_save).setOnClickListener(v -> onViewClicked());

        // The 200 here is the same limit shown in the counter text below, so change both together.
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
                tvHeartWordNum.setText(editable.toString().length() + "/200");
            }
        });
        etHeartWordContent.setText(intro);
    }

    private void onViewClicked() {
        if (TextUtils.isEmpty(etHeartWordContent.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入内容");
        } else {
            HttpUtils.getInstace().saveIntro(SharedPreferenceUtil.getStringData("userId"), etHeartWordContent.getText().toString().trim())
                    .compose(RxHelper.observableIO2Main(mContext))
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(() -> closeLoading())
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object bean, String msg) {
                            ToastUtil.toastShortMessage("保存成功");
                            EventBus.getDefault().post(new PersonInfoEvent());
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
