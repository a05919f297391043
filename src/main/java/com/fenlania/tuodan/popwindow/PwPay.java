/*
 * Bottom-anchored payment-password popup that shows as soon as it is built. Keys on the custom
 * keyboard add digits to the password field and delete removes the last one. When the field
 * reports that it is full, the popup closes and passes the entered text to the callback.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.keyboard.CustomerKeyboard;
import com.fenlania.tuodan.utils.keyboard.PasswordEditText2;

public class PwPay extends PopupWindow {

    @BindView(R.id.iv_close_pay)
    ImageView ivClosePay;
    @BindView(R.id.payPassword_pay)
    CustomerKeyboard payPasswordPay;
    @BindView(R.id.editext_pay)
    PasswordEditText2 editextPay;
    CallBack callBack;

    public PwPay(Context context, CallBack callBack) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_pay, null);
        ButterKnife.bind(this, view);


        ivClosePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PwPay.this.dismiss();
            }
        });


        // The keyboard only forwards key presses; the password field holds the entered digits.
        payPasswordPay.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
            @Override
            public void click(String number) {
                editextPay.addPassword(number);
            }

            @Override
            public void delete() {
                editextPay.deleteLastPassword();
            }
        });

        // Fires once the field is full, and it is the only path that delivers the password.
        editextPay.setPasswordFullListener(new PasswordEditText2.PasswordFullListener() {
            @Override
            public void PasswordFullListener(String content) {

                PwPay.this.dismiss();
                // This is the callback given to the constructor, because the parameter shadows the
                // field; the popup closes first and the callback runs afterwards.
                callBack.callBack(content);


            }
        });


        setContentView(view);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Bottom plus horizontal centre places the keyboard panel along the bottom edge of the
        // window.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


    }


    /**
     * Stores the callback in the field only.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public interface CallBack {
        void callBack(String content);
    }


}
