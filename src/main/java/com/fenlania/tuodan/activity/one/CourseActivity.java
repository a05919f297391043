/*
 * Lists courses in pages of ten, with pull-to-refresh and load-more, and opens a course's detail
 * page on tap. The page field and the list shared with CourseAdapter hold the state: the refresh
 * listener resets page to 1, load-more increments it, and initData fetches that page, replacing
 * the list on page 1 and appending to it otherwise. A failed load-more steps page back so the same
 * page is requested again next time. The title bar's extra text leads logged-in users to their own
 * courses.
 */
package com.fenlania.tuodan.activity.one;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.BaseActivity;
import com.fenlania.tuodan.adapter.One.CourseAdapter;
import com.fenlania.tuodan.bean.CourseListBean;
import com.fenlania.tuodan.http.BaseObserver;
import com.fenlania.tuodan.http.HttpUtils;
import com.fenlania.tuodan.http.RxHelper;
import com.fenlania.tuodan.utils.IntentUtils;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity {

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    /**
     * Holds the same list instance as this activity, so editing list and calling
     * notifyDataSetChanged is enough to update the screen.
     */
    CourseAdapter adapter;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout refreshCourse;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    List<CourseListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Starts at 1; changed only by the two refresh listeners and the rollback in onFailure.
     */
    int page = 1; //页码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("我的课程");
        initView();
        // initView runs first because onSuccess calls adapter.notifyDataSetChanged, so the adapter
        // must exist before any response arrives.
        initData();
    }

    @Override
    public void moretextListener() {
        // When UtilBox.isLogin returns false, nothing opens from here.
        if(!UtilBox.isLogin(mContext)){
            return;
        }
        startActivity(new Intent(mContext, MyCourseActivity.class));
    }

    private void initData() {

        // Each request asks for the current page with a fixed page size of 10.
        HttpUtils.getInstace()
                .courseList(SharedPreferenceUtil.getStringData("userId"), page + "", "10")
                .compose(RxHelper.observableIO2Main(mContext))
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(() -> closeLoading())
                .subscribe(new BaseObserver<CourseListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CourseListBean.DataBean data, String msg) {

                        // Page 1 replaces the content so a pull-to-refresh does not duplicate
                        // items; after pages 1 and 2 (20 items), a refresh leaves only the 10
                        // items it fetched.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.getList());
                        adapter.notifyDataSetChanged();

                        if (refreshCourse != null) {
                            // Ends whichever refresh or load-more animation started this request.
                            refreshCourse.closeHeaderOrFooter();
                        }

                        // The placeholder depends on the whole list, so an empty later page leaves
                        // earlier items visible.
                        if (list.size() <= 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                        // Undoes the increment from onLoadMore: if page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (refreshCourse != null) {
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        refreshCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        adapter = new CourseAdapter(mContext, list);
        rvCourse.setLayoutManager(new LinearLayoutManager(mContext));
        rvCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {

                // Passes the course's c_id as a string under id; pos indexes the same list that
                // the adapter shows.
                IntentUtils.getInstance().with(mContext, CourseDetailsActivity.class)
                        .putString("id", list.get(pos).getC_id() + "")
                        .start();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_course;
    }

    @Override
    public String setTitleText() {
        return "恋爱秘籍";
    }
}
