/*
 * Shows a centered real-name prompt with a confirm button and a close icon. Confirm passes the
 * clicked view to the caller's listener and then dismisses; the close icon only dismisses. Views
 * are bound in onCreate.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogRealNameTip extends CenterPopupView {

    private Context context;

    @BindView(R.id.btn_pw_real_name_ok)
    TextView btnPwRealNameOk;
    @BindView(R.id.btn_close)
    LinearLayout btnClose;
    @BindView(R.id.btn_pw_real_name_close)
    ImageView btnPwRealNameClose;
    private View.OnClickListener OnClickListener;


    /**
     * The listener hears only the confirm button; closing the prompt does not notify it.
     */
    public DialogRealNameTip(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.OnClickListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_real_name_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The fields and the click handler are unset until this bind runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_pw_real_name_ok, R.id.btn_pw_real_name_close})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, so it still receives a view from the visible popup.
        switch (view.getId()) {
            case R.id.btn_pw_real_name_ok:
                OnClickListener.onClick(view);
                dismiss();
                break;
            case R.id.btn_pw_real_name_close:
                dismiss();
                break;

        }
    }
}
