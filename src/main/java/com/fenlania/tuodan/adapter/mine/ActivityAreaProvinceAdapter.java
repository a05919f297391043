/*
 * Lists the top-level AllCityBean.DataBean.ListBean entries as one-line text rows, marks entries
 * whose isSelect flag is set with a different text colour, and sends row taps to an outside
 * listener. The list and its flags belong to the caller, and they are read only in
 * onBindViewHolder, so a change to a flag is visible only after that row is bound again. A
 * listener must be set before the first tap, since the click handler calls it without a null
 * check.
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

public class ActivityAreaProvinceAdapter extends RecyclerView.Adapter<ActivityAreaProvinceAdapter.ViewHolder> {
    Context context;
    List<AllCityBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public ActivityAreaProvinceAdapter(Context context, List<AllCityBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_common_filter row layout as the other filter adapters in this
        // package, inflated without attaching to parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvItemCommonFilter.setText(list.get(position).getName());
        // Every bind sets a colour on both paths so a reused holder never keeps a stale one; for
        // example, a holder that last showed a selected entry returns to color3 when rebound to an
        // unselected one.
        if (list.get(position).isSelect()) {
            holder.tvItemCommonFilter.setTextColor(context.getResources().getColor(R.color.tv_red));
        } else {
            holder.tvItemCommonFilter.setTextColor(context.getResources().getColor(R.color.color3));
        }
        holder.tvItemCommonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes the position this holder had when bound, which the caller uses
                // to look up the entry in its own list.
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
