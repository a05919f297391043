/*
 * Shows a centered popup from the pw_error layout with a message and up to two text buttons. The
 * left button only closes the popup. The right button runs the caller's listener and then closes
 * it. The texts and the listener come from the constructor and are bound in onCreate.
 */
package com.tencent.qcloud.xiaozhibo.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.xiaozhibo.R;

public class DialogError extends CenterPopupView {
    private String msg;
    private String leftMsg;
    private String rightMsg;
    private OnClickListener OnClickListener;
    private Context context;

    public DialogError(@NonNull Context context, String msg, String leftMsg, String rightMsg, OnClickListener OnClickListener) {
        super(context);
        this.context = context;
        this.msg = msg;
        this.leftMsg = leftMsg;
        this.rightMsg = rightMsg;
        this.OnClickListener = OnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_error;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_msg_prompt = findViewById(R.id.tv_msg_prompt);
        TextView tv_cancel_prompt = findViewById(R.id.tv_cancel_prompt);
        TextView tv_confirm_prompt = findViewById(R.id.tv_confirm_prompt);
        tv_msg_prompt.setText(msg);
        // An empty or null leftMsg hides the left button, which leaves a single-button prompt; the
        // right button is shown in every case.
        if (TextUtils.isEmpty(leftMsg))
            tv_cancel_prompt.setVisibility(GONE);
        else {
            tv_cancel_prompt.setVisibility(VISIBLE);
            tv_cancel_prompt.setText(leftMsg);
        }
        tv_confirm_prompt.setText(rightMsg);
        tv_cancel_prompt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm_prompt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss, so it gets the tapped view while the
                // popup is still open.
                OnClickListener.onClick(v);
                dismiss();
            }
        });

    }
}
