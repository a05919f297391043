/*
 * Shows a search screen with a text box, a clear button, a filter shortcut and a paged result
 * list. initData fills list with ten empty strings per page and refreshes the adapter. It runs on
 * the keyboard's send or enter action and on pull-to-refresh, both of which reset page to 1, and
 * on load-more, which increments page. list is shared with SearchAdapter, so it is changed in
 * place and each change is followed by notifyDataSetChanged. Tapping any row opens
 * PeopleDetailsActivity without extras.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.One.SearchAdapter;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_back_search)
    ImageView ivBackSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_select_search)
    ImageView ivSelectSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tv_clear_search)
    ImageView tvClearSearch;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.refresh_search)
    SmartRefreshLayout refreshSearch;
    List<String> list = new ArrayList<>();
    SearchAdapter adapter;
    /**
     * Page number starting at 1; initData treats only page 1 differently.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_search;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.iv_back_search, R.id.iv_select_search, R.id.tv_clear_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_search:
                finish();
                break;
            case R.id.iv_select_search:
                startActivity(new Intent(mContext, SearchSelectActivity.class));
                break;
            case R.id.tv_clear_search:
                etSearch.setText("");
                break;
        }
    }

    private void initData() {
      // Page 1 replaces the results and later pages append, so a load-more to page 2 leaves 20
      // entries.
      if (page==1){
          list.clear();
      }
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.notifyDataSetChanged();
        // Ends whichever refresh or load-more animation is running, so the layout returns to idle.
        if (refreshSearch != null) {
            refreshSearch.closeHeaderOrFooter();
        }
        // The empty-state image is shown only when the list has no entries.
        if (list.size() <= 0) {
            ivNull.setVisibility(View.VISIBLE);
        } else {
            ivNull.setVisibility(View.GONE);
        }
    }

    private void initView() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the box contains text.
                if (editable.toString().length() > 0) {
                    tvClearSearch.setVisibility(View.VISIBLE);
                } else {
                    tvClearSearch.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null for plain IME actions, so it is checked before its key code is
                // read; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A new search always starts again from page 1.
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        refreshSearch.setRefreshHeader(new ClassicsHeader(mContext));
        refreshSearch.setRefreshFooter(new ClassicsFooter(mContext));

        refreshSearch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refreshSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        // The adapter gets list itself, so later changes to list reach it once
        // notifyDataSetChanged is called.
        adapter = new SearchAdapter(mContext, list);
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is not used; every row opens the same detail screen without extras.
                startActivity(new Intent(mContext, PeopleDetailsActivity.class));
            }
        });
    }
}
