/*
 * Fills a grid-like list of gift cards, each showing a rounded picture, a name and a coin price,
 * from GiftListBean.DataBean.ListBean entries. For every row, onBindViewHolder loads the image,
 * formats the price and resizes the card and its image through UtilBox, using the dp_75 dimension
 * and a 0.25 factor. A tap anywhere on the card's LinearLayout goes to the OnItemClickListener
 * with the row position. That listener must be set before the first tap, because the click handler
 * calls it without checking for null.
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
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.xiaozhibo.bean.GiftListBean;

import java.util.List;

public class GiftShopListAdapter extends RecyclerView.Adapter<GiftShopListAdapter.ViewHolder> {
    Context context;
    List<GiftListBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public GiftShopListAdapter(Context context, List<GiftListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public GiftShopListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftShopListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftShopListAdapter.ViewHolder holder, int position) {
        // The image address is a fixed server prefix followed by the entry's getImg value, and 5
        // is passed to GlideUtil.ShowRoundImage as the corner value.
        GlideUtil.ShowRoundImage(context, "http://www.app-server.example/files/" + list.get(position).getImg(), holder.ivGiftShopPic, 5);
        holder.tvGiftShopTitle.setText(list.get(position).getName());
        // The coin value is formatted with the shared UtilBox.ddf2 formatter, and a fixed currency
        // suffix is appended after it.
        holder.tvGiftShopPrice.setText(UtilBox.ddf2.format(list.get(position).getCoin()) + "脱单币");
        // getDimension returns pixels as a float, and the int cast drops the fraction; for example
        // 196.875 px is passed as 196. The same value and the 0.25f factor are used for the card
        // width here and for the image size on the next line.
        UtilBox.setViewWidth(context, holder.llItemGift, (int) context.getResources().getDimension(R.dimen.dp_75), 0.25f);
        UtilBox.setViewWidthHeight(context, holder.ivGiftShopPic, (int) context.getResources().getDimension(R.dimen.dp_75), 0.25f);
        // The listener sits on the whole card layout rather than the image or the text, so a tap
        // anywhere in the card reports this position.
        holder.llItemGift.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.iv_gift_shop_pic)
        ImageView ivGiftShopPic;
        @BindView(R.id.tv_gift_shop_title)
        TextView tvGiftShopTitle;
        @BindView(R.id.tv_gift_shop_price)
        TextView tvGiftShopPrice;
        @BindView(R.id.ll_item_gift)
        LinearLayout llItemGift;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
