/*
 * Shows a bottom popup about one AnchorInfo user: their avatar, a display name, and one field
 * taken from their comma-separated info string. Each of the three buttons hands the tapped view to
 * the single listener given at construction and then dismisses. The caller tells the actions apart
 * by the view it receives.
 */
package com.tencent.qcloud.xiaozhibo.profile;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

public class DialogReceiveLink extends BottomPopupView {
    private Context context;
    private OnClickListener onClickListener;

    /**
     * Read in onCreate for the avatar, name and info, so it must be non-null by the time the popup
     * is created.
     */
    private AnchorInfo pusherInfo;

    public DialogReceiveLink(@NonNull Context context, AnchorInfo pusherInfo, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        this.context = context;
        this.pusherInfo = pusherInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_receive_link;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView btn_receive_link_refuse = findViewById(R.id.btn_receive_link_refuse);
        ImageView iv_receive_link_head = findViewById(R.id.iv_receive_link_head);
        TextView tv_receive_link_name = findViewById(R.id.tv_receive_link_name);
        TextView btn_receive_link_add_black = findViewById(R.id.btn_receive_link_add_black);
        TextView tv_receive_link_info = findViewById(R.id.tv_receive_link_info);
        TextView btn_receive_link_ok = findViewById(R.id.btn_receive_link_ok);

        TCUtils.showPicWithUrl(context, iv_receive_link_head, pusherInfo.userAvatar, R.drawable.face);
        // Falls back to userID when userName is null or empty, so a user without a name still
        // shows their ID.
        tv_receive_link_name.setText(TextUtils.isEmpty(pusherInfo.userName) ? pusherInfo.userID : pusherInfo.userName);
        String info = pusherInfo.info;
        if (TextUtils.isEmpty(info)) {
            tv_receive_link_info.setText("未设置");
        } else {
            // Only the second comma-separated field is shown. For example, "x,y,z" shows "y". A
            // value with no comma splits into one field and gets the same fixed placeholder text
            // used for empty info.
            String split[] = info.split(",");
            if (split.length > 1) {
                tv_receive_link_info.setText(split[1]);
            } else {
                tv_receive_link_info.setText("未设置");
            }
        }

        // All three handlers are identical: the listener receives the specific button view, and
        // dismiss runs after the listener returns.
        btn_receive_link_refuse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                dismiss();
            }
        });
        btn_receive_link_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                dismiss();
            }
        });
        btn_receive_link_add_black.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v);
                dismiss();
            }
        });
    }

    public interface SendGiftCallback {
        void onResult(String giftId, String giftName, String personId, String personName);
    }
}
