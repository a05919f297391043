/*
 * Feeds a RecyclerView with location rows from a caller-supplied list of LocationBea entries. The
 * entry at position 0, and any null entry, shows a current-location line. Every other entry shows
 * its title and address, with a selector mark that is visible only when the entry's isSelect() is
 * true. Taps on btnItemLocationTitle go, with the bound position, to one shared
 * OnItemClickListener.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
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
import com.fenlania.tuodan.bean.LocationBea;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {
    Context context;
    List<LocationBea> list;


    public LocationListAdapter(Context context, List<LocationBea> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_location, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // list.get(position) runs before the null test, so the list must hold at least position +
        // 1 entries; getItemCount ensures this by returning the list's size.
        LocationBea bea = list.get(position);
        // The first item (or an empty entry) shows the current-location row instead of an address
        if (position == 0 || bea == null) {
            // Holders are recycled, so both branches set the visibility of both the
            // current-location line and LLItemLocation, whatever the holder showed before.
            holder.tvItemLocationCur.setVisibility(View.VISIBLE);
            holder.LLItemLocation.setVisibility(View.GONE);
        } else {
            holder.tvItemLocationTitle.setText(bea.getTitle());
            holder.tvItemLocationAddress.setText(bea.getAddress());
            holder.tvItemLocationCur.setVisibility(View.GONE);

            holder.LLItemLocation.setVisibility(View.VISIBLE);


            // For example, an entry at position 2 with isSelect() true shows the mark, and
            // rebinding after the flag turns false hides it again.
            if (bea.isSelect()) {
                holder.ivItemLocationSelector.setVisibility(View.VISIBLE);
            } else {
                holder.ivItemLocationSelector.setVisibility(View.GONE);
            }

        }
        // Set outside both branches, so the current-location row at position 0 also reports taps,
        // with position 0.
        holder.btnItemLocationTitle.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_item_location_cur)
        TextView tvItemLocationCur;
        @BindView(R.id.tv_item_location_title)
        TextView tvItemLocationTitle;
        @BindView(R.id.tv_item_location_address)
        TextView tvItemLocationAddress;
        @BindView(R.id.LL_item_location)
        LinearLayout LLItemLocation;
        @BindView(R.id.iv_item_location_selector)
        ImageView ivItemLocationSelector;
        @BindView(R.id.btn_item_location_title)
        LinearLayout btnItemLocationTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be set before the first tap, because the handler calls it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
