/*
 * Loads the topic list for the current user in one request and shows it in a pull-to-refresh list,
 * with an empty view when there are no topics. The type extra from the intent decides whether taps
 * browse topics or return a choice to the caller. Pull-to-refresh sets page back to 1 and reloads;
 * loading more is turned off, so every load replaces the whole list.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.dynamic.DynamicTopicListAdapter;
import com.fenlania.tuodan.bean.TopicListBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogPublishDynamic;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists all topics. With type 0, a tap opens the topic's detail and its join button the publish
 * choices. With any other type, it returns the picked topic to the caller.
 */
public class TopicListActivity extends BaseActivity {
    @BindView(R.id.rv_topic_list)
    RecyclerView rvTopicList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @IntentData
    int type;//0-话题目录   1-选择话题

    private DynamicTopicListAdapter dynamicTopicListAdapter;
    private List<TopicListBean.DataBean.ListBean> mData = new ArrayList<>();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // In choose mode the title bar gets a text button, and moretextListener handles it by
        // returning no topic.
        if (type != 0) {
            setMoreText("不选话题");
        }

        initViews();

        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Only the user id is sent. The request carries neither the page number nor a page size.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        HttpUtils.getInstace().topic(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<TopicListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(TopicListBean.DataBean dataBean, String msg) {
                        // Here page is always 1 (refresh resets it and nothing raises it), so
                        // every response replaces the list.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(dataBean.getList());
                        dynamicTopicListAdapter.notifyDataSetChanged();
                        if (refresh != null) {
                            // Both the refresh and load-more indicators are stopped, so the
                            // spinner ends whichever one started it.
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        // The empty view follows the list size after the load, and is shown only
                        // when no topics came back.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the old list stays and only the indicators stop.
                        ToastUtil.toastShortMessage(msg);
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }
                });
    }

    private void initViews() {
        dynamicTopicListAdapter = new DynamicTopicListAdapter(mContext, mData);
        rvTopicList.setAdapter(dynamicTopicListAdapter);
        dynamicTopicListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In the publish dialog, the camera, picture and video buttons open the publish
                // screen with type 2, 3 and 4; any other button gives 1.
                if (type == 0 && view.getId() == R.id.btn_item_topic_join) {
                    // Joining a topic is posting in it: the publish choices, then the publish
                    // screen with this topic picked.
                    new XPopup.Builder(mContext).asCustom(new DialogPublishDynamic(mContext, v -> IntentUtils.getInstance()
                            .with(mContext, PublishDynamicActivity.class)
                            .putInt("type", v.getId() == R.id.btn_publish_camera ? 2 : v.getId() == R.id.btn_publish_pic ? 3 : v.getId() == R.id.btn_publish_video ? 4 : 1)
                            .putString("topicName", mData.get(position).getName())
                            .putString("topicId", mData.get(position).getId() + "")
                            .start())).show();
                } else if (type == 0) {
                    // In catalogue mode, a tap anywhere else on the row opens that topic's detail,
                    // with its id passed as a string.
                    IntentUtils.getInstance().with(mContext, TopicDetailActivity.class).putString("id", mData.get(position).getId() + "").start();
                } else {
                    // In choose mode, a tap on any view in the row returns the topic's name and id
                    // string with RESULT_OK and closes the screen.
                    IntentUtils.getInstance()
                            .with()
                            .putString("topicName", mData.get(position).getName())
                            .putString("topicId", mData.get(position).getId() + "")
                            .setResultAndFinish(TopicListActivity.this, RESULT_OK);
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // The whole list comes in one request, so there is no next page to load.
        refresh.setEnableLoadMore(false);
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // Picking no topic still returns RESULT_OK, with both topicName and topicId set to empty
        // strings.
        IntentUtils.getInstance()
                .with()
                .putString("topicName", "")
                .putString("topicId", "")
                .setResultAndFinish(this, RESULT_OK);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_topic_list;
    }

    @Override
    public String setTitleText() {
        return "查看话题";
    }
}
