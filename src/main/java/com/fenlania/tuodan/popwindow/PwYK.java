/*
 * Shows a full-screen picker as a PopupWindow in which the user chooses one of two options and a
 * number from 18 to 100 on a wheel, then submits both. The choice lives in two fields: index,
 * switched by the two option rows, and time, updated by the wheel's selection listener. The submit
 * button dismisses the window and hands the view, index and time to the caller's listener.
 * Touching anywhere that no child consumes dismisses without a callback.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PwYK extends PopupWindow {

    @BindView(R.id.lv_boy_yk)
    LinearLayout lvBoyYk;
    @BindView(R.id.iv_boy_yk)
    ImageView ivBoyYk;
    @BindView(R.id.lv_girls_yk)
    LinearLayout lvGirlsYk;
    @BindView(R.id.iv_girls_yk)
    ImageView ivGirlsYk;
    @BindView(R.id.wheelView)
    WheelView wheelView;
    @BindView(R.id.tv_submit_perfect_data1)
    TextView tvSubmitPerfectData1;
    @BindView(R.id.ll_pw_visitor)
    LinearLayout llPwVisitor;
    /**
     * Holds the picked wheel value as text and also sets the wheel's starting position, so it must
     * be one of the strings "18" to "100"; otherwise indexOf gives -1.
     */
    String time = "20";
    int index = 1;//1 男友款 2 女友款

    public PwYK(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_yk, null);
        ButterKnife.bind(this, view);
        // Marks the first option as selected, to match index's starting value of 1.
        ivBoyYk.setSelected(true);
        lvBoyYk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                ivBoyYk.setSelected(true);
                ivGirlsYk.setSelected(false);
            }
        });
        lvGirlsYk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                ivBoyYk.setSelected(false);
                ivGirlsYk.setSelected(true);
            }
        });
        wheelView.setCyclic(false);
        List<String> mOptionsItems = new ArrayList<>();
        // The bound 101 is exclusive, giving 83 entries, "18" through "100"; with time "20" the
        // wheel starts at position 2.
        for (int i = 18; i < 101; i++) {
            mOptionsItems.add(i + "");
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        wheelView.setCurrentItem(mOptionsItems.indexOf(time));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                time = mOptionsItems.get(index);
            }
        });
        tvSubmitPerfectData1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onDialogClick.onClick(view, index, time);
            }
        });
        // Consumes taps on the panel so they don't reach the root touch listener and close the
        // picker.
        llPwVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        /** 设置popwindow的显示和消失动画 **/
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View view, int index, String time);

    }
}
