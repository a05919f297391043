/*
 * Shows a single-column filter list as a popup with a partial shadow. A tap marks that FilterBean
 * as the only selected one, passes its index to the caller's OnItemClickListener, and closes the
 * popup. The list is kept by reference, so the caller's beans keep the new select flags afterward.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.adapter.mine.CommonFilterAdapter;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.view.MaxHeightRecyclerView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class DialogAttachView extends PartShadowPopupView {
    @BindView(R.id.rv_common_filter_list)
    MaxHeightRecyclerView rvCommonFilterList;

    @BindView(R.id.ll_pw_common_filter)
    LinearLayout llPwCommonFilter;
    private Context context;
    private List<FilterBean> list;
    private OnItemClickListener onDialogClick;

    /**
     * With this constructor only the second context is stored, and the list and the callback stay
     * unset.
     */
    public DialogAttachView(@NonNull Context context, Context context2) {
        super(context);
        this.context = context2;
    }

    public DialogAttachView(@NonNull Context context, List<FilterBean> list, OnItemClickListener onDialogClick) {
        super(context);
        this.context = context;
        this.list = list;
        this.onDialogClick = onDialogClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This must run before setAdapter, because the bound fields are null until now.
        ButterKnife.bind(this);

        CommonFilterAdapter commonFilterAdapter = new CommonFilterAdapter(context, list);
        rvCommonFilterList.setAdapter(commonFilterAdapter);
        commonFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Clears all flags and sets one, so tapping index 3 leaves only list[3] selected.
                for (FilterBean bean : list) {
                    bean.setSelect(false);
                }
                list.get(position).setSelect(true);
                commonFilterAdapter.notifyDataSetChanged();

                // The callback runs before dismiss, so the caller gets the index while the popup
                // is still showing.
                onDialogClick.onItemClick(view, position);
                dismiss();
            }
        });

        // The empty listener makes the panel clickable, so taps on it are consumed by the panel
        // itself.
        llPwCommonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Reads dp_200 in pixels, truncated to an int.
     */
    protected int getMaxHeight() {
        return (int) getResources().getDimension(R.dimen.dp_200);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_common_filter;
    }

}
