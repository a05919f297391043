/*
 * Shows a centered popup with an invite QR code for the current user. The user can save the code
 * to the gallery or hand it to a share callback. onCreate builds the bitmap from a link carrying
 * the stored userId, and both buttons reuse that same bitmap. Saving leaves the popup open, while
 * sharing closes it after the callback.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class DialogInviteCode extends CenterPopupView {
    @BindView(R.id.iv_pw_invite_code_qr)
    ImageView ivPwInviteCodeQr;
    @BindView(R.id.btn_pw_invite_save)
    TextView btnPwInviteSave;
    @BindView(R.id.btn_pw_invite_share)
    TextView btnPwInviteShare;
    @BindView(R.id.ll_pw_common_filter)
    LinearLayout llPwCommonFilter;
    private Context context;
    private List<FilterBean> list;
    private OnItemClickListener onDialogClick;
    private OnInviteCodeShareCallback OnClickListener;
    /**
     * Holds null if QR creation failed. The image then stays empty and saving does nothing, while
     * sharing passes null to the callback.
     */
    private Bitmap qrCodeBitmap;

    public DialogInviteCode(@NonNull Context context, OnInviteCodeShareCallback callback) {
        super(context);
        this.context = context;
        OnClickListener = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The userId is read from shared preferences each time onCreate runs, and the code is
        // requested at 800 by 800 in size.
        qrCodeBitmap = UtilBox.createQRCodeBitmap("http://www.share.example/app/share/signIn.jsp?parentId=" + SharedPreferenceUtil.getStringData("userId"), 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
        // On failure the image view keeps whatever the layout gives it.
        if (qrCodeBitmap != null) {
            ivPwInviteCodeQr.setImageBitmap(qrCodeBitmap);
        }
    }


    @OnClick({R.id.btn_pw_invite_save, R.id.btn_pw_invite_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_invite_save:
                if (qrCodeBitmap != null) {
                    // "share_qr" is the name passed along with the bitmap when saving it.
                    UtilBox.saveBmp2Gallery(context, qrCodeBitmap, "share_qr");

                }
                break;
            case R.id.btn_pw_invite_share:
                // The callback runs before dismiss, so it receives the bitmap while the popup is
                // still showing.
                OnClickListener.onCallback(qrCodeBitmap);
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_invite_code;
    }

    /**
     * Lets the caller decide how to share. It receives the same bitmap that is displayed, which
     * may be null.
     */
    public interface OnInviteCodeShareCallback {
        void onCallback(Bitmap bitmap);
    }
}
