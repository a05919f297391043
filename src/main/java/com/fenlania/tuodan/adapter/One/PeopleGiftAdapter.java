/*
 * Shows a person's received gifts in a RecyclerView, one adapter_people_gift row per gift bean.
 * Each bind loads the gift image through GlideUtil from the uploads path plus the bean's image
 * name. It then writes the title as the gift name followed by its count in parentheses.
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
import com.fenlania.tuodan.bean.PeopleDetailBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class PeopleGiftAdapter extends RecyclerView.Adapter<PeopleGiftAdapter.ViewHolder> {
    Context context;
    List<PeopleDetailBean.DataBean.GiftListBean> list;

    public PeopleGiftAdapter(Context context, List<PeopleDetailBean.DataBean.GiftListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_people_gift, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The image path is built by plain concatenation, so the bean's image value must be a file
        // name relative to the uploads folder.
        GlideUtil.ShowImage(context,"http://www.app-host.example/uploads/"+list.get(position).getG_img(),viewHolder.ivImgGift);
        // A gift named Rose with count 3 shows as "Rose(3)". A null name or count is printed as
        // "null" by string concatenation.
        viewHolder.tvTitleGift.setText(list.get(position).getG_name() + "(" + list.get(position).getG_num() + ")");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_gift)
        ImageView ivImgGift;
        @BindView(R.id.tv_title_gift)
        TextView tvTitleGift;

        /**
         * ButterKnife.bind locates PeopleGiftAdapter$ViewHolder_ViewBinding by this class's name
         * and fills the two annotated fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
