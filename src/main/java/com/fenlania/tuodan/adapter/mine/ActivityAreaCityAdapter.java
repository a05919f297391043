/*
 * Shows the ChildBeanX entries nested under AllCityBean.DataBean.ListBean as one-line text rows,
 * colouring each row by the entry's isSelect flag, and passes row taps to an outside
 * OnItemClickListener. The caller owns the list and the flags, and the adapter reads them only
 * while binding, so a changed flag shows only once that row is bound again. setOnItemClickListener
 * must be called before any row is tapped, because the click handler calls the listener without a
 * null check.
 */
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
import com.fenlania.tuodan.bean.AllCityBean;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class ActivityAreaCityAdapter extends RecyclerView.Adapter<ActivityAreaCityAdapter.ViewHolder> {
    Context context;
    List<AllCityBean.DataBean.ListBean.ChildBeanX> list;
    OnItemClickListener onItemClickListener;

    public ActivityAreaCityAdapter(Context context, List<AllCityBean.DataBean.ListBean.ChildBeanX> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ActivityAreaCityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the item layout's own layout params are kept.
        return new ActivityAreaCityAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ActivityAreaCityAdapter.ViewHolder holder, int position) {
        holder.tvItemCommonFilter.setText(list.get(position).getName());
        // Both branches set a colour because a recycled holder would otherwise keep the colour of
        // the row it showed before: selected entries get tv_red, all others color3.
        if (list.get(position).isSelect()) {
            holder.tvItemCommonFilter.setTextColor(context.getResources().getColor(R.color.tv_red));
        } else {
            holder.tvItemCommonFilter.setTextColor(context.getResources().getColor(R.color.color3));
        }
        holder.tvItemCommonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, so the listener should
                // index the same list the adapter holds.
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
