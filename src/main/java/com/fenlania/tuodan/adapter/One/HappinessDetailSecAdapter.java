/*
 * Lists HappyTimeBean entries in a RecyclerView, each row showing the entry's time, title and
 * picture. A marker and a divider line are shown only on the first row. Views come from
 * item_happiness_detail_sec through the holder's ButterKnife binding. A tap on a row's detail
 * button reports the button and the row position to the listener set through
 * setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HappyTimeBean;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class HappinessDetailSecAdapter extends RecyclerView.Adapter<HappinessDetailSecAdapter.ViewHolder> {
    Context context;
    List<HappyTimeBean> list;
    OnItemClickListener onItemClickListener;

    public HappinessDetailSecAdapter(Context context, List<HappyTimeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HappinessDetailSecAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HappinessDetailSecAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_happiness_detail_sec, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final HappinessDetailSecAdapter.ViewHolder viewHolder, final int i) {
        // Both branches set visibility because holders are reused across positions. A holder that
        // first showed row 0 and is later bound to row 3 would otherwise keep the marker and line
        // visible.
        if (i == 0) {
            viewHolder.ivItemHappinessSecLabel.setVisibility(View.VISIBLE);
            viewHolder.itemHappinessSecLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivItemHappinessSecLabel.setVisibility(View.GONE);
            viewHolder.itemHappinessSecLine.setVisibility(View.GONE);
        }
        viewHolder.tvItemHappinessSecTime.setText(list.get(i).getTime());
        viewHolder.tvItemHappinessSecTitle.setText(list.get(i).getTitle());
        // getPic is used as a drawable resource id, so entries hold a resource reference rather
        // than an image address.
        viewHolder.ivHappyPic.setImageResource(list.get(i).getPic());
        viewHolder.btnItemHappinessSecDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before a tap. The position passed is the value of i
                // from this bind.
                onItemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the size of the list passed to the constructor, which the adapter keeps without
        // copying.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_happiness_sec_label)
        ImageView ivItemHappinessSecLabel;
        @BindView(R.id.ll_item_happiness_sec_label)
        LinearLayout llItemHappinessSecLabel;
        @BindView(R.id.iv_happy_pic)
        ImageView ivHappyPic;
        @BindView(R.id.ll_item_happiness_sec_label2)
        LinearLayout llItemHappinessSecLabel2;
        @BindView(R.id.tv_item_happiness_sec_time)
        TextView tvItemHappinessSecTime;
        @BindView(R.id.tv_item_happiness_sec_title)
        TextView tvItemHappinessSecTitle;
        @BindView(R.id.item_happiness_sec_line)
        View itemHappinessSecLine;
        @BindView(R.id.btn_item_happiness_sec_detail)
        RelativeLayout btnItemHappinessSecDetail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
