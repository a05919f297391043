/*
 * Shows a bottom popup that offers four publish options plus two close controls. Each option
 * passes the clicked view to the caller's listener and then closes the popup; the close controls
 * only close it. Binding happens in onCreate, and the layout comes from getImplLayoutId.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.lxj.xpopup.core.BottomPopupView;

public class DialogPublishDynamic extends BottomPopupView {
    private Context context;

    @BindView(R.id.btn_publish_close)
    ImageView btnPublishClose;
    @BindView(R.id.btn_publish_text)
    TextView btnPublishText;
    @BindView(R.id.btn_publish_camera)
    TextView btnPublishCamera;
    @BindView(R.id.btn_publish_pic)
    TextView btnPublishPic;
    @BindView(R.id.btn_publish_video)
    TextView btnPublishVideo;
    @BindView(R.id.ll_pw_common_filter)
    LinearLayout llPwCommonFilter;
    @BindView(R.id.btn_close)
    RelativeLayout btnClose;
    private View.OnClickListener OnClickListener;

    /**
     * The listener receives each publish choice before the popup is dismissed.
     */
    public DialogPublishDynamic(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.OnClickListener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The fields and the click handler stay unset until this bind runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_publish_close, R.id.btn_publish_text, R.id.btn_publish_camera, R.id.btn_publish_pic, R.id.btn_publish_video, R.id.btn_close, R.id.ll_pw_common_filter})
    public void onViewClicked(View view) {
        // All four publish options follow the same path: the listener gets the clicked view, whose
        // id tells the caller which option was chosen, and then the popup closes.
        // ll_pw_common_filter is registered for clicks but has no case, so a tap on it is consumed
        // with no effect.
        switch (view.getId()) {
            case R.id.btn_publish_text:
                OnClickListener.onClick(view);
                dismiss();
                break;
            case R.id.btn_publish_camera:
                OnClickListener.onClick(view);
                dismiss();
                break;
            case R.id.btn_publish_pic:
                OnClickListener.onClick(view);
                dismiss();
                break;
            case R.id.btn_publish_video:
                OnClickListener.onClick(view);
                dismiss();
                break;
            // Both close controls fall through to a plain dismiss that does not notify the
            // listener.
            case R.id.btn_publish_close:
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain all seven bound ids, because each lookup is required.
        return R.layout.pw_publish_dynamic;
    }


}
