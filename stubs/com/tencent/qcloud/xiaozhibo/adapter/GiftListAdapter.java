// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): the gift grid of
// the send-gift sheet, rows built in code (name, price, selection); written from this app's calls,
// not the module's code.
package com.tencent.qcloud.xiaozhibo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.bean.GiftListBean;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.ViewHolder> {

    private final Context context;
    private final List<GiftListBean.DataBean.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public GiftListAdapter(Context context, List<GiftListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        TextView price = new TextView(context);
        price.setGravity(Gravity.CENTER);
        price.setTextColor(Color.GRAY);
        row.addView(name);
        row.addView(price);
        return new ViewHolder(row, name, price);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GiftListBean.DataBean.ListBean item = list.get(position);
        holder.name.setText(item.getName());
        holder.price.setText(TCUtils.ddf2.format(item.getCoin()) + "个");
        boolean selected = item.isSelect();
        holder.itemView.setSelected(selected);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(selected ? 4 : 0, Color.parseColor("#FF4081"));
        holder.itemView.setBackground(frame);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;

        ViewHolder(View itemView, TextView name, TextView price) {
            super(itemView);
            this.name = name;
            this.price = price;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
