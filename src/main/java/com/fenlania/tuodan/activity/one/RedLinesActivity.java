/*
 * Loads matchmakers page by page into mData for RedPeopleListAdapter and requests a match with the
 * person whose id came with the screen. onCreate binds views, then initViews fills the header and
 * wires the adapter, refresh and dialogs, then initData fetches page 1. Both the contact button
 * and a tapped row open a PwPrompt2 confirmation. Its confirm calls saveMatchmakerMemberRecord,
 * which picks the endpoint by whether a matchmaker id was given.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.PeopleListActivity;
import com.fenlania.tuodan.adapter.One.RedPeopleListAdapter;
import com.fenlania.tuodan.bean.BaseBean;
import com.fenlania.tuodan.bean.RedPeopleListBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt2;
import com.fenlania.tuodan.utils.IntentData;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * Matchmaker screen. The header shows the expiry time and remaining count passed in, the list
 * pages through matchmakers, and the contact button (or a matchmaker's row, through that
 * matchmaker) requests a match with the person given by name and id.
 */
public class RedLinesActivity extends BaseActivity {
    @BindView(R.id.tv_red_line_time)
    TextView tvRedLineTime;
    @BindView(R.id.tv_red_line_num)
    TextView tvRedLineNum;
    @BindView(R.id.rv_red_line_list)
    RecyclerView rvRedLineList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.btn_red_line_contact)
    TextView btnRedLineContact;
    @BindView(R.id.btn_red_line_history)
    TextView btnRedLineHistory;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private RedPeopleListAdapter redPeopleListAdapter;

    /**
     * Page asked for by initData; refresh sets it to 1, load-more raises it, and onFailure undoes
     * the raise.
     */
    private int page = 1;
    /**
     * Name of the person to be matched; used only in the confirmation texts.
     */
    @IntentData
    private String name = "";
    /**
     * Id of that person, sent as m_tuid or as the last argument to linkMatchmaker.
     */
    @IntentData
    private String id = "";
    /**
     * time and num are shown as given after a fixed prefix in the header; an unset value leaves
     * only the prefix.
     */
    @IntentData
    private String time = "";
    @IntentData
    private String num = "";


    /**
     * Rows handed to the adapter; page 1 clears it and later pages append.
     */
    private List<RedPeopleListBean.DataBean.ListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Sends only page and a size of 10; unlike the save request, it sends no user id.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();

        map.put("page", "" + page);
        map.put("size", "10");
        HttpUtils.getInstace().matchmakerList(map)
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<RedPeopleListBean.DataBean>(mContext) {


                    @Override
                    public void onSuccess(RedPeopleListBean.DataBean data, String msg) {
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data.getList());
                        // The empty view follows the merged list size, so an empty later page
                        // keeps the rows already shown.
                        redPeopleListAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only page and the refresh state are restored; mData keeps its rows.
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }
                });

    }

    private void initViews() {
        tvRedLineTime.setText("到期时间:" + time);
        tvRedLineNum.setText("剩余次数:" + num);
        redPeopleListAdapter = new RedPeopleListAdapter(mContext, mData);
        rvRedLineList.setAdapter(redPeopleListAdapter);
        redPeopleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is taken at tap time, so the dialog's confirm uses this matchmaker even
                // if mData changes before it is pressed.
                RedPeopleListBean.DataBean.ListBean matchmaker = mData.get(position);
                new PwPrompt2(mContext, "确定请" + matchmaker.getName() + "为您与" + name + "进行红娘牵线", "确定", "取消", new PwPrompt2.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-null id sends the request through linkMatchmaker.
                        saveMatchmakerMemberRecord(matchmaker.getId());
                    }
                });
            }
        });

        // Pull-to-refresh starts again at page 1; load-more asks for the next page.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_red_lines;
    }

    @Override
    public String setTitleText() {
        return "红娘牵线";
    }


    /**
     * One handler serves both buttons, told apart by view id.
     */
    @OnClick({R.id.btn_red_line_contact, R.id.btn_red_line_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_red_line_contact:
                new PwPrompt2(mContext, "确定与" + name + "进行红娘牵线", "确定", "取消", new PwPrompt2.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {

                        // null picks saveMatchmakerMemberRecord with the map, with no matchmaker
                        // chosen.
                        saveMatchmakerMemberRecord(null);
                    }
                });

                break;
            case R.id.btn_red_line_history:
                // Opens PeopleListActivity, not PeopleListActivity2, with type 15 and a fixed
                // title.
                IntentUtils.getInstance().with(mContext, PeopleListActivity.class).putInt("type", 15).putString("title", "牵线记录").start();
                break;
        }
    }

    /**
     * Sends the current user id, and the id passed in as m_tuid; with a matchmaker's id, asks
     * through that matchmaker (linkMatchmaker).
     */
    private void saveMatchmakerMemberRecord(String matchmaker) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("m_tuid", id);
        // Example: a null argument posts the map, while "5" calls linkMatchmaker with the stored
        // userid, "5" and id, so the map is used only for its userid.
        Observable<BaseBean<Object>> request = matchmaker == null ? HttpUtils.getInstace().saveMatchmakerMemberRecord(map)
                : HttpUtils.getInstace().linkMatchmaker(map.get("userid"), matchmaker, id);
        request.compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Success shows a notice with an empty second label and a confirm listener
                        // that does nothing; failure shows the server message as a toast.
                        new PwPrompt2(mContext, "牵线成功，稍后红娘会与您联系，请耐心等待", "确定", "", new PwPrompt2.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }
}
