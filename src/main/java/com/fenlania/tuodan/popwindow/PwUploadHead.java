/*
 * Shows a full-screen two-button prompt as a PopupWindow, with an OK and a cancel button over a
 * dimmed background, displayed as soon as it is constructed. OK passes the clicked view to the
 * caller's listener and then dismisses. Cancel, or any touch that no child consumes, only
 * dismisses without calling back.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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

public class PwUploadHead extends PopupWindow {

    @BindView(R.id.btn_pw_upload_head_cancel)
    TextView btnPwUploadHeadCancel;
    @BindView(R.id.btn_pw_upload_head_ok)
    TextView btnPwUploadHeadOk;

    /**
     * The parameter shares its name with the interface type; inside the constructor the name
     * refers to the listener instance.
     */
    public PwUploadHead(Context context, setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_upload_head, null);
        ButterKnife.bind(this, view);
        btnPwUploadHeadCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnPwUploadHeadOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the prompt classes, the listener runs before dismiss, so the window is
                // still showing while the callback executes.
                setOnDialogClickListener.onClick(v);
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

}
