/*
 * Full-screen popup window showing the user's activity code card. The constructor inflates the
 * layout and binds its views. It fills the avatar, nickname and city from shared preferences and
 * the time, area and phone from its arguments. It then draws qrContent as a QR bitmap, configures
 * the window and shows it at once. Taps on the card are absorbed, while the close button or a
 * touch anywhere else on the root dismisses the window.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;

/*
 * 活动码
 */
public class PwActivityMyCode extends PopupWindow {

    @BindView(R.id.iv_pw_my_code_label)
    ImageView ivPwMyCodeLabel;

    @BindView(R.id.rl_pw_activity_my_code)
    RelativeLayout rlPwActivityMyCode;

    @BindView(R.id.btn_pw_activity_my_code_close)
    ImageView btnPwActivityMyCodeClose;
    @BindView(R.id.iv_pw_activity_my_code_head)
    ImageView ivPwActivityMyCodeHead;
    @BindView(R.id.tv_pw_activity_my_code_name)
    TextView tvPwActivityMyCodeName;
    @BindView(R.id.tv_pw_activity_my_code_city)
    TextView tvPwActivityMyCodeCity;
    @BindView(R.id.tv_pw_activity_my_code_time)
    TextView tvPwActivityMyCodeTime;
    @BindView(R.id.tv_pw_activity_my_code_area)
    TextView tvPwActivityMyCodeArea;
    @BindView(R.id.tv_pw_activity_my_code_phone)
    TextView tvPwActivityMyCodePhone;
    @BindView(R.id.iv_pw_activity_my_code_qr)
    ImageView ivPwActivityMyCodeQr;

    public interface setOnDialogClickListener {
        void onClick(View view);
    }


    /**
     * Creating an instance shows it immediately; no separate show call is needed.
     */
    public PwActivityMyCode(Context context, String qrContent, String area, String time, String phone) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.pw_activity_my_code, null);
        // Binding uses the inflated view as its source and must come before any field below is
        // read.
        ButterKnife.bind(this, view);

        // The avatar address is a fixed prefix followed by the stored "head" value.
        GlideUtil.ShowCircleImg(context, "http://img.example/app/" + SharedPreferenceUtil.getStringData("head"), ivPwActivityMyCodeHead);
        tvPwActivityMyCodeName.setText(SharedPreferenceUtil.getStringData("nickname"));
        tvPwActivityMyCodeCity.setText(SharedPreferenceUtil.getStringData("userCity"));
        tvPwActivityMyCodeTime.setText(time);
        tvPwActivityMyCodeArea.setText(area);
        tvPwActivityMyCodePhone.setText(phone);
        // An empty listener makes the card clickable, so touches on it are consumed by the card
        // and never reach the root's touch listener, which dismisses.
        rlPwActivityMyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Bitmap codeBitmap = UtilBox.createQRCodeBitmap(qrContent, 800, 800
                , "UTF-8", "H", "1"
                , Color.BLACK, Color.WHITE);
        // A null bitmap leaves the QR image view as the layout defines it.
        if (codeBitmap != null) {
            ivPwActivityMyCodeQr.setImageBitmap(codeBitmap);
        }
        btnPwActivityMyCodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the window takes key input, such as back, while it is shown.
        this.setFocusable(true);
        // An alpha of 80 out of 255 gives a translucent black backdrop over the full-screen
        // window.
        ColorDrawable dw = new ColorDrawable(Color.argb(80, 0, 0, 0));
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses on the first touch event it receives, including a touch-down, and
                // returns true to consume it.
                dismiss();
                return true;
            }
        });
    }
}
