/*
 * Shows a list of images, each row in one of two looks chosen by the entry's type: ivDefultImg
 * alone, or ivShowImg together with ivDeleteImg. For ivShowImg, type 2 hands the stored image
 * string to GlideUtil.ShowRoundImage unchanged. Any type other than 1 and 2 first puts a fixed
 * host path in front of that string. All three image views report taps to the one listener set
 * through setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.InfoImgBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class InfoImgAdapter extends RecyclerView.Adapter<InfoImgAdapter.ViewHolder> {

    Context context;
    List<InfoImgBean> list;

    public InfoImgAdapter(Context context, List<InfoImgBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public InfoImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_img, parent, false);
        return new InfoImgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoImgAdapter.ViewHolder holder, final int position) {
        // Both image views get identical sizing calls on every bind, so recycled rows are resized
        // too.
        UtilBox.setViewWidthHeight(context, holder.ivDefultImg, 160, 0.33f);
        UtilBox.setViewWidthHeight(context, holder.ivShowImg, 160, 0.33f);

        // Each branch sets all three visibilities because holders are reused. Without that, a
        // holder last bound to a type 2 row and now bound to a type 1 row would keep ivShowImg and
        // ivDeleteImg visible.
        if (list.get(position).getType() == 1) {
            holder.ivDefultImg.setVisibility(View.VISIBLE);
            holder.ivShowImg.setVisibility(View.GONE);
            holder.ivDeleteImg.setVisibility(View.GONE);
        } else if (list.get(position).getType() == 2) {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivShowImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            GlideUtil.ShowRoundImage(context, list.get(position).getImg(), holder.ivShowImg, 10);
        } else {
            holder.ivDefultImg.setVisibility(View.GONE);
            holder.ivShowImg.setVisibility(View.VISIBLE);
            holder.ivDeleteImg.setVisibility(View.VISIBLE);
            GlideUtil.ShowRoundImage(context, "http://img.example/files/" + list.get(position).getImg(), holder.ivShowImg, 10);
        }

        // The three listeners are identical, so the receiver can tell the views apart only by the
        // view it is given. The listener must be set before the first tap.
        holder.ivDefultImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.ivShowImg.setOnClickListener(new View.OnClickListener() {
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

    //图片点击回调
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_show_img)
        ImageView ivShowImg;
        @BindView(R.id.iv_defult_img)
        ImageView ivDefultImg;
        @BindView(R.id.iv_delete_img)
        ImageView ivDeleteImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
