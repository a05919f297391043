/*
 * Loads the user's list of featured sections from the server and shows it as a vertical list. The
 * list field is shared with ZoneAdapter: onCreate wires the adapter to it first, then starts the
 * request. On success, the list's contents are replaced in place and the adapter is notified. An
 * empty-state view shows when the result is empty. Tapping a row opens PeopleListActivity for that
 * section if UtilBox.isVipWithoutBai() allows it, and otherwise it shows a membership prompt.
 */
package com.fenlania.tuodan.activity.one;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.activity.PeopleListActivity;
import com.fenlania.tuodan.adapter.One.ZoneAdapter;
import com.fenlania.tuodan.bean.HomeSecondBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.popwindow.PwOpenVipTip;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ZoneActivity extends BaseActivity {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_zone)
    RecyclerView rvZone;
    ZoneAdapter adapter;
    /**
     * The adapter holds this same instance, so it is changed only in place, by clear and addAll.
     * Assigning a new list would leave the adapter showing the old one.
     */
    List<HomeSecondBean.DataBean.ListBean> list=new ArrayList<>();
    @Override
    public String setTitleText() {
        return "精选专区";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView has to run first, because onSuccess in initData calls notifyDataSetChanged on
        // the adapter created there.
        initView();
        initData();
    }

    private void initData() {
        // The request is keyed by the userId string kept in shared preferences.
        HttpUtils.getInstace().selectedArea(SharedPreferenceUtil.getStringData("userId"))
                .compose(RxHelper.observableIO2Main(mContext)).compose(bindToLifecycle())
                .doOnSubscribe((Disposable disposable) -> showLoading())
                .doFinally(()->{closeLoading();})
                .subscribe(new BaseObserver<HomeSecondBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(HomeSecondBean.DataBean data, String msg) {
                        // Clearing first means that a second load replaces the rows instead of
                        // appending duplicates.
                        list.clear();
                        list.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        // If the server returns zero rows, the empty-state layout shows; otherwise
                        // it is hidden. The list stays visible either way.
                        if(list.size()<=0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure, only the server's message is shown; the list and the empty
                        // view keep their last state.
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void initView() {
        adapter=new ZoneAdapter(mContext,list);
        rvZone.setLayoutManager(new LinearLayoutManager(mContext));
        rvZone.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only users that pass the VIP check get to the section's people list. Everyone
                // else gets the PwOpenVipTip prompt instead.
                if (UtilBox.isVipWithoutBai()) {
                    // The section's name becomes the title, and its id is sent as a string label
                    // id, for example 12 becomes "12". type is fixed at 0 for entries opened from
                    // this screen.
                    IntentUtils.getInstance().with(mContext, PeopleListActivity.class)
                            .putString("title",list.get(position).getName())
                            .putInt("type",0)
                            .putString("labelId",list.get(position).getId()+"")
                            .start();
                }else {
                    new PwOpenVipTip(mContext);
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_zone;
    }
}
