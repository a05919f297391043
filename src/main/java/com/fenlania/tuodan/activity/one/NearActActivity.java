/*
 * Shows a paged list of nearby activities, which the user can filter by area, status and type,
 * sign up for, or open for details or an activity code. onCreate binds the views, registers on
 * EventBus and wires the adapter and refresh listeners. It then starts three independent requests:
 * the first list page, the type options and the province/city tree. Every filter pick,
 * pull-to-refresh and "ACTIVITY_EVEENT" bus event sets page to 1 and calls initData, and load-more
 * increments page before calling it. initData replaces mData on page 1 and appends on later pages,
 * and requestSeq makes sure only the newest list response is applied.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.One.NearActActivityAdapter;
import com.fenlania.tuodan.bean.ActivityCodeBean;
import com.fenlania.tuodan.bean.ActivityListBean;
import com.fenlania.tuodan.bean.ActivityTypeBean;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.DialogActivityCityFilter;
import com.fenlania.tuodan.popwindow.DialogAttachView;
import com.fenlania.tuodan.popwindow.PwActivityMyCode;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 附近活动
 */
public class NearActActivity extends BaseActivity {

    @BindView(R.id.tv_act_filter_area)
    TextView tvActFilterArea;
    @BindView(R.id.btn_act_filter_area)
    FrameLayout btnActFilterArea;
    @BindView(R.id.tv_act_filter_status)
    TextView tvActFilterStatus;
    @BindView(R.id.btn_act_filter_status)
    FrameLayout btnActFilterStatus;
    @BindView(R.id.tv_act_filter_type)
    TextView tvActFilterType;
    @BindView(R.id.btn_act_filter_type)
    FrameLayout btnActFilterType;
    @BindView(R.id.rv_act_activity_list)
    RecyclerView rvActActivityList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_act_top)
    LinearLayout llActTop;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private NearActActivityAdapter nearActActivityAdapter;
    /**
     * Shared by reference with the adapter built in initViews, so it is changed in place with
     * clear and addAll and the adapter is then notified. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<ActivityListBean.DataBean.ListBean> mData=new ArrayList<>();
    /**
     * Page number sent with each list request, starting at 1, with a page size of 10. It is reset
     * to 1 for any fresh load and incremented before a load-more.
     */
    private int page = 1;
    /**
     * Counts list requests; only the response of the most recent one is applied.
     */
    private int requestSeq = 0;
    /**
     * Type filter options: a "全部" entry with an empty id at index 0, followed by the server
     * categories. Filled by initType and shown by the type filter button.
     */
    private List<FilterBean> typeList = new ArrayList<>();
    /**
     * Fixed status options built in initViews; the first entry has an empty id and the others
     * carry the ids "2" and "3".
     */
    private List<FilterBean> statusList = new ArrayList<>();
    /**
     * These three filter values go into every list request; the "all" choices store an empty
     * string here.
     */
    private String status = "";
    private String city = "";
    private String type = "";

    /**
     * Province level of the area picker; initCity puts a locally built "全国" entry first, before
     * the server provinces.
     */
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList=new ArrayList<>();
    /**
     * Entry i holds the children of provinceList entry i. The area callback indexes this list with
     * the picker's group and child positions, so both lists must keep the same order and length.
     */
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList=new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_act_activity;
    }

    @Override
    public String setTitleText() {
        return "附近活动";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initViews, which uses the bound RecyclerView and refresh layout.
        ButterKnife.bind(this);

        //在这注册，在onDestroy中取消注册
        EventBus.getDefault().register(this);

        // Runs first because it creates the adapter and the status options that the later
        // responses and filter popups use.
        initViews();
        initData();
        initType();

        initCity();
    }

    /**
     * Delivered on the main thread. Only the exact string "ACTIVITY_EVEENT" reloads from page 1;
     * any other String posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        if ("ACTIVITY_EVEENT".equals(event)) {
            page = 1;
            initData();
        }
    }

    /**
     * Fetches activity categories for the stored user id and rebuilds typeList. Clearing it first
     * keeps a repeated call from duplicating entries.
     */
    private void initType() {
        HttpUtils.getInstace().activityClassify(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<ActivityTypeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityTypeBean.DataBean dataBean, String msg) {
                        typeList.clear();
                        FilterBean filterBean = new FilterBean("全部", "");
                        typeList.add(filterBean);
                        for (ActivityTypeBean.DataBean.ListBean bean : dataBean.getList()) {
                            // The id is turned into a string by concatenation, so id 5 becomes
                            // "5", matching FilterBean's string ids.
                            filterBean = new FilterBean(bean.getName(), bean.getId() + "");
                            typeList.add(filterBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        startActivity(new Intent(mContext, MyActActivity.class));
    }

    private void initViews() {
        setMoreText("我的报名");
        statusList.add(new FilterBean("全部", ""));
        statusList.add(new FilterBean("报名中", "2"));
        statusList.add(new FilterBean("已结束", "3"));

        nearActActivityAdapter = new NearActActivityAdapter(mContext, mData);
        rvActActivityList.setAdapter(nearActActivityAdapter);

        // One listener serves both item buttons; they are told apart by the clicked view's id, and
        // position indexes mData.
        nearActActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_item_act_activity_commit:
                        // A signup of 0 sends a registration. Any other value requests the
                        // activity code instead. Because submit sets signup to 1 on success, the
                        // next tap on the same row goes to getCode.
                        if (mData.get(position).getSignup() == 0) {
                            submit(position);
                        } else {
                            getCode(mData.get(position).getA_id() + "", position);
                        }
                        break;
                    case R.id.btn_item_act_activity_detail:
                        IntentUtils.getInstance().with(mContext, ActDetailActivity.class)
                                .putString("id", mData.get(position).getA_id() + "")
                                .start();
                        break;
                }
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the response replaces mData instead of
                // appending to it.
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. The failure path in initData steps it
                // back, so a failed load-more asks for the same page again next time.
                page++;
                initData();
            }
        });
    }

    /**
     * Fetches the code for activity id s. pos is captured so the success callback can read that
     * row's address, start time and phone from mData.
     */
    private void getCode(String s, final int pos) {
        HttpUtils.getInstace().activityCode(SharedPreferenceUtil.getStringData("userId"), s)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<ActivityCodeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityCodeBean.DataBean dataBean, String msg) {
                        // a_starttime is parsed with Long.valueOf, so it must hold a numeric epoch
                        // value before UtilBox.dateformat2 formats it.
                        PwActivityMyCode pwActivityMyCode = new PwActivityMyCode(mContext, dataBean.getCode(), mData.get(pos).getA_address(), UtilBox.dateformat2.format(Long.valueOf(mData.get(pos).getA_starttime())), mData.get(pos).getA_phone());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Registers the stored user for the activity at pos; success marks that row as signed up and
     * redraws only that row, without reloading the list.
     */
    private void submit(int pos) {
        HttpUtils.getInstace().registration(SharedPreferenceUtil.getStringData("userId"), mData.get(pos).getA_id() + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtil.toastShortMessage("操作成功");
                        mData.get(pos).setSignup(1);
                        nearActActivityAdapter.notifyItemChanged(pos);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void initData() {
        // Each call bumps the counter, so only the newest request holds a seq equal to requestSeq.
        // Example: a filter pick sends seq 3 and a pull-to-refresh then sends seq 4; if 3 answers
        // after 4, its list is discarded.
        final int seq = ++requestSeq;
        HttpUtils.getInstace().activityList(SharedPreferenceUtil.getStringData("userId"), city, type, status, page + "", "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<ActivityListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ActivityListBean.DataBean dataBean, String msg) {
                        // Drops a stale response so results from an older filter or page cannot
                        // overwrite or extend the current list.
                        if (seq != requestSeq) {
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it, so the adapter
                        // shows the accumulated pages.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(dataBean.getList());
                        nearActActivityAdapter.notifyDataSetChanged();
                        // Both indicators are ended because this one callback serves both the
                        // pull-to-refresh and the load-more triggers.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // The empty view follows the whole accumulated list, not just the page
                        // that just arrived.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The load-more increment is undone only for the newest request and only
                        // above page 1. For example, a failed load of page 3 leaves page at 2, and
                        // the next load-more asks for 3 again.
                        if (seq == requestSeq && page > 1) {
                            page--;
                        }
                        ToastUtil.toastShortMessage(msg);
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }
                });
    }

    @OnClick({R.id.btn_act_filter_area, R.id.btn_act_filter_status, R.id.btn_act_filter_type})
    public void onViewClicked(View view) {
        // Each filter button opens a popup anchored to the filter bar llActTop. A pick updates a
        // filter field and the matching label, then reloads from page 1.
        switch (view.getId()) {
            case R.id.btn_act_filter_area:
                new XPopup.Builder(mContext)
                        .atView(llActTop)
                        .asCustom(new DialogActivityCityFilter(mContext,provinceList, cityList, new OnItemClickListener2() {
                            @Override
                            public void onItemClick(View view, int groupPosition, int childPosition) {
                                // The picker positions index cityList directly, which only works
                                // because cityList mirrors provinceList, including the "全国" group
                                // at index 0.
                                String cityName=cityList.get(groupPosition).get(childPosition).getName();
                                if("全国".equals(cityName)){
                                    city="";
                                }else {
                                    city=cityName;
                                }
                                // Choosing "全国" leaves city empty, and the label then shows "全国"
                                // rather than an empty string.
                                if (TextUtils.isEmpty(city)) {
                                    tvActFilterArea.setText("全国");
                                } else {
                                    tvActFilterArea.setText(cityName);
                                }
                                page = 1;
                                initData();
                            }
                        }))
                        .show();
                break;
            case R.id.btn_act_filter_status:
                new XPopup.Builder(mContext)
                        .atView(llActTop)
                        .asCustom(new DialogAttachView(mContext, statusList, new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // An empty id comes from the "全部" entry and puts the default label
                                // back; any other entry shows its own title.
                                type = statusList.get(position).getId();
                                if (TextUtils.isEmpty(type)) {
                                    tvActFilterStatus.setText("全部状态");
                                } else {
                                    tvActFilterStatus.setText(statusList.get(position).getTitle());
                                }
                                page = 1;
                                initData();
                            }
                        }))
                        .show();
                break;
            case R.id.btn_act_filter_type:
                new XPopup.Builder(mContext)
                        .atView(llActTop)
                        .asCustom(new DialogAttachView(mContext, typeList, new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // typeList stays empty until initType succeeds. Index 0 is its
                                // "全部" entry with an empty id.
                                status = typeList.get(position).getId();
                                if (TextUtils.isEmpty(status)) {
                                    tvActFilterType.setText("全部类型");
                                } else {
                                    tvActFilterType.setText(typeList.get(position).getTitle());
                                }
                                page = 1;
                                initData();
                            }
                        }))
                        .show();
                break;
        }
    }

    /**
     * Loads the province/city tree and builds the two parallel lists the area popup reads.
     */
    private void initCity() {
        HttpUtils.getInstace().getAllCity()
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        closeLoading();
                    }
                })
                .subscribe(new BaseObserver<AllCityBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(AllCityBean.DataBean dataBean, String msg) {
                        // 首先在省这一级多加了一个“全国”，然后在城市处，
                        // 这个“全国”省里面只有一个同名的“全国”，用于“全国”查询
                        AllCityBean.DataBean.ListBean listBean=new AllCityBean.DataBean.ListBean();
                        listBean.setName("全国");
                        List<AllCityBean.DataBean.ListBean.ChildBeanX> childBeanXList=new ArrayList<>();
                        AllCityBean.DataBean.ListBean.ChildBeanX childBeanX=new AllCityBean.DataBean.ListBean.ChildBeanX();
                        childBeanX.setName("全国");
                        childBeanXList.add(childBeanX);
                        listBean.setChild(childBeanXList);
                        provinceList.add(listBean);

                        // The server provinces follow the local entry, so server province k ends
                        // up at index k + 1 in both lists.
                        provinceList.addAll(dataBean.getList());

                        // cityList 与 provinceList 一一对应（含“全国”）
                        for (int i=0;i<provinceList.size();i++){
                            // Copies each province's children into its own ArrayList, keeping
                            // cityList index i aligned with provinceList index i.
                            ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> items=new ArrayList<>();
                            for (int j=0;j<provinceList.get(i).getChild().size();j++){
                                items.add(provinceList.get(i).getChild().get(j));
                            }
                            cityList.add(items);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus no longer holds or calls this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
