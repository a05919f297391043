/*
 * Shows a full-screen confirm dialog as a PopupWindow, with a message, a confirm button and an
 * optional cancel button. Everything happens in the constructor: it inflates the layout, binds the
 * three text views, fills them, wires the buttons, then sizes, styles and displays the window, so
 * creating an instance is enough to show it. Confirm dismisses and then reports the click to the
 * caller's listener. Cancel, and any touch that reaches the root view, only dismiss.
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

public class PwPrompt extends PopupWindow {

    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    public PwPrompt(Context context, String msg, String confirm, String cancel, setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_prompt, null);
        ButterKnife.bind(this, view);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(confirm);
        // A null or empty cancel label hides the cancel button entirely, leaving a single-button
        // prompt.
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
                // onDialogClick must be non-null, because it is called without a check once the
                // user confirms.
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
        // Alpha 0x50 is 80 of 255, so the full-screen root is tinted about 31% black.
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
        void onClick(View view);
    }
}
