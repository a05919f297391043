/*
 * Opens a full-screen PopupWindow where the user picks one of two payment options, and reports the
 * choice to OnStringResultCallback as a string code. The constructor inflates and binds the layout
 * and preselects the first option. It sets size, focus, dim background and animation, then shows
 * itself, so creating an instance displays it. onViewClicked keeps the two option icons mutually
 * exclusive through their selected state, and the confirm branch reads that state.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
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
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnStringResultCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class DialogPay extends PopupWindow {
    private Context context;
    private OnStringResultCallback callback;
    private List<FilterBean> list;
    @BindView(R.id.ll_pw_pay)
    LinearLayout llPwPay;
    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.btn_pay_ali)
    LinearLayout btnPayAli;
    @BindView(R.id.iv_pay_wehcat)
    ImageView ivPayWehcat;
    @BindView(R.id.btn_pay_wehcat)
    LinearLayout btnPayWehcat;
    @BindView(R.id.btn_pay_cancel)
    TextView btnPayCancel;
    @BindView(R.id.btn_pay_ok)
    TextView btnPayOk;
    private OnItemClickListener onDialogClick;

    /**
     * The callback is called only from the confirm button. Cancel and touches outside the panel
     * close the popup without calling it.
     */
    public DialogPay(@NonNull Context context, OnStringResultCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_select_pay, null);
        // This class is not a View, so the inflated layout is passed as the binding source.
        ButterKnife.bind(this, view);
        // Preselecting the first option lets confirm succeed with no earlier tap.
        ivPayAli.setSelected(true);
        setContentView(view);
        // MATCH_PARENT in both directions makes the content cover the screen. Taps outside the
        // inner panel therefore still land on this window's root view.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The alpha byte 0x50 (80 of 255, about 31%) gives a translucent black that dims whatever
        // is behind the popup.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pupopWindowAnimation);
        // The popup is shown centered right away, so size, focus, background and animation must
        // all be set before this call to apply to this showing.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Touches that no clickable child consumes reach this listener and close the popup.
        // Returning true marks them as handled.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                dismiss();
                return true;
            }
        });


    }


    @OnClick({R.id.btn_pay_ali, R.id.btn_pay_ok, R.id.btn_pay_cancel, R.id.ll_pw_pay, R.id.btn_pay_wehcat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This case does nothing. Because the panel is registered for clicks, taps on it are
            // consumed instead of falling through to the root's dismiss listener.
            case R.id.ll_pw_pay:
                break;
            case R.id.btn_pay_ali:
                ivPayAli.setSelected(true);
                ivPayWehcat.setSelected(false);
                break;
            case R.id.btn_pay_wehcat:
                ivPayAli.setSelected(false);
                ivPayWehcat.setSelected(true);
                break;
            case R.id.btn_pay_cancel:
                dismiss();
                break;
            case R.id.btn_pay_ok:
                // For example, after a tap on the second option ivPayAli is unselected, so "2"
                // goes to the callback and then the popup closes.
                if (!ivPayAli.isSelected() && !ivPayWehcat.isSelected()) {
                    ToastUtil.toastShortMessage("请选择支付方式");
                } else {
                    callback.onResult(ivPayAli.isSelected() ? "1" : "2");
                    dismiss();
                }
                break;
        }
    }
}
