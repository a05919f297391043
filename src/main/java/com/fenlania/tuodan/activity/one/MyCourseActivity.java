/*
 * Lists the signed-in user's courses ten per page, with pull-to-refresh and load-more, and opens
 * CourseDetailsActivity with the course id of a tapped row. initView installs the classic header
 * and footer, the two listeners and the adapter over list. Each listener sets the shared page
 * counter and then calls initData. initData fetches that page, replaces list on page 1 or appends
 * to it otherwise, and toggles the empty view. On failure it steps a later page back so that page
 * can be requested again.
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
import com.fenlania.tuodan.adapter.One.MyCourseAdapter;
import com.fenlania.tuodan.bean.CourseListBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout refreshCourse;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Built over list in initView; initData changes list in place and then notifies it.
     */
    MyCourseAdapter adapter;
    List<CourseListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * 1-based number of the page to request next; after pages 1 and 2 succeed, load-more asks for
     * 3, and a failed 3 puts it back to 2.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_course;
    }

    @Override
    public String setTitleText() {
        return "我的课程";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initView runs, and initView must run before initData so
        // the adapter exists when the response arrives.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        HttpUtils.getInstace().myCourseList(SharedPreferenceUtil.getStringData("userId"), "" + page, "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<CourseListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CourseListBean.DataBean response, String msg) {
                        if(page==1){
                            list.clear();
                        }
                        list.addAll(response.getList());
                        adapter.notifyDataSetChanged();
                        if(refreshCourse!=null){
                            // closeHeaderOrFooter ends whichever indicator, refresh or load-more,
                            // started this request.
                            refreshCourse.closeHeaderOrFooter();
                        }
                        // The check uses the whole accumulated list, so the empty view appears
                        // only when no course has loaded at all.
                        if(list.size()<=0){
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // A failed page 1 leaves the counter at 1; a failed later page returns it
                        // to the last page that loaded.
                        if(page>1){
                            page--;
                        }
                        if(refreshCourse!=null){
                            refreshCourse.closeHeaderOrFooter();
                        }
                    }
                });
    }

    private void initView() {
        refreshCourse.setRefreshHeader(new ClassicsHeader(mContext));
        refreshCourse.setRefreshFooter(new ClassicsFooter(mContext));
        refreshCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear list before adding the new rows.
                page=1;
                initData();
            }
        });
        refreshCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });
        adapter = new MyCourseAdapter(mContext, list);
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        rvCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The course id is sent to the detail screen as a string under the key "id".
                IntentUtils.getInstance().with(mContext, CourseDetailsActivity.class)
                        .putString("id",""+list.get(position).getC_id()).start();
            }
        });
    }
}
