/*
 * Lets the user type a search term, open SearchResultActivity with the trimmed text, and reuse
 * past terms shown as tappable items. On creation it loads the user's search history from the
 * server and renders one flexible item per entry. Submitting by keyboard or button sends the term
 * to SearchResultActivity and saves it, and a successful save reloads the history. The
 * history-clear button asks for confirmation through PwPrompt before deleteHistory removes the
 * records and hides the section. Every request sends the stored "userId" preference as "userid"
 * and is tied to the activity lifecycle through bindToLifecycle.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.bean.SearchHistoryBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索动态页
 */
public class SearchDynamicActivity extends BaseActivity {

    @BindView(R.id.btn_search_dynamic_back)
    ImageView btnSearchDynamicBack;
    @BindView(R.id.et_search_dynamic)
    EditText etSearchDynamic;
    @BindView(R.id.btn_search_dynamic_clear)
    ImageView btnSearchDynamicClear;
    @BindView(R.id.btn_search_dynamic_submit)
    TextView btnSearchDynamicSubmit;
    @BindView(R.id.btn_search_dynamic_history_clear)
    ImageView btnSearchDynamicHistoryClear;
    @BindView(R.id.list_search_dynamic_history)
    FlexboxLayout listSearchDynamicHistory;
    @BindView(R.id.ll_search_dynamic_history)
    LinearLayout llSearchDynamicHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields that initViews and initHistory use, so it has to happen
        // before either of them runs.
        ButterKnife.bind(this);

        initViews();

        initHistory();

    }

    /**
     * 获取搜索历史
     */
    private void initHistory() {
        // Fetches the server-side history for the current user; the loading indicator is shown on
        // subscription and closed by doFinally however the request ends.
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().getSearchRecordList(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(()->SearchDynamicActivity.this.closeLoading())
                .subscribe(new BaseObserver<SearchHistoryBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(SearchHistoryBean.DataBean bean, String msg) {
                        // Existing items are cleared first because this runs again after every
                        // successful save and would otherwise append the same entries a second
                        // time.
                        listSearchDynamicHistory.removeAllViews();
                        // An empty list hides the whole history section instead of showing an
                        // empty area.
                        if (bean.getList().size() == 0) {
                            llSearchDynamicHistory.setVisibility(View.GONE);
                        } else {
                            llSearchDynamicHistory.setVisibility(View.VISIBLE);
                            for (SearchHistoryBean.DataBean.ListBean listBean : bean.getList()) {
                                View view = LayoutInflater.from(SearchDynamicActivity.this.mContext).inflate(R.layout.item_search_dynamic_history, listSearchDynamicHistory, false);
                                TextView textView = view.findViewById(R.id.tv_item_dynamic_history);
                                textView.setText(listBean.getValue());
                                ViewGroup.LayoutParams param = view.getLayoutParams();
                                // Inflated against the FlexboxLayout, the item carries its
                                // params, so it can grow.
                                if (param instanceof FlexboxLayout.LayoutParams) {
                                    ((FlexboxLayout.LayoutParams) param).setFlexGrow(1.0f);
                                }
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping an item fills the box with its value and opens
                                        // the results for it, but does not save it again, so the
                                        // history is not reloaded.
                                        etSearchDynamic.setText(listBean.getValue());
                                        IntentUtils.getInstance().with(mContext, SearchResultActivity.class).putString("search", etSearchDynamic.getText().toString().trim()).start();
                                    }
                                });

                                // Items are added in the order the server returned them.
                                listSearchDynamicHistory.addView(view);
                            }
                        }
                    }

                    // Failures are ignored, so any items already shown stay in place.
                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });
    }

    private void initViews() {
        // Treats the keyboard's send action and the Enter key as a search submit.
        etSearchDynamic.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter press reaches this listener as separate down and up events;
                    // consuming the up event without acting keeps one press from opening the
                    // results screen twice.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Input is trimmed before the check, so "   " only shows the toast while "
                    // cat " is sent as "cat".
                    if (!TextUtils.isEmpty(etSearchDynamic.getText().toString().trim())) {
                        IntentUtils.getInstance().with(mContext, SearchResultActivity.class).putString("search", etSearchDynamic.getText().toString().trim()).start();
                        addHistory();
                    } else {
                        ToastUtil.toastShortMessage("请输入搜索内容");
                    }
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
    }

    /**
     * Saves the current trimmed text as a history entry; on success initHistory runs so the new
     * entry appears, and no loading indicator is shown for this request.
     */
    private void addHistory() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("value", etSearchDynamic.getText().toString().trim());

        HttpUtils.getInstace().saveSearchRecord(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        initHistory();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }
                });


    }

    @OnClick({R.id.btn_search_dynamic_back, R.id.btn_search_dynamic_clear, R.id.btn_search_dynamic_submit, R.id.btn_search_dynamic_history_clear})
    public void onViewClicked(View view) {
        // All four buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_search_dynamic_back:
                finish();
                break;

            case R.id.btn_search_dynamic_clear:
                // Only empties the text box; the history is not touched.
                etSearchDynamic.setText("");
                break;
            case R.id.btn_search_dynamic_history_clear:
                // The server records are deleted only when the prompt's confirm action calls back
                // into deleteHistory.
                new PwPrompt(mContext, "确认删除搜索历史？", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteHistory();
                    }
                });


                break;
            case R.id.btn_search_dynamic_submit:
                // Same empty-input rule as the keyboard path, but here the save request is issued
                // before the results screen starts.
                if (!TextUtils.isEmpty(etSearchDynamic.getText().toString().trim())) {
                    addHistory();
                    IntentUtils.getInstance().with(mContext, SearchResultActivity.class).putString("search", etSearchDynamic.getText().toString().trim()).start();
                } else {
                    ToastUtil.toastShortMessage("请输入搜索内容");
                }
                break;
        }
    }

    /**
     * 删除记录
     */
    private void deleteHistory() {
        // Deletes all history for the user; the list is not fetched again, and success only
        // empties and hides the section locally.
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().delSearchRecord(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(()->SearchDynamicActivity.this.closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Both success and failure show the message returned by the server.
                        ToastUtil.toastShortMessage(message);
                        if (listSearchDynamicHistory != null) {
                            llSearchDynamicHistory.setVisibility(View.GONE);
                            listSearchDynamicHistory.removeAllViews();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    @Override
    public int setBaseView() {
        // Layout resource this screen supplies to BaseActivity.
        return R.layout.activity_search_dynamic;
    }

    @Override
    public String setTitleText() {
        // No title text is supplied for this screen.
        return null;
    }
}
