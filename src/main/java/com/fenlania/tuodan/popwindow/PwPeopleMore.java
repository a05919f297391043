/*
 * Full-screen action menu for a person that shows as soon as it is built. Its labels come from the
 * constructor arguments: isblack chooses between adding to and removing from the blacklist, and
 * remind chooses between setting and cancelling an online reminder. Share, report, blacklist and
 * reminder each close the menu and then pass the tapped view to one listener, which tells the
 * actions apart by that view. Cancel, or any touch not taken by a child, only closes the menu.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;

public class PwPeopleMore extends PopupWindow {
    @BindView(R.id.tv_sahre_pw_people_more)
    TextView tvSahrePwPeopleMore;
    @BindView(R.id.tv_report_pw_people_more)
    TextView tvReportPwPeopleMore;
    @BindView(R.id.tv_black_pw_people_more)
    TextView tvBlackPwPeopleMore;
    @BindView(R.id.tv_cacel_pw_people_more)
    TextView tvCacelPwPeopleMore;
    @BindView(R.id.ll_up_tip_pw_people_more)
    LinearLayout llUpTipPwPeopleMore;
    @BindView(R.id.tv_up_tip_pw_people_more)
    TextView tvUpTipPwPeopleMore;

    /**
     * isblack is compared only with 0, and remind counts as set when it is non-empty and not "0".
     */
    public PwPeopleMore(Context context, int isblack, String remind, setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_people_more, null);
        ButterKnife.bind(this, view);

        // Dismissing before calling the listener lets the listener open other UI without the menu
        // still showing.
        tvSahrePwPeopleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwPeopleMore.this.dismiss();
            onDialogClick.onClick(v);
            }
        });


        tvReportPwPeopleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwPeopleMore.this.dismiss();
                onDialogClick.onClick(v);
            }
        });


        // Any nonzero isblack, including a negative one, shows the remove-from-blacklist label.
        if (isblack == 0){
            tvBlackPwPeopleMore.setText("加入黑名单");
        }else{
            tvBlackPwPeopleMore.setText("解除黑名单");
        }

        // Null, empty or "0" shows the set-reminder label; any other value, such as "1", shows the
        // cancel-reminder label.
        if (!TextUtils.isEmpty(remind) && !"0".equals(remind)){
            tvUpTipPwPeopleMore.setText("取消上线提醒");
        }else{
            tvUpTipPwPeopleMore.setText("设置上线提醒");
        }

        tvBlackPwPeopleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwPeopleMore.this.dismiss();
                onDialogClick.onClick(v);
            }
        });
        // The click is attached to the whole reminder row, so the view passed to the listener is
        // the row rather than its text.
        llUpTipPwPeopleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwPeopleMore.this.dismiss();
                onDialogClick.onClick(v);
            }
        });


        // Cancel only closes the menu and never calls the listener.
        tvCacelPwPeopleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwPeopleMore.this.dismiss();
            }
        });





        setContentView(view);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // The menu is centred and full-screen, so the dimmed area around its panel is still part
        // of the popup's content.
        showAtLocation(view, Gravity.CENTER, 0, 0);


        // Touches that reach the root, meaning those not consumed by a clickable child, close the
        // menu.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PwPeopleMore.this.dismiss();
                return true;
            }
        });
    }


    /**
     * The single callback shared by all four actions; the view argument identifies the tapped
     * item.
     */
    public interface setOnDialogClickListener {
        void onClick(View v);
    }


}
