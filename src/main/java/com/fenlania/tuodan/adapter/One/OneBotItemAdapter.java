/*
 * Builds a grid of icon-and-title cells from OneBotBean items for one page of OneBotAdapter. Each
 * bind sets the image resource and title, and attaches a click handler that reports the cell's
 * position to the listener set with setOnItemClickListener. That listener has to be set before any
 * cell can be tapped.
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
import com.fenlania.tuodan.bean.OneBotBean;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class OneBotItemAdapter extends RecyclerView.Adapter<OneBotItemAdapter.ViewHolder> {

    Context context;
    /**
     * Typed as List<?>, so each element is cast on bind. Any element that is not a OneBotBean
     * throws ClassCastException in onBindViewHolder.
     */
    List<?> list;
    OnItemClickListener onItemClickListener;

    public OneBotItemAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one_bot_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OneBotBean bean = (OneBotBean) list.get(position);
        // getImg() is used as a drawable resource id, not as an address.
        holder.ivImtItem.setImageResource(bean.getImg());
        holder.tvTitleItem.setText(bean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position within this page only. OneBotAdapter adds the page index.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imt_item)
        ImageView ivImtItem;
        @BindView(R.id.tv_title_item)
        TextView tvTitleItem;

        public ViewHolder(View view) {
            super(view);
            // Fills ivImtItem and tvTitleItem through OneBotItemAdapter$ViewHolder_ViewBinding. If
            // either id is missing from the layout, the holder cannot be built.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
