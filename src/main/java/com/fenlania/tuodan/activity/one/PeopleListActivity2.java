/*
 * Shows a paged list of people loaded by one of five requests, chosen in initData by the integer
 * type. The five requests are an area list for labelId, a filter search built from map, a search
 * by the search text, a vip list keyed by a number derived from type, and a nearby list from
 * stored coordinates. Every request fills the one list field the SearchPersonAdapter shows, and
 * reads and restores the shared page counter. Pull-to-refresh resets page to 1 and load-more
 * raises it before calling initData again, so page always names the page being requested. onCreate
 * binds views, then builds the adapter and listeners, then loads the first page; the callbacks
 * rely on that order because they use the adapter and views.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;
import com.fenlania.tuodan.adapter.One.SearchPersonAdapter;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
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

/**
 * Relies on mContext, showLoading, closeLoading and bindToLifecycle, which it calls without
 * defining, so they come from BaseActivity or above.
 */
public class PeopleListActivity2 extends BaseActivity {


    @BindView(R.id.rv_people_list)
    RecyclerView rvPeopleList;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;


    private SearchPersonAdapter adapter;
    /**
     * Handed to the adapter at construction; requests change this list in place and then call
     * notifyDataSetChanged.
     */
    private List<HomeRcommendBean.DataBean.ListBean> list = new ArrayList<>();

    /**
     * 1-based page sent with every request. Refresh sets it to 1 and load-more raises it; a
     * failure on page 2 or above lowers it again, so if page 3 fails, page becomes 2 and the next
     * load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Filter values read only by searchUser (type 1); only the keys copied there are sent.
     */
    @IntentData
    HashMap<String, String> map;

    /**
     * Picks the request in initData and, when 9, turns on setShowLastTime in the adapter; the
     * default 0 picks selectedAreaUserList.
     */
    @IntentData
    int type = 0;
    /**
     * Text sent to searchUserById when type is 2.
     */
    @IntentData
    String search = "";
    /**
     * Sent to selectedAreaUserList when type is 0.
     */
    @IntentData
    String labelId = "";

    @IntentData
    String title = "";

