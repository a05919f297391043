package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.FilterBean;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

/**
 * Renders a list of FilterBean items as text rows showing each item's title, highlighting items
 * whose isSelect flag is true, and forwards taps to an OnItemClickListener with the tapped
 * position. Selection is not changed here: the caller flips the flags in its own list, and the new
 * colours appear only once the rows are bound again. The listener has to be set before a row can
 * be tapped, as the click handler calls it with no null check.
 */
public class CommonFilterAdapter extends RecyclerView.Adapter<CommonFilterAdapter.ViewHolder> {
    Context context;
    List<FilterBean> list;
    OnItemClickListener onItemClickListener;

    public CommonFilterAdapter(Context context, List<FilterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Shows getTitle, whereas the area adapters in this package show getName from their beans.
        holder.tvItemCommonFilter.setText(list.get(position).getTitle());
        if (list.get(position).isSelect()) {
            // Colour is set on both paths because holders are reused: tv_red for selected items
            // and color3 for the rest.
            holder.tvItemCommonFilter.setTextColor(context.getResources().getColor(R.color.tv_red));
        } else {
            holder.tvItemCommonFilter.setTextColor(context.getResources().getColor(R.color.color3));
        }
        holder.tvItemCommonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position from this bind call, so it matches the caller's list only as
                // long as that list has not been reordered since.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_common_filter)
        TextView tvItemCommonFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
