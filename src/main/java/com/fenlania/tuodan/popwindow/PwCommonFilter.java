/*
 * Shows a full-screen, dimmed popup holding a list of filter choices, and opens it as soon as it
 * is constructed. A CommonFilterAdapter fills a height-limited RecyclerView from the given beans.
 * Each item tap is passed to the caller's OnItemClickListener with its position, and the popup
 * stays open after that. A touch on the root view, outside the panel, dismisses the popup. The
 * empty click listener on the panel marks the panel as clickable. A clickable panel consumes
 * touches inside it, so those touches never reach the root's dismiss handler.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.adapter.mine.CommonFilterAdapter;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.view.MaxHeightRecyclerView;

import java.util.List;

public class PwCommonFilter extends PopupWindow {

    @BindView(R.id.rv_common_filter_list)
    MaxHeightRecyclerView rvCommonFilterList;
    @BindView(R.id.ll_pw_common_filter)
    LinearLayout llPwCommonFilter;

    /**
     * The list is handed to the adapter as given; an empty list just shows an empty panel.
     */
    public PwCommonFilter(final Context context, List<FilterBean> list, final OnItemClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.pw_common_filter, null);
        ButterKnife.bind(this, conentView);
        CommonFilterAdapter commonFilterAdapter = new CommonFilterAdapter(context, list);
        rvCommonFilterList.setAdapter(commonFilterAdapter);
        commonFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the position is forwarded; closing the popup after a choice is left to the
                // caller.
                onDialogClick.onItemClick(view, position);
            }
        });
        // Swallow clicks on the content so they don't reach the background
        llPwCommonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        setContentView(conentView);
        // A full-screen size means every touch outside the panel still lands on conentView, where
        // the touch listener below closes the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(conentView, Gravity.CENTER, 0, 0);
        // A touch reaches the root's listener only if no child consumed it. That is why the
        // clickable panel keeps touches inside it from closing the popup.
        conentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // The listener returns true and dismisses on the first event it sees, which is the
                // down event. It does not wait for the finger to lift.
                return true;
            }
        });
    }

}
