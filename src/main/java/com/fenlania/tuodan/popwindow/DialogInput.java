/*
 * Shows a bottom sheet for typing a comment. When isReply is set, the hint reads as a reply to the
 * given name. Submit passes the trimmed text to the OnStringResultCallback and closes the sheet,
 * while empty or whitespace-only input shows a toast and keeps it open.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.OnStringResultCallback;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 描述：评论输入窗口
 */
public class DialogInput extends BottomPopupView {

    private OnStringResultCallback OnClickListener;
    private Context context;

    /**
     * Used only to build the reply hint.
     */
    private String name = "";

    private boolean isReply = false;

    @BindView(R.id.et_dynamic_detail_comment)
    EditText etDynamicDetailComment;
    @BindView(R.id.btn_dynamic_detail_comment_submit)
    TextView btnDynamicDetailCommentSubmit;

    public DialogInput(@NonNull Context context, boolean isReply, String name, OnStringResultCallback onClick) {
        super(context);
        this.context = context;
        this.name = name;
        this.isReply = isReply;
        this.OnClickListener = onClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // When isReply is false, the hint from the layout is kept.
        if (isReply) {
            // For example, the name "abc" gives the hint "回复@abc：".
            etDynamicDetailComment.setHint("回复@" + name + "：");
        }
    }

    @Override
    protected void onShow() {
        // Adds nothing beyond the base popup's behavior.
        super.onShow();
    }

    @OnClick(R.id.btn_dynamic_detail_comment_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dynamic_detail_comment_submit:
                // Trimming first makes "   " count as empty. The text passed below is trimmed the
                // same way, so the callback never receives leading or trailing spaces.
                if (TextUtils.isEmpty(etDynamicDetailComment.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("评论不能为空");
                    return;
                }
                OnClickListener.onResult(etDynamicDetailComment.getText().toString().trim());
                // Closes only after the callback has received the text.
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_input;
    }


}
