/*
 * Feeds a RecyclerView with topic rows from a caller-supplied list, one row per entry.
 * onCreateViewHolder inflates the item layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills in the title, participant count and image from the entry at
 * that position. Taps on a row's detail area go to one OnItemClickListener shared by all rows,
 * which must be set before the first tap.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class DynamicTopicAdapter extends RecyclerView.Adapter<DynamicTopicAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show only after the adapter
     * is notified.
     */
    List<TopicListBean.DataBean.ListBean> list;

    public DynamicTopicAdapter(Context context, List<TopicListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // does the attaching itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TopicListBean.DataBean.ListBean bean = list.get(position);

        holder.tvItemDynamicTopicTitle.setText(bean.getName());
        // getPartnum() + "" turns the count into a String for UtilBox.formatNumWan, and a fixed
        // text suffix is appended to the result.
        holder.tvItemDynamicTopicNum.setText(UtilBox.formatNumWan(bean.getPartnum() + "") + "人已参加");
        // The entry's image path is appended to a fixed server base URL.
        GlideUtil.ShowImage(context, "http://www.app-host.example/files/" + bean.getImg(), holder.ivItemDynamicTopic);

        holder.btnDynamicTopicDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this holder was bound; each rebind replaces
                // this listener with a fresh one.
                onItemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_dynamic_topic)
        RoundImageView ivItemDynamicTopic;
        @BindView(R.id.tv_item_dynamic_topic_title)
        TextView tvItemDynamicTopicTitle;
        @BindView(R.id.tv_item_dynamic_topic_num)
        TextView tvItemDynamicTopicNum;
        @BindView(R.id.btn_dynamic_topic_detail)
        FrameLayout btnDynamicTopicDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnItemClickListener is called, and the click handler uses it without a check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
