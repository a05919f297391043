/*
 * Shows a two-column province and city picker as a popup with a partial shadow. The left list
 * holds provinces and the right list holds the cities of the selected province. The city adapter
 * always reads cityList2, which is refilled from cityList at the tapped province's index.
 * position1 keeps that index so a city tap can report both indices through OnItemClickListener2
 * before the popup closes. The caller's lists are kept by reference, and their select flags are
 * changed in place.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.adapter.mine.ActivityAreaCityAdapter;
import com.fenlania.tuodan.adapter.mine.ActivityAreaProvinceAdapter;
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.view.MaxHeightRecyclerView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

public class DialogActivityCityFilter extends PartShadowPopupView {
    @BindView(R.id.rv_common_filter_list_right)
    MaxHeightRecyclerView rvCommonFilterListRight;
    @BindView(R.id.rv_common_filter_list)
    MaxHeightRecyclerView rvCommonFilterList;
    @BindView(R.id.ll_pw_common_filter)
    LinearLayout llPwCommonFilter;
    private Context context;
    private ArrayList<AllCityBean.DataBean.ListBean> provinceList;
    private ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList;
    /**
     * The city adapter receives this one list instance, so only its contents are ever replaced,
     * never the reference.
     */
    private ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX> cityList2 = new ArrayList<>();
    private OnItemClickListener2 onDialogClick;
    private ActivityAreaCityAdapter cityAdapter;
    /**
     * Index of the current province in provinceList, and of its cities in cityList, which runs
     * parallel to it. It starts at 0, so the first province's cities show when the popup opens.
     */
    private int position1 = 0;

    /**
     * With this constructor only the second context is stored, and the lists and the callback stay
     * unset.
     */
    public DialogActivityCityFilter(@NonNull Context context, Context context2) {
        super(context);
        this.context = context2;
    }

    /**
     * The lists are stored as given rather than copied, so the select flags set here are visible
     * to the caller.
     */
    public DialogActivityCityFilter(@NonNull Context context, ArrayList<AllCityBean.DataBean.ListBean> list, ArrayList<ArrayList<AllCityBean.DataBean.ListBean.ChildBeanX>> cityList, OnItemClickListener2 onDialogClick) {
        super(context);
        this.context = context;
        this.provinceList = list;
        this.cityList = cityList;
        this.onDialogClick = onDialogClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must run before any adapter is attached, because the RecyclerView fields stay null
        // until binding fills them.
        ButterKnife.bind(this);

        ActivityAreaProvinceAdapter commonFilterAdapter = new ActivityAreaProvinceAdapter(context, provinceList);
        rvCommonFilterList.setAdapter(commonFilterAdapter);
        commonFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping index 2 sets position1 to 2, leaves provinceList[2] as the only selected
                // province, and copies cityList[2] into cityList2.
                position1 = position;
                for (AllCityBean.DataBean.ListBean bean : provinceList) {
                    bean.setSelect(false);
                }
                provinceList.get(position).setSelect(true);
                // A full refresh is used because at least two rows change their flag at once.
                commonFilterAdapter.notifyDataSetChanged();
                cityList2.clear();
                cityList2.addAll(cityList.get(position1));
                cityAdapter.notifyDataSetChanged();

            }
        });


        cityList2.clear();
        // The city adapter and its listener are created only when cityList has entries, so a null
        // or empty cityList leaves the right list without an adapter.
        if (cityList != null && cityList.size() != 0) {
            cityList2.addAll(cityList.get(position1));
            cityAdapter = new ActivityAreaCityAdapter(context, cityList2);

            rvCommonFilterListRight.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Clears every flag and sets one, so exactly one city of the shown province is
                    // marked.
                    for (AllCityBean.DataBean.ListBean.ChildBeanX bean : cityList2) {
                        bean.setSelect(false);
                    }
                    cityList2.get(position).setSelect(true);
                    cityAdapter.notifyDataSetChanged();
                    // Reports the province index and the city index within that province, for
                    // example (2, 5), then closes the popup.
                    onDialogClick.onItemClick(view, position1, position);
                    dismiss();
                }
            });
        }


    }

    /**
     * Reads dp_200 in pixels, and the int cast drops any fraction.
     */
    protected int getMaxHeight() {
        return (int) getResources().getDimension(R.dimen.dp_200);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain all three ids bound above.
        return R.layout.pw_activity_city;
    }

}
