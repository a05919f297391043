/*
 * Feeds a RecyclerView with one row per MyDownData record, each showing a round avatar, a name, a
 * time and a clickable detail area. The adapter keeps a reference to the caller's list and reads
 * it on every bind. Changes to that list therefore appear once the RecyclerView is told to
 * refresh. Taps on a row's detail area go to the listener given through setOnItemClickListener,
 * together with that row's position.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.MyDownBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class MyDownAdapter extends RecyclerView.Adapter<MyDownAdapter.ViewHolder> {
    Context context;
    List<MyDownBean.DataBean.MyDownData> list;
    OnItemClickListener onItemClickListener;

    public MyDownAdapter(Context context, List<MyDownBean.DataBean.MyDownData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the RecyclerView itself adds the row, while the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_down, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MyDownBean.DataBean.MyDownData data = list.get(i);
        // The record's avatar path is appended to a fixed server prefix, then drawn as a circle
        // through GlideUtil.ShowCircleImg.
        GlideUtil.ShowCircleImg(context,"http://www.app-host.example/app/"+data.getU_headimg(),viewHolder.ivItemDownHead);
        viewHolder.tvItemDownName.setText(data.getU_name());
        viewHolder.tvItemDownTime.setText(data.getU_creattime());
        // A fresh click listener replaces the old one on each bind, so a recycled row reports the
        // position it was last bound to.
        viewHolder.llItemMyDownDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, not at bind time, so
                // setOnItemClickListener must have been called before any user tap.
                onItemClickListener.onItemClick(view,i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_down_head)
        ImageView ivItemDownHead;
        @BindView(R.id.tv_item_down_name)
        TextView tvItemDownName;
        @BindView(R.id.tv_item_down_time)
        TextView tvItemDownTime;
        @BindView(R.id.ll_item_my_down_detail)
        LinearLayout llItemMyDownDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
