/*
 * Shows a paged list of nearby users fetched from the server, using the stored user id, longitude
 * and latitude. onCreate binds the views, wires the adapter and the refresh listeners, and loads
 * page 1. Once the list view is ready, it offers to open the system location settings if location
 * is off. Every load goes through initData, which reads the shared page field: pull-to-refresh
 * resets it to 1 and load-more raises it. The success handler replaces the list on page 1 and
 * appends to it otherwise, and returning from the settings screen triggers another load.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.One.NearPersonAdapter;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwPrompt2;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NearPersonActivity extends BaseActivity {


    @BindView(R.id.rv_near_person_list)
    RecyclerView rvNearPersonList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_empty_data)
    ImageView ivEmptyData;
    /**
     * Backing list handed to the adapter, so it is changed in place and the adapter is notified,
     * rather than being replaced.
     */
    private List<HomeRcommendBean.DataBean.ListBean> mData = new ArrayList<>();
    private NearPersonAdapter nearPersonAdapter;
    /**
     * One-based page number sent with each request; on page 1 the list is replaced, and on higher
     * pages it is appended to.
     */
    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_near_person;
    }

    @Override
    public String setTitleText() {
        return "附近的人";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initData();
        // Posting to the list view defers the location check and prompt until after onCreate has
        // returned and the view is attached.
        rvNearPersonList.post(new Runnable() {
            @Override
            public void run() {
                if (!isLocationEnabled()) {
                    // The confirm action opens the system location source settings; request code
                    // 4097 is matched in onActivityResult to reload the list.
                    new PwPrompt2(mContext, "您未开启位置信息服务，将无法使用定位信息", "去开启", "取消", new PwPrompt2.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            NearPersonActivity.this.startActivityForResult(i, 4097);
                        }
                    });
                }
            }
        });
    }

    /**
     * 判断系统定位服务是否开启
     */
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;

        // On KitKat and later the single LOCATION_MODE setting decides, and a missing setting
        // counts as disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            // Before KitKat the allowed-providers setting is read instead; a null or empty value
            // means no provider is enabled.
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }

    }

    /**
     * Asks LocationManager about the GPS and network providers instead of reading the settings
     * used by isLocationEnabled.
     */
    public boolean isOPen(final Context context) {

        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 包括gps和网络定位两种方式，只要有一种开启，就算开启了gps
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gpsProvider || networkProvider) {
            return true;
        }

        return false;

    }


    private void initViews() {
        nearPersonAdapter = new NearPersonAdapter(mContext, mData);
        rvNearPersonList.setAdapter(nearPersonAdapter);
        nearPersonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen for the tapped user, passing that user's id as a string
                // under the key "id".
                IntentUtils.getInstance()
                        .with(mContext, PeopleDetailsActivity.class)
                        .putString("id", mData.get(position).getU_id() + "")
                        .start();
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old list before adding the
                // fresh first page.
                page = 1;
                initData();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load lowers it again.
                page++;
                initData();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4097:
                // Runs on return from the location settings screen and reloads with the current
                // page value.
                initData();
                break;
        }
    }

    private void initData() {
        // Requests 10 users per page; missing coordinates fall back to "0".
        HttpUtils.getInstace()
                .nearbyUserList(
                        SharedPreferenceUtil.getStringData("userId"),
                        SharedPreferenceUtil.getStringData("lng", "0"),
                        SharedPreferenceUtil.getStringData("lat", "0"),
                        page + "",
                        "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The blocking loading indicator is shown only for loads not started by a
                        // pull or load-more gesture, such as the first load; doFinally closes it
                        // on success, error or disposal.
                        if (!refresh.isRefreshing() && !refresh.isLoading()) {
                            showLoading();
                        }
                    }
                })
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<HomeRcommendBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeRcommendBean.DataBean dataBean, String msg) {
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(dataBean.getList());
                        nearPersonAdapter.notifyDataSetChanged();

                        // Both are finished because the handler does not track which gesture
                        // started the load.
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }

                        // The empty image follows the whole list, so it appears only when page 1
                        // returns nothing; an empty later page leaves it hidden.
                        if (mData.size() == 0) {
                            ivEmptyData.setVisibility(View.VISIBLE);
                        } else {
                            ivEmptyData.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        if (refresh != null) {
                            // Only a failed load-more is rolled back: if page 3 fails, page
                            // returns to 2, so the next load-more asks for 3 again. A failed
                            // refresh keeps page at 1, and the list and empty image are left as
                            // they were.
                            if (refresh.isLoading() && page > 1) {
                                page--;
                            }
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }
                });

    }
}
