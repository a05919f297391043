// Stand-in for TUIKit's ConversationListLayout (com.tencent.qcloud.tim.uikit.modules.conversation):
// the logged-in user's C2C conversations from the in-process IM state, rows built in code; written
// from this app's calls, not TUIKit's code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.tencent.imsdk.LocalImServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each row shows the title, the last message, its time, the unread count and a delete button
 * (id R.id.txt_delete, which the app's item click listener checks). Pinned rows are tinted.
 */
public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            loadConversations();
        }
    };
    private int topTextSize = 16;
    private int bottomTextSize = 13;
    private int dateTextSize = 11;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    /**
     * Reads the conversations again from the IM state.
     */
    public void loadConversations() {
        conversations.clear();
        for (String peer : LocalImServer.peers()) {
            LocalImServer.Message last = LocalImServer.lastMessage(peer);
            String title = LocalImServer.nickName(peer);
            conversations.add(new ConversationInfo(peer, TextUtils.isEmpty(title) ? peer : title,
                    MessageInfoUtil.summary(last), last.time, LocalImServer.unread(peer), LocalImServer.isPinned(peer)));
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setItemTopTextSize(int size) {
        topTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setItemBottomTextSize(int size) {
        bottomTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setItemDateTextSize(int size) {
        dateTextSize = size;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalImServer.addChangeListener(reload);
        loadConversations();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalImServer.removeChangeListener(reload);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static String formatTime(long time) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        boolean today = day.format(new Date(time)).equals(day.format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.getDefault()).format(new Date(time));
    }

    private static class RowHolder extends ViewHolder {
        final TextView title = new TextView(itemView.getContext());
        final TextView content = new TextView(itemView.getContext());
        final TextView time = new TextView(itemView.getContext());
        final TextView unread = new TextView(itemView.getContext());
        final TextView delete = new TextView(itemView.getContext());

        RowHolder(View itemView) {
            super(itemView);
        }
    }

    private class ConversationAdapter extends Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(12), dp(8), dp(12));
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            RowHolder holder = new RowHolder(row);

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            holder.title.setTextColor(Color.BLACK);
            holder.title.setSingleLine(true);
            holder.content.setTextColor(Color.GRAY);
            holder.content.setSingleLine(true);
            holder.content.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(holder.title);
            texts.addView(holder.content);
            row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            holder.time.setTextColor(Color.GRAY);
            side.addView(holder.time);
            holder.unread.setTextColor(Color.WHITE);
            holder.unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            holder.unread.setGravity(Gravity.CENTER);
            holder.unread.setMinWidth(dp(18));
            holder.unread.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(9));
            badge.setColor(Color.RED);
            holder.unread.setBackground(badge);
            side.addView(holder.unread);
            row.addView(side);

            holder.delete.setId(R.id.txt_delete);
            holder.delete.setText("删除");
            holder.delete.setTextColor(Color.RED);
            holder.delete.setPadding(dp(12), dp(8), dp(8), dp(8));
            row.addView(holder.delete);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
            final ConversationInfo info = conversations.get(position);
            holder.itemView.setBackgroundColor(info.isTop() ? 0xFFF0F0F0 : Color.WHITE);
            holder.title.setText(info.getTitle());
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, topTextSize);
            holder.content.setText(info.getLastMessage());
            holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, bottomTextSize);
            holder.time.setText(formatTime(info.getLastMessageTime()));
            holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, dateTextSize);
            holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            holder.unread.setVisibility(info.getUnRead() > 0 ? VISIBLE : INVISIBLE);

            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
                    }
                }
            };
            holder.itemView.setOnClickListener(click);
            holder.delete.setOnClickListener(click);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
                    }
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }
}
