package com.fenlania.tuodan.activity;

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
import com.fenlania.tuodan.activity.mine.PersonInfoActivity;
import com.fenlania.tuodan.activity.one.PeopleDetailsActivity;
import com.fenlania.tuodan.adapter.One.OneAdapter;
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
 * Paged user list. The intent extra type picks which request fills it. A page replaces the list
 * when page is 1 and is appended otherwise.
 */
public class PeopleListActivity extends BaseActivity {

    @BindView(R.id.rv_people_list)
    RecyclerView rvPeopleList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private OneAdapter adapter;
    private List<HomeRcommendBean.DataBean.ListBean> list = new ArrayList<>();

    private int page = 1;
    @IntentData
    int type = 0;
    @IntentData
    String search = "";
    @IntentData
    String labelId = "";
    @IntentData
    String title = "";

    @IntentData
    HashMap<String, String> map;


    @Override
    public String setTitleText() {
        // Falls back to the literal "title" when no title extra is present.
        return TextUtils.isEmpty(title) ? "title" : title;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_people_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initViews(), which uses refresh and rvPeopleList. initViews() comes
        // before initData(), whose callbacks call adapter.notifyDataSetChanged().
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Every branch reads the current page, so refresh and load-more only change page and call this
     * again. Types outside 0 to 15 send no request.
     */
    private void initData() {
        switch (type) {
            //按地域搜索
            case 0:
                selectedAreaUserList();
                break;
            case 1:
                searchUser();
                break;
            case 2://id搜索
                idSearchData();
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                // Types 3 to 10 map to labels "1" to "8". For example, type 5 sends "3".
                vipSearchUser((type - 2) + "");
                break;
            case 11:
                // Type 11 sends "12", so labels "9" to "11" come from types 12 to 14 instead.
                vipSearchUser("12");
                break;
            case 12:
            case 13:
            case 14:
                // Types 12 to 14 map to "9" to "11". For example, type 12 sends "9".
                vipSearchUser((type - 3) + "");
                break;
            case 15:
                qianxianList();
                break;
            default:
                break;
        }
    }

    private void qianxianList() {
        //userid 用户id
        //page 页码
        //size 条数
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // This request asks for 10 rows per page; the other requests ask for 15.
        map.put("page", page + "");
        map.put("size", "10");
        // doFinally runs on success, on error and on disposal through the lifecycle binding, so
        // every showLoading() is paired with closeLoading().
        HttpUtils.getInstace().qianxianList(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String msg) {
                        // Page 1 means a first load or a pull-to-refresh, so old rows are dropped.
                        // Later pages append.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        // Both finish calls run whichever gesture started the request, because the
                        // callback does not know which one it was.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // The empty view follows the whole accumulated list, so an empty later
                        // page keeps the existing rows on screen.
                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure a load-more page steps back so it is requested again, and the
                        // rows already shown stay. The server message is shown as a toast.
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void vipSearchUser(String vipLable) {

        HttpUtils.getInstace().vipUserList(SharedPreferenceUtil.getStringData("userId"), page + "", "15", vipLable)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean data, String msg) {
                        // Same page handling as the other requests: page 1 replaces the list,
                        // later pages append.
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
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void searchUser() {
        HashMap<String, String> map = new HashMap<>();

        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        // this.map is the intent's filter map, shadowed here by the local request map. Only age,
        // heigh and income are skipped when empty. The other filters are always put, with a null
        // value when the extra lacks the key.
        if (!TextUtils.isEmpty(this.map.get("age"))) {
            map.put("age", this.map.get("age"));
        }
        map.put("size", "15");
        if (!TextUtils.isEmpty(this.map.get("heigh"))) {
            map.put("heigh", this.map.get("heigh"));
        }
        map.put("education", this.map.get("education"));
        map.put("body", this.map.get("body"));
        if (!TextUtils.isEmpty(this.map.get("income"))) {
            map.put("income", this.map.get("income"));
        }

        map.put("job", this.map.get("job"));
        map.put("liveArea", this.map.get("liveArea"));
        map.put("nation", this.map.get("nation"));
        map.put("huji", this.map.get("huji"));
        map.put("blood", this.map.get("blood"));
        map.put("zodiac", this.map.get("zodiac"));
        map.put("zodiacCn", this.map.get("zodiacCn"));
        map.put("house", this.map.get("house"));
        map.put("car", this.map.get("car"));
        map.put("faith", this.map.get("faith"));
        map.put("workArea", this.map.get("workArea"));
        map.put("company", this.map.get("company"));
        map.put("maritalStatus", this.map.get("maritalStatus"));
        map.put("child", this.map.get("child"));
        map.put("headimg", this.map.get("headimg"));
        map.put("login", this.map.get("login"));
        HttpUtils.getInstace().searchUser(map)
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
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
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    /**
     * 按地域搜索
     */
    private void selectedAreaUserList() {
        // labelId defaults to the empty string and is sent as is.
        HttpUtils.getInstace().selectedAreaUserList(SharedPreferenceUtil.getStringData("userId"), labelId, page + "", "15")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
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
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void idSearchData() {
        // search defaults to the empty string and is sent as the lookup term.
        HttpUtils.getInstace().searchUserById(SharedPreferenceUtil.getStringData("userId"), search, page + "", "15")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::closeLoading)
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
                        if (page > 1) {
                            page--;
                        }
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }


    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes onSuccess replace the list.
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances page before requesting, so the response is appended to the
                // current rows.
                page++;
                initData();
            }
        });
        adapter = new OneAdapter(mContext, list);
        // The adapter's last-time flag is set only for type 9, which sends label "7".
        adapter.setShowLastTime(type == 9);
        rvPeopleList.setLayoutManager(new LinearLayoutManager(mContext));
        rvPeopleList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // u_id is compared as a string with the stored userId. The user's own row opens
                // PersonInfoActivity instead of the details page.
                if (("" + list.get(position).getU_id()).equals(SharedPreferenceUtil.getStringData("userId"))) {
                    IntentUtils.getInstance().with(mContext, PersonInfoActivity.class).start();
                } else {
                    IntentUtils.getInstance().with(mContext, PeopleDetailsActivity.class).putString("id", list.get(position).getU_id() + "").start();
                }

            }
        });
    }

}
