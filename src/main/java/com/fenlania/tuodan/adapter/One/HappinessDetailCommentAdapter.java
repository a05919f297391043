/*
 * Supplies RecyclerView rows for comments, one row per string in the list the caller passes. Rows
 * are inflated from item_happiness_detail_comment, and their views are bound through ButterKnife
 * in the holder's constructor. onBindViewHolder then fills each row.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class HappinessDetailCommentAdapter extends RecyclerView.Adapter<HappinessDetailCommentAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public HappinessDetailCommentAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HappinessDetailCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HappinessDetailCommentAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_happiness_detail_comment, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final HappinessDetailCommentAdapter.ViewHolder viewHolder, final int i) {
        // Only the head image is set here, from a fixed address that is the same for every row.
        // The strings in the list decide only how many rows exist, and the name, time and content
        // views are not set in this method.
        GlideUtil.ShowImage(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", viewHolder.ivItemHappinessDetailCommentHead);
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_happiness_detail_comment_head)
        ImageView ivItemHappinessDetailCommentHead;
        @BindView(R.id.tv_item_happiness_detail_comment_name)
        TextView tvItemHappinessDetailCommentName;
        @BindView(R.id.tv_item_happiness_detail_comment_time)
        TextView tvItemHappinessDetailCommentTime;
        @BindView(R.id.tv_item_happiness_detail_comment_content)
        TextView tvItemHappinessDetailCommentContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
