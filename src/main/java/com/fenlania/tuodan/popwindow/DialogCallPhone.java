/*
 * Shows a bottom sheet for calling a phone number. The confirm button displays the number and
 * starts a call through UtilBox.callPhone, and the cancel button dismisses the sheet. When a
 * navigation bar is present, the cancel button's bottom margin is raised so the button clears the
 * bar.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.UtilBox;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 描述：拨打电话窗口
 */
public class DialogCallPhone extends BottomPopupView {

    private View.OnClickListener OnClickListener;
    private Context context;

    /**
     * The same string is shown as the confirm button's text and passed to the call, so the two
     * always match.
     */
    private String phone = "";

    @BindView(R.id.btn_call_phone_sure)
    TextView btnCallPhoneSure;
    @BindView(R.id.btn_call_phone_cancel)
    TextView btnCallPhoneCancel;
    @BindView(R.id.ll_upload_pic)
    LinearLayout llUploadPic;

    public DialogCallPhone(@NonNull Context context, String phone, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.phone = phone;
        this.OnClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // This runs after binding, because the button field is null before it.
        btnCallPhoneSure.setText(phone);

        //底部外边距为导航栏的高度加20
        int navigationBarHeight = UtilBox.getNavigationBarHeight(context);

        // A height of zero leaves the margin from the layout unchanged. A height of 48 px sets the
        // margin to 68 px.
        if (navigationBarHeight != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnCallPhoneCancel.getLayoutParams();
            layoutParams.bottomMargin = navigationBarHeight+20;
        }


    }


    @OnClick({R.id.btn_call_phone_sure, R.id.btn_call_phone_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirming starts the call but does not dismiss, so the sheet stays open.
            case R.id.btn_call_phone_sure:
                UtilBox.callPhone(context,phone);
                break;
            case R.id.btn_call_phone_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_call_phone;
    }

}
