/*
 * Shows a full-screen confirm prompt as a PopupWindow with the same flow as PwPrompt, but inflated
 * from the pw_prompt2 layout, which must contain the same three ids. The constructor binds, fills
 * and wires the views, then sizes, styles and shows the window itself, so callers only construct
 * it. The confirm button dismisses before calling the listener with the clicked view. The cancel
 * button, and touches that no child consumes, only dismiss.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;

public class PwPrompt2 extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    public PwPrompt2(Context context, String msg, String confirm, String cancel, setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_prompt2, null);
        ButterKnife.bind(this, view);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(confirm);
        // TextUtils.isEmpty is true for both null and "", so either value hides the cancel button.
        if (!TextUtils.isEmpty(cancel)) {
            tvCancelPrompt.setText(cancel);
            tvCancelPrompt.setVisibility(View.VISIBLE);
        } else {
            tvCancelPrompt.setVisibility(View.GONE);
        }

        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDialogClick.onClick(v);
            }
        });

        tvCancelPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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
        // The root listener returns true for every event, so the first touch that no child
        // consumes, such as a down on the dimmed area, dismisses the window.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
