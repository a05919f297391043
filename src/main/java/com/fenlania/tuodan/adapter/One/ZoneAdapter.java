/*
 * Lists zones from HomeSecondBean entries, one row each, showing a rounded image, the name as
 * title and the intro as content. The image path from each entry is appended to a fixed base
 * address and loaded through GlideUtil with a corner value of 10. Row taps go to the listener set
 * by setOnItemClickListener, with their position.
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
import com.fenlania.tuodan.bean.HomeSecondBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class ZoneAdapter extends RecyclerView.Adapter<ZoneAdapter.ViewHolder> {
    Context context;
    List<HomeSecondBean.DataBean.ListBean> list;

    public ZoneAdapter(Context context, List<HomeSecondBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ZoneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ZoneAdapter.ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_zone, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ZoneAdapter.ViewHolder holder, int position) {
        HomeSecondBean.DataBean.ListBean listBean = list.get(position);

        // The entry supplies only the path part; the base address is fixed here.
        GlideUtil.ShowRoundImage(context,"http://images.example/app/"+listBean.getImg(),holder.ivImgZone,10);

        holder.tvTitleZone.setText(listBean.getName());
        holder.tvContentZone.setText(listBean.getIntro());

        // A new listener on each bind keeps a recycled holder's position current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });


    }


    /**
     * Called directly from onClick with no null check, so set it before rows can be tapped.
     */
    OnItemClickListener onItemClickListener;

    /**
     * itemClick
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * The row count tracks the list passed in and is read fresh on each call.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_zone)
        ImageView ivImgZone;
        @BindView(R.id.tv_title_zone)
        TextView tvTitleZone;
        @BindView(R.id.tv_content_zone)
        TextView tvContentZone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
