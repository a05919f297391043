/*
 * Lets the user pick a place from nearby or keyword-matched AMap points of interest and returns
 * the choice as the activity result. initViews seeds the shared mData list with a null first row
 * and the saved current location. It then wires pull-to-refresh, load-more, text edits and the
 * keyboard search action to searchNear or search, and starts a nearby search. Each search replaces
 * the shared poiSearch, and onPoiSearched ignores results whose query differs from it.
 * onPoiSearched rebuilds the list on page 0 and otherwise appends. The page counter is shared by
 * all triggers and is stepped back when a load fails.
 */
package com.fenlania.tuodan.activity.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.dynamic.LocationListAdapter;
import com.fenlania.tuodan.bean.LocationBea;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：位置选择
 */
public class LocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.et_location_search)
    EditText etLocationSearch;
    @BindView(R.id.rv_location_list)
    RecyclerView rvLocationList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private LocationListAdapter locationListAdapter;
    /**
     * Adapter data: index 0 is null, index 1 is the saved current location, and POIs follow. A
     * click on position 0 returns isCurPos true.
     */
    private List<LocationBea> mData = new ArrayList<>();
    /**
     * Zero-based page passed to setPageNum. New searches reset it to 0, and load-more increments
     * it before the request.
     */
    private int page = 0;
    /**
     * The most recent search. onPoiSearched compares against its query to drop late results from
     * replaced searches.
     */
    private PoiSearch poiSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Same seed as the page-0 rebuild in onPoiSearched; change both together.
        mData.clear();
        mData.add(null);
        LocationBea location = new LocationBea();
        location.setAddress(SharedPreferenceUtil.getStringData("location"));
        location.setTitle(SharedPreferenceUtil.getStringData("addressName"));
        location.setLat(SharedPreferenceUtil.getStringData("lat"));
        location.setLng(SharedPreferenceUtil.getStringData("lng"));
        mData.add(location);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                // The search box is trimmed first, so a blank or spaces-only box falls back to the
                // nearby search.
                if (TextUtils.isEmpty(etLocationSearch.getText().toString().trim())) {
                    searchNear();
                } else {
                    search();
                }
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. A failed result decrements it, so the next
                // load-more asks for the same page again.
                page++;
                if (TextUtils.isEmpty(etLocationSearch.getText().toString().trim())) {
                    searchNear();
                } else {
                    search();
                }
            }
        });
        etLocationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                page = 0;
                // Checks the untrimmed text, so spaces alone take the search() branch, which then
                // queries with an empty trimmed keyword.
                if (TextUtils.isEmpty(editable.toString())) {
                    searchNear();
                } else {
                    search();
                }
            }
        });
        etLocationSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the IME search action or an Enter key. For key events, the up event is
                // consumed without searching, so a press-and-release triggers one search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                    if (!TextUtils.isEmpty(etLocationSearch.getText().toString().trim())) {
                        page = 0;
                        search();
                    } else {
                        ToastUtil.toastShortMessage("请输入您要搜索的地址");
                    }

                    //处理事件
                    return true;
                }
                return false;
            }
        });
        rvLocationList.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        locationListAdapter = new LocationListAdapter(mContext, mData);
        rvLocationList.setAdapter(locationListAdapter);
        locationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Clears selection on every entry, skipping the null row at index 0.
                for (LocationBea locationBea : mData) {
                    if (locationBea != null) {
                        locationBea.setSelect(false);
                    }
                }
                // The adapter is refreshed only for a real entry; either branch below then
                // finishes the activity.
                if (postion != 0) {
                    mData.get(postion).setSelect(true);
                    locationListAdapter.notifyDataSetChanged();
                }
                if (postion == 0) {
                    IntentUtils.getInstance().with()
                            .putBoolean("isCurPos", true)
                            .setResultAndFinish(LocationActivity.this, Activity.RESULT_OK);
                } else {
                    // The entry's title is returned under the "address" key, with lat and lng as
                    // strings.
                    IntentUtils.getInstance().with()
                            .putString("lat", mData.get(postion).getLat())
                            .putString("lng", mData.get(postion).getLng())
                            .putBoolean("isCurPos", false)
                            .putString("address", mData.get(postion).getTitle())
                            .setResultAndFinish(LocationActivity.this, Activity.RESULT_OK);
                }

            }
        });
        // Initial load: nearby results for page 0.
        searchNear();
    }


    /**
     * 按关键字搜索
     */
    private void search() {
        // Keyword query limited to the saved city, 30 results per page.
        PoiSearch.Query query = new PoiSearch.Query(etLocationSearch.getText().toString().trim(), "", SharedPreferenceUtil.getStringData("city"));
        query.setPageSize(30);
        query.setPageNum(page);
        // Built with an empty query and immediately given the keyword query, which is what
        // getQuery later returns for the staleness check.
        poiSearch = new PoiSearch(this, new PoiSearch.Query("", "", SharedPreferenceUtil.getStringData("city")));
        poiSearch.setQuery(query);
        poiSearch.setOnPoiSearchListener(this);
        // Asynchronous; the result arrives in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 搜索附近
     */
    private void searchNear() {
        String lat = SharedPreferenceUtil.getStringData("lat");
        if (TextUtils.isEmpty(lat)) {
            // An absent or empty stored coordinate becomes "0" so Double.valueOf below gets a
            // parsable number.
            lat = "0";
        }
        String lng = SharedPreferenceUtil.getStringData("lng");
        if (TextUtils.isEmpty(lng)) {
            lng = "0";
        }
        // No page size is set here, so the SDK's default applies.
        PoiSearch.Query query = new PoiSearch.Query("", "", SharedPreferenceUtil.getStringData("city"));
        query.setPageNum(page);
        poiSearch = new PoiSearch(this, query);

        // The circle is centred on the saved coordinates with a radius of 100 * 1000 = 100000
        // metres.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng)), 100 * 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_location;
    }

    @Override
    public String setTitleText() {
        return "所在位置";
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Results of an earlier query that has since been replaced are dropped.
        if (poiResult != null && poiSearch != null && !poiSearch.getQuery().equals(poiResult.getQuery())) {
            return;
        }
        // Both indicators are stopped whichever gesture started the search; the null check covers
        // views that are not bound.
        if (refresh != null) {
            refresh.finishLoadMore();
            refresh.finishRefresh();
        }
        // On failure the list is left as it was. For example, a failed page-2 load sets page back
        // to 1, while page 0 stays 0.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            if (page > 0) {
                page--;
            }
            return;
        }

        // A fresh search rebuilds the list with the null row and the current location before the
        // results are appended.
        if (page == 0) {
            mData.clear();
            mData.add(null);
            LocationBea locationBea = new LocationBea();
            locationBea.setAddress(SharedPreferenceUtil.getStringData("location"));
            locationBea.setTitle(SharedPreferenceUtil.getStringData("addressName"));
            locationBea.setLat(SharedPreferenceUtil.getStringData("lat"));
            locationBea.setLng(SharedPreferenceUtil.getStringData("lng"));
            mData.add(locationBea);
            locationListAdapter.notifyDataSetChanged();
        }


        List<PoiItem> items = poiResult.getPois();
        for (PoiItem item :
                items) {
            LocationBea locationBea = new LocationBea();
            // Province, city, direction and snippet are joined with no separators.
            locationBea.setAddress(item.getProvinceName() + item.getCityName() + item.getDirection() + item.getSnippet());
            locationBea.setTitle(item.getTitle());
            // Coordinates are stored as strings by concatenation with "".
            locationBea.setLat(item.getLatLonPoint().getLatitude() + "");
            locationBea.setLng(item.getLatLonPoint().getLongitude() + "");
            mData.add(locationBea);
        }
        locationListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // The single-item callback only logs and does not change the list.
        Log.e("搜索定位", "onPoiItemSearched: " + poiItem.getSnippet());
    }
}
