/*
 * Renders one row per entry of a list of strings for a conversation list. Each row gets a circular
 * avatar, and taps on the row's detail area go with the row position to a listener set through
 * setOnItemClickListener. The strings themselves are not read when binding; only the list size
 * decides how many rows appear.
 */
package com.fenlania.tuodan.adapter.msg;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.view.RoundImageView;

import java.util.List;

public class CustomConversationAdapter extends RecyclerView.Adapter<CustomConversationAdapter.ViewHolder> {
    Context context;
    List<String> list;

    public CustomConversationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Every row loads the same fixed image into the avatar, whatever its list entry, and the
        // title, time, content and unread views are left as the layout gives them.
        GlideUtil.ShowCircleImg(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg",
                viewHolder.ivItemConversationHead);
        // The position is captured when the row is bound; the listener is called without a null
        // check, so it has to be set before the user can tap a row.
        viewHolder.btnItemConversationDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor needs a non-null list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_conversation_head)
        RoundImageView ivItemConversationHead;
        @BindView(R.id.tv_item_conversation_title)
        TextView tvItemConversationTitle;
        @BindView(R.id.tv_item_conversation_time)
        TextView tvItemConversationTime;
        @BindView(R.id.tv_item_conversation_content)
        TextView tvItemConversationContent;
        @BindView(R.id.tv_item_conversation_unReadNum)
        TextView tvItemConversationUnReadNum;
        @BindView(R.id.fl_item_conversation_unReadNum)
        FrameLayout flItemConversationUnReadNum;
        @BindView(R.id.btn_item_conversation_detail)
        LinearLayout btnItemConversationDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
