/*
 * Shows a centered prompt from the pw_real_name_tip layout with a close icon and a confirm button.
 * The close icon only dismisses the prompt. Confirm passes the tapped view to the listener given
 * at construction and then dismisses.
 */
package com.tencent.qcloud.xiaozhibo.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.xiaozhibo.R;

public class DialogRealNameTip extends CenterPopupView {

    private Context context;
    private OnClickListener OnClickListener;


    public DialogRealNameTip(@NonNull Context context, OnClickListener OnClickListener) {
        super(context);
        this.context = context;
        this.OnClickListener = OnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_real_name_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView btnRealNameClose = findViewById(R.id.btn_pw_real_name_close);
        TextView btnRealNameOk = findViewById(R.id.btn_pw_real_name_ok);
        LinearLayout btnClose = findViewById(R.id.btn_close);
        btnRealNameClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnRealNameOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so a caller must pass one. It runs
                // before dismiss, while the prompt is still showing.
                OnClickListener.onClick(v);
                dismiss();
            }
        });
    }
}
