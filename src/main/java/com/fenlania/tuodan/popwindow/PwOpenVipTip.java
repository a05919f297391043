/*
 * Full-screen prompt that shows as soon as it is built and offers two choices. The open button
 * closes the prompt and starts OpenVipActivity with pageIndex "1" and type "2". The give-up button
 * only closes it.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.activity.one.OpenVipActivity;
import com.fenlania.tuodan.utils.IntentUtils;

public class PwOpenVipTip extends PopupWindow {


    @BindView(R.id.btn_pw_open_vip_give_up)
    TextView btnPwOpenVipGiveUp;
    @BindView(R.id.btn_pw_open_vip_open)
    TextView btnPwOpenVipOpen;
    @BindView(R.id.ll_pw_open_vip)
    LinearLayout llPwOpenVip;


    public PwOpenVipTip(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_open_vip_tip, null);
        ButterKnife.bind(this, view);

        btnPwOpenVipOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is dismissed before the new activity is started, so it is not left on
                // screen behind it.
                PwOpenVipTip.this.dismiss();
                IntentUtils.getInstance().with(context, OpenVipActivity.class)
                        .putString("pageIndex","1")
                        .putString("type","2").start();
            }
        });


        // The empty listener makes the panel clickable, so taps on it are consumed without any
        // action.
        llPwOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btnPwOpenVipGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwOpenVipTip.this.dismiss();
            }
        });

        setContentView(view);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        // Alpha 0x50 over black dims the screen behind the prompt.
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Showing from the constructor means callers never call show themselves.
        showAtLocation(view, Gravity.CENTER, 0, 0);


    }


}
