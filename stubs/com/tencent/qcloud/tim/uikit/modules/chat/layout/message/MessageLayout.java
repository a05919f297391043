// Stand-in for TUIKit's MessageLayout (com.tencent.qcloud.tim.uikit.modules.chat.layout.message):
// the message list of one C2C chat, read from the in-process IM state; rows built in code; written
// from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the logged-in user's messages with one peer, oldest at the top, and marks them read while
 * shown. Item positions given to the click listener count a header row before the first message
 * (message index + 1), as the app's showItemPopMenu(position - 1, ...) expects.
 */
public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };
    private String peer;
    private IOnCustomMessageDrawListener customMessageDrawListener;
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        super(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new MessageAdapter());
    }

    /**
     * Shows the conversation with this peer.
     */
    public void setPeer(String peer) {
        this.peer = peer;
        reload();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customMessageDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * A menu at the message's view: copy (text messages) and delete (from this user's side).
     */
    public void showItemPopMenu(int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (!messageInfo.isCustom()) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 1) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getText()));
                } else {
                    LocalImServer.deleteMessage(messageInfo.getId());
                }
                return true;
            }
        });
        menu.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalImServer.addChangeListener(reload);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalImServer.removeChangeListener(reload);
        super.onDetachedFromWindow();
    }

    private void reload() {
        messages.clear();
        if (peer != null) {
            String self = LocalImServer.loginUser();
            for (LocalImServer.Message message : LocalImServer.messages(peer)) {
                messages.add(MessageInfoUtil.fromMessage(message, self));
            }
            LocalImServer.markRead(peer);
        }
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * A message row; custom messages are drawn into it by the draw listener.
     */
    private static class Row extends FrameLayout implements ICustomMessageViewGroup {
        Row(Context context) {
            super(context);
        }

        @Override
        public void addMessageItemView(View view) {
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        }
    }

    private class MessageAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Row row = new Row(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setPadding(dp(12), dp(6), dp(12), dp(6));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
            Row row = (Row) holder.itemView;
            row.removeAllViews();
            MessageInfo info = messages.get(index);
            if (info.isCustom() && customMessageDrawListener != null) {
                customMessageDrawListener.onDraw(row, info);
                if (row.getChildCount() > 0) {
                    return;
                }
            }
            row.addView(bubbleRow(row.getContext(), info, index + 1));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Avatar (the sender's initial) and bubble; own messages on the right.
         */
        private View bubbleRow(Context context, final MessageInfo info, final int position) {
            LinearLayout line = new LinearLayout(context);
            line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);

            TextView avatar = new TextView(context);
            String name = LocalImServer.nickName(info.getFromUser());
            if (name.length() == 0) {
                name = info.getFromUser();
            }
            avatar.setText(name.substring(0, 1));
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(Color.WHITE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(info.isSelf() ? 0xFF5B8FF9 : 0xFFB0B0B0);
            avatar.setBackground(circle);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onUserIconClick(v, position, info);
                    }
                }
            });

            TextView bubble = new TextView(context);
            bubble.setText(info.isCustom() ? "[自定义消息]" : info.getText());
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(dp(6));
            shape.setColor(info.isSelf() ? 0xFFD6E4FF : Color.WHITE);
            bubble.setBackground(shape);
            bubble.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, position, info);
                    }
                    return true;
                }
            });

            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(40), dp(40));
            LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bubbleParams.setMargins(dp(8), 0, dp(8), 0);
            bubble.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
            if (info.isSelf()) {
                line.addView(bubble, bubbleParams);
                line.addView(avatar, avatarParams);
            } else {
                line.addView(avatar, avatarParams);
                line.addView(bubble, bubbleParams);
            }
            return line;
        }
    }
}
