/*
 * Shows a search screen where the user types an ID and searches with the keyboard's search or
 * enter key or with a search button. Both paths trim the text. Non-empty text opens
 * PeopleListActivity2 with type 2, a fixed title and the trimmed text, and empty text shows a
 * short toast instead. A clear button empties the field. Views are bound in onCreateView and
 * released in onDestroyView, so the view fields are usable only between those two calls.
 */
package com.fenlania.tuodan.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.one.PeopleListActivity2;
import com.fenlania.tuodan.fragment.BaseFragment;
import com.fenlania.tuodan.utils.IntentUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AccutateSearchFragment extends BaseFragment {

    @BindView(R.id.et_accurate_search)
    EditText etAccurateSearch;
    @BindView(R.id.btn_accurate_clear)
    ImageView btnAccurateClear;
    @BindView(R.id.btn_accurate_search)
    TextView btnAccurateSearch;
    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_accurate_search, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings, and initViews must run
        // after this line because it uses etAccurateSearch.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }
    private void initViews() {
        // Returning true marks the action as handled, while false lets other keys and actions keep
        // their default behaviour.
        etAccurateSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search on the keyboard's search action or the enter key
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    // Only the key down starts the search; the matching key up is consumed quietly.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    // Trimming makes input of only spaces count as empty, so "  " shows the toast,
                    // and the same trimmed text is sent as the search extra.
                    if (!TextUtils.isEmpty(etAccurateSearch.getText().toString().trim())) {
                        IntentUtils.getInstance().with(getActivity(), PeopleListActivity2.class).putInt("type", 2).putString("title", "搜索结果").putString("search", etAccurateSearch.getText().toString().trim()).start();
                    } else {
                        ToastUtil.toastShortMessage("请输入您要搜索的用户ID");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Left empty, so this screen loads no data of its own.
     */
    @Override
    public void GetData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners, and a second call would throw, so it must
        // pair with exactly one bind.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_accurate_clear, R.id.btn_accurate_search})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id picks the action, and the search branch
        // repeats the editor-action check.
        switch (view.getId()) {
            case R.id.btn_accurate_clear:
                etAccurateSearch.setText("");
                break;
            case R.id.btn_accurate_search:
                if (!TextUtils.isEmpty(etAccurateSearch.getText().toString().trim())) {
                    IntentUtils.getInstance().with(getActivity(), PeopleListActivity2.class).putInt("type", 2).putString("title", "搜索结果").putString("search", etAccurateSearch.getText().toString().trim()).start();
                } else {
                    ToastUtil.toastShortMessage("请输入您要搜索的用户ID");
                }
                break;
        }
    }
}
