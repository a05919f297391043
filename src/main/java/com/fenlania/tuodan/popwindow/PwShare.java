/*
 * Shows a full-screen share chooser as a PopupWindow, with five share buttons and a cancel button
 * over a dimmed background. The constructor inflates and binds the layout, stores the caller's
 * listener, wires the panel and the cancel button, then sizes, styles and shows the window. The
 * five share buttons are not wired here: their clicks reach onViewClicked through the ButterKnife
 * binding. onViewClicked dismisses and forwards the clicked view, so the caller can tell the
 * choice by its id.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;

public class PwShare extends PopupWindow {

    @BindView(R.id.btn_pw_share_cancel)
    TextView btnPwShareCancel;
    @BindView(R.id.ll_pw_share)
    LinearLayout llPwShare;
    @BindView(R.id.btn_pw_share_wechat)
    TextView btnPwShareWechat;
    @BindView(R.id.btn_pw_share_circle)
    TextView btnPwShareCircle;
    @BindView(R.id.btn_pw_share_qq)
    TextView btnPwShareQq;
    @BindView(R.id.btn_pw_share_qzone)
    TextView btnPwShareQzone;
    @BindView(R.id.btn_pw_share_sina)
    TextView btnPwShareSina;
    /**
     * Kept as a field because onViewClicked, a method rather than a constructor listener, needs it
     * after construction.
     */
    private final setOnDialogClickListener onDialogClick;

    public PwShare(Context context, setOnDialogClickListener onDialogClick) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_share, null);

        ButterKnife.bind(this, view);
        this.onDialogClick = onDialogClick;
        // The empty listener makes the panel clickable, so it consumes taps on its own area;
        // without it those taps would reach the root touch listener and dismiss the window.
        llPwShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btnPwShareCancel.setOnClickListener(new View.OnClickListener() {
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


    @OnClick({R.id.btn_pw_share_wechat, R.id.btn_pw_share_circle, R.id.btn_pw_share_qq, R.id.btn_pw_share_qzone, R.id.btn_pw_share_sina})
    public void onViewClicked(View view) {
        dismiss();
        onDialogClick.onClick(view);
    }
}
