/*
 * Supplies RecyclerView rows for a list of strings, one row per element. Each bind loads the same
 * fixed image address into both the head view and the picture view through GlideUtil.ShowImage.
 * Only the list's size is used, in getItemCount. The name, label and time text views are bound to
 * the holder, but no code here sets their text, so they show whatever the item_my_fabulous layout
 * defines.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class MyFabulousAdapter extends RecyclerView.Adapter<MyFabulousAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;//回调监听

    public MyFabulousAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params, but RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_fabulous, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position i is not consulted, so every row shows identical images.
        GlideUtil.ShowImage(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", viewHolder.ivItemFabulousHead);
        GlideUtil.ShowImage(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", viewHolder.ivItemFabulousPic);
    }

    @Override
    public int getItemCount() {
        // For example, a list of 3 strings gives three identical rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_fabulous_head)
        ImageView ivItemFabulousHead;
        @BindView(R.id.tv_item_fabulous_name)
        TextView tvItemFabulousName;
        @BindView(R.id.tv_item_fabulous_label)
        TextView tvItemFabulousLabel;
        @BindView(R.id.tv_item_fabulous_time)
        TextView tvItemFabulousTime;
        @BindView(R.id.iv_item_fabulous_pic)
        ImageView ivItemFabulousPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
