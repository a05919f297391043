/*
 * A popup for writing a comment that sits at the bottom of the screen and brings up the soft
 * keyboard itself. A reply shows a hint with the name being replied to. The EditText goes through
 * UtilBox.setEditTextEmoji with a value of 200. A one-shot Timer toggles the keyboard 200 ms after
 * construction. The delay lets the popup's window exist before the keyboard is asked for. Submit
 * trims the text and rejects an empty result with a toast. Otherwise it passes the text to the
 * callback and dismisses, and any dismissal hides the keyboard through the dismiss listener. The
 * popup opens as soon as it is constructed, and getEditText gives callers access to the input
 * field.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.OnStringResultCallback;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 评论输入弹窗
 */
public class PwInput2 extends PopupWindow {

    @BindView(R.id.et_dynamic_detail_comment)
    EditText etDynamicDetailComment;
    @BindView(R.id.btn_dynamic_detail_comment_submit)
    TextView btnDynamicDetailCommentSubmit;
    private Context context;

    /**
     * replayName is used only when isReply is true; otherwise the layout's own hint stays.
     */
    public PwInput2(final Context context, boolean isReply, String replayName, final OnStringResultCallback callback) {
        super(context);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.pw_input, null);
        ButterKnife.bind(this, conentView);
        etDynamicDetailComment.setFocusable(true);
        etDynamicDetailComment.requestFocus();
        if (isReply) {
            etDynamicDetailComment.setHint("回复@" + replayName + "：");
        }
        UtilBox.setEditTextEmoji(context, etDynamicDetailComment, 200);
        // Show the soft keyboard shortly after the popup opens
        final Timer keyboardTimer = new Timer();
        // The task runs on the Timer's own thread, not the UI thread, 200 ms after scheduling.
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state. If the keyboard is already
                // up when this runs, it is hidden instead of shown.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Cancelling after the single run ends the Timer's thread.
                keyboardTimer.cancel();
            }
        }, 200);


        btnDynamicDetailCommentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty. For example, "  hi " is passed to the
                // callback as "hi".
                if (!TextUtils.isEmpty(etDynamicDetailComment.getText().toString().trim())) {
                    callback.onResult(etDynamicDetailComment.getText().toString().trim());
                    dismiss();
                } else {
                    ToastUtil.toastShortMessage("评论不能为空");
                }
            }
        });

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    // The EditText's window token identifies which window's keyboard to hide. The
                    // null check covers a missing input service.
                    im.hideSoftInputFromWindow(etDynamicDetailComment.getWindowToken(), 0);
                }
            }
        });

        this.setContentView(conentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height wraps the content, so only the input bar covers the bottom of the screen,
        // with no dim layer like the full-screen popups have.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        // setSoftInputMode replaces the whole mode value. Only the second call, ADJUST_RESIZE,
        // stays in effect, and it resizes the popup so the input bar stays above the keyboard.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The popup is anchored to the bottom edge with no offset.
        this.showAtLocation(conentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns the bound input field, for example so a caller can read or prefill the text while
     * the popup is open.
     */
    public EditText getEditText() {
        return etDynamicDetailComment;
    }

}
