/*
 * Centered consent popup with two text links, a confirm button, a decline button and a tick image.
 * The two links and the confirm button report taps to the caller's listener, and the tick image
 * toggles the user's agreement. The decline button ends the process. Confirm works only when the
 * tick is selected: it then calls the listener, saves "isTip" as true in shared preferences and
 * dismisses; otherwise it shows a toast and the popup stays open.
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

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.adapter.mine.CommonFilterAdapter;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/*
 * 协议
 */
public class DialogXieyi extends CenterPopupView {
    @BindView(R.id.btn_xieyi1)
    TextView btnXieyi1;
    @BindView(R.id.btn_xieyi2)
    TextView btnXieyi2;
    @BindView(R.id.btn_close)
    RelativeLayout btnClose;
    @BindView(R.id.btn_close_sure)
    TextView btnCloseSure;
    @BindView(R.id.btn_close_close)
    TextView btnCloseClose;
    @BindView(R.id.iv_tip_selector)
    ImageView ivTipSelector;
    @BindView(R.id.ll_pw_common_filter)
    LinearLayout llPwCommonFilter;

    private OnItemClickListener onDialogClick;
    private View.OnClickListener OnClickListener;
    private Context context;
    private List<FilterBean> list;

    public DialogXieyi(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.OnClickListener = onClickListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_xieyi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        final CommonFilterAdapter adapter = new CommonFilterAdapter(context, list);


        // Link taps are passed on without dismissing, so the popup stays up while the caller
        // handles them. The caller tells the two links apart by view id.
        btnXieyi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickListener.onClick(v);
            }
        });


        btnCloseSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意！
                if (ivTipSelector.isSelected()) {
                    OnClickListener.onClick(v);
                    // Saved after the listener runs and only on this branch, so the flag is
                    // written only for a confirmed agreement.
                    SharedPreferenceUtil.SaveData("isTip", true);
                    dismiss();
                } else {
                    ToastUtil.toastShortMessage("请您阅读并同意《用户协议》及《隐私协议》");
                }

            }
        });
        btnCloseClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the whole process at once, without dismissing the popup.
                System.exit(0);
            }
        });

        // An empty listener still makes the panel clickable, so taps on it are consumed instead of
        // passing to whatever lies beneath.
        llPwCommonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        ivTipSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state on each tap; the confirm button checks this state.
                ivTipSelector.setSelected(!ivTipSelector.isSelected());
            }
        });
        btnXieyi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickListener.onClick(v);
            }
        });
    }
}