    @Override
    public String setTitleText() {
        // TextUtils.isEmpty is also true for null, so an unset title falls back to the literal
        // "title".
        if (TextUtils.isEmpty(title)) {
            return "title";
        } else {
            return title;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_people_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which calls methods on refresh and rvPeopleList.
        ButterKnife.bind(this);
        // The adapter must exist before the first response arrives, since onSuccess notifies it.
        initViews();
        initData();


    }

    /**
     * Each request reads page when it is called. A type with no case here, such as 16 or a
     * negative value, sends no request and leaves the list as it is.
     */
    private void initData() {
        switch (type) {
            case 0:
                selectedAreaUserList();
                break;
            case 1:
                searchUser();
                break;
            case 2:
                idSearchData();
                break;
            case 3:
                // Keyword from type: 3 sends "1"; 4 to 10 subtract 2, so 9 sends "7"; 11 sends
                // "12"; 12 to 14 subtract 3, so 13 sends "10".
                vipSearchUser("" + (type - 2));
                break;
            case 11:
                // Type 11 sends a fixed "12" rather than a value derived from type.
                vipSearchUser("12");
                break;
            case 12:
                // Types 12 to 14 subtract 3: 12 sends "9" and 14 sends "11".
                vipSearchUser("" + (type - 3));
                break;
            case 13:
                vipSearchUser("" + (type - 3));
                break;
            case 14:
                vipSearchUser("" + (type - 3));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Types 4 to 10 subtract 2, as type 3 does: 4 sends "2" and 10 sends "8".
                vipSearchUser("" + (type - 2));
                break;
            case 9:
                vipSearchUser("" + (type - 2));
                break;
            case 10:
                vipSearchUser("" + (type - 2));
                break;
            case 15://附近
                // Sends the stored userId, lng and lat strings with a page size of 10, where the
                // other requests use 15.
                initNear();
                break;
        }


    }

    private void initNear() {
        // showLoading runs on subscribe, and closeLoading runs in doFinally, which RxJava calls
        // after success, error or disposal.
        HttpUtils.getInstace().nearbyUserList(SharedPreferenceUtil.getStringData("userId"), SharedPreferenceUtil.getStringData("lng"), SharedPreferenceUtil.getStringData("lat"), "" + page, "10")
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                }).subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
            @Override
            public void onSuccess(HomeRcommendBean.DataBean data, String msg) {
                // Page 1 replaces the rows, so a pull-to-refresh drops stale entries; later pages
                // append.
                if (page == 1) {
                    list.clear();
                }
                // An empty page adds nothing and leaves earlier rows in place.
                list.addAll(data.getList());
                // refresh is null-checked because unbind clears it. Both states are finished
                // because the same callback serves refresh and load-more.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }

                // The empty view follows the merged list, so an empty later page keeps the old
                // rows and leaves the view hidden.
                if (list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Undoes the raise made by load-more so the failed page is asked for again; on
                // page 1 page stays 1 and the rows are kept.
                if (page > 1) page--;
                ToastUtil.toastShortMessage(msg);
                if (refresh != null) {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                }

            }
        });

    }

    /**
     * Requests vipUserList for the current page, 15 per page, with the keyword worked out in
     * initData. The callbacks clear on page 1, append, set the empty view and undo the page on
     * failure, as in initNear.
     */
    private void vipSearchUser(String keyword) {
        HttpUtils.getInstace().vipUserList(SharedPreferenceUtil.getStringData("userId"),
                "" + page, "15", keyword).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String msg) {
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (page > 1) page--;

                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Builds a new map on every call from the stored userId, the current page, size 15 and each
     * filter key copied by name from map. A key the caller left out goes in as a null value, and a
     * key not listed here is never sent.
     */
    private void searchUser() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map1.put("page", "" + page);
        map1.put("ageStart", map.get("ageStart"));
        map1.put("ageEnd", map.get("ageEnd"));
        map1.put("size", "15");
        map1.put("heighStart", map.get("heighStart"));
        map1.put("heighEnd", map.get("heighEnd"));
        map1.put("weightStart", map.get("weightStart"));
        map1.put("weightEnd", map.get("weightEnd"));
        map1.put("education", map.get("education"));
        map1.put("body", map.get("body"));
        map1.put("income", map.get("income"));
        map1.put("job", map.get("job"));
        map1.put("liveArea", map.get("liveArea"));
        map1.put("nation", map.get("nation"));
        map1.put("huji", map.get("huji"));
        map1.put("blood", map.get("blood"));
        map1.put("zodiac", map.get("zodiac"));
        map1.put("zodiacCn", map.get("zodiacCn"));
        map1.put("house", map.get("house"));
        map1.put("car", map.get("car"));
        map1.put("faith", map.get("faith"));
        map1.put("workArea", map.get("workArea"));
        map1.put("company", map.get("company"));
        map1.put("maritalStatus", map.get("maritalStatus"));
        map1.put("child", map.get("child"));
        map1.put("headimg", map.get("headimg"));
        map1.put("login", map.get("login"));
        HttpUtils.getInstace().searchUser(map1).compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String msg) {
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (page > 1) page--;
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Lists users for labelId, 15 per page, with the same result handling.
     */
    private void selectedAreaUserList() {
        HttpUtils.getInstace().selectedAreaUserList(SharedPreferenceUtil.getStringData("userId"),
                labelId, "" + page, "15")
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String msg) {
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }


                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (page > 1) page--;
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * Sends the search text as given, 15 per page, with the same paging rules.
     */
    private void idSearchData() {
        HttpUtils.getInstace().searchUserById(SharedPreferenceUtil.getStringData("userId"),
                search, "" + page, "15")
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    closeLoading();
                })
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String msg) {

                        if (page == 1) {
                            list.clear();
                        }

                        list.addAll(data.getList());

                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }


                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (page > 1) page--;
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }

                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void initViews() {
        // Refresh starts again from page 1 with the same type, so it reruns the same request.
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
                // page is raised before the request, and that request's onFailure lowers it again.
                page++;
                initData();
            }
        });
        adapter = new SearchPersonAdapter(mContext, list);
        // Only type 9 turns on the last-time display in rows.
        adapter.setShowLastTime(type == 9);
        rvPeopleList.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeopleList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // u_id is turned into a string to compare with the stored userId. Your own row
                // opens PersonInfoActivity; any other row opens PeopleDetailsActivity with that
                // u_id as "id".
                if ((list.get(position).getU_id() + "").equals(SharedPreferenceUtil.getStringData("userId"))) {
                    IntentUtils.getInstance().with(mContext, PersonInfoActivity.class).start();
                } else {
                    IntentUtils.getInstance().with(mContext, PeopleDetailsActivity.class)
                            .putString("id", list.get(position).getU_id() + "").start();
                }
            }
        });
    }
}
