/*
 * Shows picked report images plus an add tile in a RecyclerView. Each string in the list is either
 * an image location handed to GlideUtil or the text form of the btn_shangchuan resource id, which
 * marks the add tile. Taps on the add tile and on an image's delete icon both go to the one
 * listener set through setOnItemClickListener, with the row position; the clicked view tells them
 * apart. The list is kept by reference, so changes its owner makes appear after the adapter is
 * notified.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    Context context;
    List<String> list;

    public ReportAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReportAdapter.ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_report, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ViewHolder holder, int position) {
        // Both image views get the same sizing arguments, so the add tile and a picked image take
        // the same box, whichever is visible.
        UtilBox.setViewWidthHeight(context, holder.ivDefultImg, 160, 0.33f);
        UtilBox.setViewWidthHeight(context, holder.ivShowImg, 160, 0.33f);

        // The marker is compared as text. For example, an entry equal to
        // String.valueOf(R.mipmap.btn_shangchuan) shows only the add tile; any other string is
        // loaded as a rounded image with a delete icon beside it.
        if (TextUtils.equals(list.get(position), String.valueOf(R.mipmap.btn_shangchuan))) {
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivShowImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivShowImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            GlideUtil.ShowRoundImage(context, list.get(position), holder.ivShowImg, 10);
        }


        // Listeners are set again on every bind because holders are recycled; the position
        // captured here is the one at bind time.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        //删除
        holder.ivDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });


    }


    /**
     * One receiver for both add and delete taps; onClick calls it directly, so it must be set
     * before a tap can arrive.
     */
    OnItemClickListener onItemClickListener;

    /**
     * itemClick
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_show_img)
        ImageView ivShowImg;
        @BindView(R.id.iv_defult_img)
        ImageView ivDefultImg;
        @BindView(R.id.iv_delete_img)
        ImageView ivDeleteImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
