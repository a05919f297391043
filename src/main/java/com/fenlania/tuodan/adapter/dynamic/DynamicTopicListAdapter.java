/*
 * Feeds a RecyclerView with topic rows built from a caller-supplied list, one row per entry. It
 * inflates item_topic_list rows, whose views the ViewHolder binds through ButterKnife, then fills
 * in the title, participant count and image for each position. Both the row's detail area and its
 * join button forward taps, with the bound position, to one OnItemClickListener that must be set
 * before any tap.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.TopicListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.RoundImageView;

import java.util.List;

public class DynamicTopicListAdapter extends RecyclerView.Adapter<DynamicTopicListAdapter.ViewHolder> {
    Context context;

    /**
     * Kept by reference, and getItemCount and onBindViewHolder read it directly, so a caller that
     * changes it must notify the adapter.
     */
    List<TopicListBean.DataBean.ListBean> list;

    public DynamicTopicListAdapter(Context context, List<TopicListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params and leaves
        // attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TopicListBean.DataBean.ListBean bean = list.get(position);

        holder.tvItemTopicTitle.setText(bean.getName());
        // The numeric count becomes a String through + "" before formatting, and then a fixed text
        // suffix is added.
        holder.tvItemTopicNum.setText(UtilBox.formatNumWan(bean.getPartnum() + "") + "人已参加");
        GlideUtil.ShowImage(context, "http://www.app-host.example/files/" + bean.getImg(), holder.ivItemTopicPic);

        // The row and its join button report to the same listener, told apart by the view's id.
        holder.btnItemTopicDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // Every bind sets new listeners on both views, so a recycled holder reports the position
        // it was most recently bound to.
        holder.btnItemTopicJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_topic_pic)
        RoundImageView ivItemTopicPic;
        @BindView(R.id.tv_item_topic_title)
        TextView tvItemTopicTitle;
        @BindView(R.id.tv_item_topic_num)
        TextView tvItemTopicNum;
        @BindView(R.id.btn_item_topic_join)
        TextView btnItemTopicJoin;
        @BindView(R.id.btn_item_topic_detail_ll)
        LinearLayout btnItemTopicDetailLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no default value, so a tap before setOnItemClickListener is called reaches a null
     * reference.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
