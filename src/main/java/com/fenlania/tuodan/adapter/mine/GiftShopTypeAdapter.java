package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.GiftTypeBean;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

/**
 * Shows the GiftTypeBean.DataBean.ListBean entries as tab-like labels: the entry whose isSelect
 * flag is set gets a filled background with white text, and the others get a grey background with
 * dark text. Taps are passed to an OnItemClickListener with the row position. The caller keeps the
 * selection flags in its own list and has to rebind rows to show a change. It must also set the
 * listener before the first tap, since the handler calls it without a null check.
 */
public class GiftShopTypeAdapter extends RecyclerView.Adapter<GiftShopTypeAdapter.ViewHolder> {
    Context context;
    List<GiftTypeBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public GiftShopTypeAdapter(Context context, List<GiftTypeBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GiftShopTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftShopTypeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_type, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftShopTypeAdapter.ViewHolder holder, int position) {
        holder.tvGiftType.setText(list.get(position).getName());
        // Both background and text colour are set on each path, because a reused holder would
        // otherwise keep the look of the row it showed before.
        if (list.get(position).isSelect()) {
            holder.tvGiftType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red2_corner_5));
            // The hex colours are parsed again on every bind: white text for the selected label,
            // and #333333 with the grey drawable for all the others.
            holder.tvGiftType.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tvGiftType.setTextColor(Color.parseColor("#333333"));
            holder.tvGiftType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_gray_color_eb_corner_5));
        }
        holder.tvGiftType.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_gift_type)
        TextView tvGiftType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
