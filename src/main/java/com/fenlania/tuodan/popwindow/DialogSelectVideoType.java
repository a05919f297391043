/*
 * Centered popup offering three video types and a close button. Tapping a type passes the tapped
 * view to the caller's listener and then dismisses the popup, while close only dismisses. The
 * views exist only after onCreate binds them to the layout named by getImplLayoutId.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.lxj.xpopup.core.CenterPopupView;

/*
 * 选择视频类型
 */
public class DialogSelectVideoType extends CenterPopupView {

    @BindView(R.id.btn_pw_select_video_type_close)
    ImageView btnPwSelectVideoTypeClose;
    @BindView(R.id.btn_pw_select_video_type1)
    TextView btnPwSelectVideoType1;
    @BindView(R.id.btn_pw_select_video_type2)
    TextView btnPwSelectVideoType2;
    @BindView(R.id.btn_pw_select_video_type3)
    TextView btnPwSelectVideoType3;

    /**
     * Called without a null check whenever one of the three type buttons is tapped, so it must be
     * supplied. The caller learns the chosen type from the view's id.
     */
    private View.OnClickListener OnClickListener;
    private Context context;

    public DialogSelectVideoType(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.OnClickListener = onClickListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_video_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must follow super.onCreate, which inflates the layout; until this line the view
        // fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_pw_select_video_type1, R.id.btn_pw_select_video_type2, R.id.btn_pw_select_video_type3, R.id.btn_pw_select_video_type_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_select_video_type1:
            case R.id.btn_pw_select_video_type2:
            case R.id.btn_pw_select_video_type3:
                OnClickListener.onClick(view);
                dismiss();
                break;
            // Close skips the listener, so the caller gets no call when the user backs out.
            case R.id.btn_pw_select_video_type_close:
                dismiss();
                break;
        }
    }
}
