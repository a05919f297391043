/*
 * Lets the user type feedback and send it to the server under the user id kept in shared
 * preferences. A character counter follows the text as it changes. The commit button checks the
 * trimmed input, shows a loading state while the request runs, and closes the screen once the
 * server reports success.
 */
package com.fenlania.tuodan.adapter.mine;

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
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.ToastUtils;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SuggestBackActivity extends BaseActivity {

    @BindView(R.id.et_sugest_back_content)
    EditText etSugestBackContent;
    @BindView(R.id.tv_sugest_back_num)
    TextView tvSugestBackNum;
    @BindView(R.id.btn_sugest_back_commit)
    TextView btnSugestBackCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The 200 passed here matches the denominator shown in the counter text below.
        UtilBox.setEditTextEmoji(mContext, etSugestBackContent, 200);
        etSugestBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the UTF-16 chars of the whole text, including the spaces the commit trims
                // away; for example "ab " shows 3/200.
                tvSugestBackNum.setText(s.toString().length() + "/200");
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_suggest_back;
    }

    @Override
    public String setTitleText() {
        return "意见反馈";
    }


    @OnClick(R.id.btn_sugest_back_commit)
    public void onViewClicked() {
        // Input of only whitespace counts as empty, so nothing is sent and a prompt toast appears
        // instead.
        if (TextUtils.isEmpty(etSugestBackContent.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入反馈内容");
        } else {
            // The request runs on an IO thread with results on the main thread and is tied to the
            // activity lifecycle; doFinally closes the loading view whichever way the stream ends.
            HttpUtils.getInstace().feedback(SharedPreferenceUtil.getStringData("userId"), etSugestBackContent.getText().toString().trim())
                    .compose(RxHelper.observableIO2Main(mContext))
                    .compose(bindToLifecycle())
                    .doOnSubscribe(disposable -> showLoading())
                    .doFinally(() -> closeLoading())
                    .subscribe(new BaseObserver<Object>(mContext) {
                        // The screen closes only on success; on failure the server message is
                        // shown and the typed text stays for another try.
                        @Override
                        public void onSuccess(Object data, String msg) {
                            ToastUtil.toastShortMessage("操作成功");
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
