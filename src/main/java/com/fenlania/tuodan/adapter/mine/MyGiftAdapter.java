/*
 * Shows gift records in a RecyclerView, each with a picture, title, time, price and a person's
 * name. The type string given at construction stays fixed for the adapter's life. On every bind it
 * decides whether the name shown is the sender's or the receiver's, and which of two label views
 * is visible. Rows read the caller's list directly at each position.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.MyGiftListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class MyGiftAdapter extends RecyclerView.Adapter<MyGiftAdapter.ViewHolder> {
    private Context context;
    /**
     * Compared only with "1". A null value, or any other value, takes the receiver branch.
     */
    private String type;
    List<MyGiftListBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;//回调监听

    public MyGiftAdapter(Context context, String type, List<MyGiftListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params but not attached, as
        // RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_gift, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        MyGiftListBean.DataBean.ListBean bean = list.get(i);
        // The gift's image path is appended to a fixed server prefix before GlideUtil loads it.
        GlideUtil.ShowImage(context, "http://www.app-host.example/app/" + bean.getG_img(), viewHolder.ivMyGiftPic);
        viewHolder.tvMyGiftTitle.setText(bean.getG_name());
        viewHolder.tvMyGiftTime.setText(bean.getG_creattime());
        // The price text is UtilBox.ddf2's format of the price with a unit label appended, for
        // example the formatted form of 5 followed by that label.
        viewHolder.tvMyGiftPrice.setText(UtilBox.ddf2.format(bean.getG_price()) + "脱单币");

        // Both branches set the visibility of both label views, so a recycled row never keeps the
        // other mode's state. Calling equals on the literal also copes with a null type.
        if ("1".equals(type)) {
            // Type "1" shows the sender's name and the receive label.
            viewHolder.tvMyGiftName.setText(bean.getSenName());
            viewHolder.tvItemMyGiftSendLabel.setVisibility(View.GONE);
            viewHolder.tvItemMyGiftSendReceive.setVisibility(View.VISIBLE);
        } else {
            // Every other type shows the receiver's name and the send label.
            viewHolder.tvMyGiftName.setText(bean.getReceivedName());
            viewHolder.tvItemMyGiftSendLabel.setVisibility(View.VISIBLE);
            viewHolder.tvItemMyGiftSendReceive.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size at the moment RecyclerView asks.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_gift_pic)
        ImageView ivMyGiftPic;
        @BindView(R.id.tv_my_gift_title)
        TextView tvMyGiftTitle;
        @BindView(R.id.tv_my_gift_price)
        TextView tvMyGiftPrice;
        @BindView(R.id.tv_item_my_gift_send_label)
        TextView tvItemMyGiftSendLabel;
        @BindView(R.id.tv_my_gift_name)
        TextView tvMyGiftName;
        @BindView(R.id.tv_item_my_gift_send_receive)
        TextView tvItemMyGiftSendReceive;
        @BindView(R.id.tv_my_gift_time)
        TextView tvMyGiftTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
