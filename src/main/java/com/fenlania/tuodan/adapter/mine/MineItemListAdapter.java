/*
 * Shows a list of menu entries, each with an icon from a drawable resource id and a title, plus a
 * LinearLayout that receives taps. Binding fills the icon and title from the MineItemBean at that
 * position and resizes the LinearLayout through UtilBox. A tap on the LinearLayout goes to the
 * listener set through setOnItemClickListener, with the row's position.
 */
package com.fenlania.tuodan.adapter.mine;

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
import com.fenlania.tuodan.bean.MineItemBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

/**
 * @description 我的页面功能项列表适配器
 */
public class MineItemListAdapter extends RecyclerView.Adapter<MineItemListAdapter.ViewHolder> {

    Context context;
    List<MineItemBean> list;

    public MineItemListAdapter(Context context, List<MineItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MineItemListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineItemListAdapter.ViewHolder holder, final int position) {
        // getPic() must return a drawable resource id, since it goes straight to setImageResource.
        holder.ivItemMinePic.setImageResource(list.get(position).getPic());
        holder.tvItemMineTitle.setText(list.get(position).getTitle());

        // The width is reapplied on each bind, so a recycled row gets the same sizing call as a
        // new one.
        UtilBox.setViewWidth(context, holder.btnMineItem, 0, 0.25f);

        holder.btnMineItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position from bind time; the listener has to be set before the first
                // tap.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //每一项点击回调
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_mine_item)
        LinearLayout btnMineItem;
        @BindView(R.id.iv_item_mine_pic)
        ImageView ivItemMinePic;
        @BindView(R.id.tv_item_mine_title)
        TextView tvItemMineTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
