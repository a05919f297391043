/*
 * Shows a full-screen popup with a three-column grid of recommended people, which the user can
 * select and page through. data stores each page that has been loaded, and list is the single list
 * the adapter shows. Paging clears list and refills it from a page in data. The beans themselves
 * are shared between list and data, so a selection made on one page is kept when the user pages
 * away. The greet button gathers every selected bean on all loaded pages and reports their ids and
 * names to the caller. Pressing the right button past the last loaded page sends the caller an
 * empty id and name. The caller is then expected to answer with setList for a new page or with
 * setRightEnable when there are no more pages.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.adapter.One.HomeRecommendListAdapter;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PwHomeRecommend extends PopupWindow {

    @BindView(R.id.iv_pw_my_code_label)
    FrameLayout ivPwMyCodeLabel;
    @BindView(R.id.btn_pw_activity_my_code_close)
    ImageView btnPwActivityMyCodeClose;
    @BindView(R.id.btn_pw_home_recommend_left)
    ImageView btnPwHomeRecommendLeft;
    @BindView(R.id.btn_pw_home_recommend_right)
    ImageView btnPwHomeRecommendRight;
    @BindView(R.id.btn_pw_home_recommend_call)
    TextView btnPwHomeRecommendCall;
    @BindView(R.id.rl_pw_home_recommend)
    RelativeLayout rlPwHomeRecommend;
    @BindView(R.id.rv_pw_home_recommend_list)
    RecyclerView rvPwHomeRecommendList;
    @BindView(R.id.pager_pw_home_recommend)
    ViewPager pagerPwHomeRecommend;
    /**
     * The list the adapter displays. It is cleared and refilled in place, never replaced, so the
     * adapter always keeps the same reference.
     */
    private List<HomeRcommendBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Each loaded page in load order. Page n is at index n - 1.
     */
    private List<List<HomeRcommendBean.DataBean.ListBean>> data = new ArrayList<>();
    private final Context mContext;
    private HomeRecommendListAdapter homeRecommendListAdapter;
    /**
     * A 1-based page number. After a right press past the loaded pages it can point one past data
     * until the caller answers.
     */
    private int curPage = 1;
    /**
     * Becomes false once setRightEnable is called, and nothing in this class sets it back to true.
     */
    private boolean isClick = true;

    public PwHomeRecommend(final Context context, List<HomeRcommendBean.DataBean.ListBean> list, final setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.pw_home_recommed, null);
        ButterKnife.bind(this, conentView);
        this.list.clear();
        this.list.addAll(list);
        // Page 1 is the caller's own list object, not the copy in this.list, so clearing this.list
        // later leaves page 1 intact.
        data.add(list);
        // The adapter gets this.list, the display copy, and not the page list itself.
        initViews(rvPwHomeRecommendList, this.list);


        // Swallow clicks on the content so they don't reach the background
        rlPwHomeRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnPwHomeRecommendCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids and names are joined with a comma after every entry, page by page and
                // then item by item. For example, selected ids 3 then 7 give "3,7," with the
                // trailing comma kept.
                String id = "", name = "";
                for (List<HomeRcommendBean.DataBean.ListBean> listList : data) {
                    for (HomeRcommendBean.DataBean.ListBean listBean : listList) {
                        if (listBean.isSelect()) {
                            id = id + listBean.getU_id() + ",";
                            name = name + listBean.getU_name() + ",";
                        }
                    }
                }
                // An empty id string means nothing was selected, so the user sees a toast instead
                // of the callback being called. A non-empty id also keeps this call apart from the
                // empty next-page request.
                if (!TextUtils.isEmpty(id)) {
                    setOnDialogClickListener.onClick(v, id, name);
                } else {
                    ToastUtil.toastShortMessage("请选择要打招呼的人");
                }
            }
        });
        btnPwHomeRecommendLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: with 2 pages loaded and two right presses left unanswered, curPage is 4.
                // A left press lowers it to 3. Since 3 - 1 >= 2, it lowers again to 2, and page 2
                // (data index 1) is shown.
                if (curPage > 1) {
                    curPage--;
                    if (curPage - 1 >= data.size()) {
                        curPage--;
                    }
                    // If curPage still points past the loaded pages, the displayed list stays as
                    // it is, while curPage keeps the decrements made above.
                    if (curPage - 1 > data.size() - 1) {
                        return;
                    }
                    PwHomeRecommend.this.list.clear();
                    PwHomeRecommend.this.list.addAll(data.get(curPage - 1));
                    homeRecommendListAdapter.notifyDataSetChanged();
                    // This enables the right button again, but isClick is not restored. If
                    // setRightEnable ran earlier, the right handler still returns at once.
                    btnPwHomeRecommendRight.setEnabled(true);
                }
            }
        });
        btnPwHomeRecommendRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick) {
                    return;
                }
                // The increment happens before the check. When no loaded page exists, curPage
                // stays one past data until setList sets it or setRightEnable undoes the
                // increment.
                curPage++;
                if (curPage <= data.size()) {
                    PwHomeRecommend.this.list.clear();
                    PwHomeRecommend.this.list.addAll(data.get(curPage - 1));
                    homeRecommendListAdapter.notifyDataSetChanged();
                } else {
                    // No cached page left: ask the caller to load the next one
                    setOnDialogClickListener.onClick(v, "", "");
                }
            }
        });
        btnPwActivityMyCodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(conentView, Gravity.CENTER, 0, 0);
        conentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * The new page is always added to the end of data, whatever curPage says. For paging to line
     * up, curPage should equal the new size of data. For example, with 2 pages loaded, a caller
     * passing curPage 3 shows the new page as page 3.
     */
    public void setList(List<HomeRcommendBean.DataBean.ListBean> list, int curPage) {
        this.list.clear();
        this.list.addAll(list);
        this.curPage = curPage;
        data.add(list);
        homeRecommendListAdapter.notifyDataSetChanged();
    }

    /**
     * The same callback carries both cases. An empty id and name mean the next page is wanted, and
     * a non-empty pair carries the selection from the greet button.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, String id, String name);
    }

    /**
     * This disables the right button and undoes the increment from the right press that asked for
     * a missing page. For example, 2 pages with curPage 3 goes back to 2, which matches the page
     * still on screen.
     */
    public void setRightEnable() {
        isClick = false;
        btnPwHomeRecommendRight.setEnabled(false);
        btnPwHomeRecommendRight.setClickable(false);
        curPage--;
    }

    private void initViews(RecyclerView rv, final List<HomeRcommendBean.DataBean.ListBean> bean) {
        homeRecommendListAdapter = new HomeRecommendListAdapter(mContext, bean);
        // The grid shows three items per row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv.setAdapter(homeRecommendListAdapter);
        homeRecommendListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The toggle changes the bean object, and data holds that same object, so the
                // selection survives paging and is seen by the greet button.
                bean.get(position).setSelect(!bean.get(position).isSelect());
                homeRecommendListAdapter.notifyItemChanged(position);
            }
        });

    }

}
