/*
 * Shows a RecyclerView with two empty-string rows through TestAdapter, with an item click listener
 * that does nothing. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy. Between those calls, a posted string equal to a fixed token makes the adapter redraw
 * every row.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.dynamic.TestAdapter;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private List<String> mData = new ArrayList<>();
    private TestAdapter testAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_test;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Two placeholder entries, so the adapter has exactly two rows to show.
        mData.add("");
        mData.add("");

        testAdapter = new TestAdapter(mContext, mData);
        rvList.setAdapter(testAdapter);
        testAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

    }

    /**
     * Any string other than the fixed token is ignored; the match redraws all rows, because the
     * list itself never changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("asfasfafa".equals(event)) {

            testAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate and stops delivery to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
