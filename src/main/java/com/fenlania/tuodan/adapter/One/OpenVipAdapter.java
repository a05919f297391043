/*
 * Feeds a RecyclerView with VIP purchase options, one item_open_vip row per product bean. Each
 * bind fills the duration, current price, struck-through old price and a per-day average from the
 * bean's strings. It also restores the row's selected state and label icon, and wires the option
 * button to the listener set through setOnItemClickListener. The adapter keeps the passed list
 * itself, so the caller changes its contents and notifies the adapter to redraw.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.OpenVipBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class OpenVipAdapter extends RecyclerView.Adapter<OpenVipAdapter.ViewHolder> {
    Context context;
    List<OpenVipBean.DataBean.ListBean.ProductListBean> list;

    public OpenVipAdapter(Context context, List<OpenVipBean.DataBean.ListBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_open_vip, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The dp_85 dimension is cast from float pixels to int, which truncates, and is then
        // passed with a 0.33 factor to UtilBox.setViewWidth.
        UtilBox.setViewWidth(context, viewHolder.btnOpenVipType, (int) context.getResources().getDimension(R.dimen.dp_85), 0.33f);

        OpenVipBean.DataBean.ListBean.ProductListBean bean = list.get(position);
        String time = bean.getTime();
        // An empty or null duration falls back to "1" month, so both the label and the per-day
        // divisor below still have a number.
        if (TextUtils.isEmpty(time)) {
            time = "1";
        }
        viewHolder.tvItemOpenVipTime.setText(time + "个月");
        String price = bean.getPrice();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        String oldprice = bean.getOldprice();
        if (TextUtils.isEmpty(oldprice)) {
            oldprice = "0";
        }
        // Double.valueOf throws NumberFormatException for a non-numeric price, so the bean's price
        // strings must be numeric or empty.
        viewHolder.tvItemOpenVipPrice.setText(UtilBox.ddf2.format(Double.valueOf(price)));
        viewHolder.tvItemOpenVipOldPrice.setText("¥" + UtilBox.ddf2.format(Double.valueOf(oldprice)));
        // setFlags replaces the paint's whole flag set with the strike-through flag.
        viewHolder.tvItemOpenVipOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        String dayPrice = bean.getDayprice();
        if (TextUtils.isEmpty(dayPrice)) {
            dayPrice = "0";
        }
        // The per-day price assumes 30 days a month. For example, price "90" with time "3" gives
        // 90 / (3 * 30) = 1.0 before ddf2 formats it.
        double v = Double.valueOf(price) / (Double.valueOf(time) * 30);
        viewHolder.tvItemOpenVipDayPrice.setText("日均" + UtilBox.ddf2.format(v) + "元");
        // The listener field is read at click time, not at bind time, and it receives the position
        // captured in this bind.
        viewHolder.btnOpenVipType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        // Selection comes from the bean on every bind, so a recycled holder never keeps another
        // row's state.
        viewHolder.btnOpenVipType.setSelected(bean.isSelect());

        String label = bean.getLabel();
        // Only a label of exactly "1" shows the icon; null or any other value hides it. Both
        // branches set visibility because holders are reused.
        if ("1".equals(label)) {
            viewHolder.ivOpenVipLabel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivOpenVipLabel.setVisibility(View.GONE);
        }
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
        @BindView(R.id.tv_item_open_vip_time)
        TextView tvItemOpenVipTime;
        @BindView(R.id.tv_item_open_vip_price)
        TextView tvItemOpenVipPrice;
        @BindView(R.id.tv_item_open_vip_old_price)
        TextView tvItemOpenVipOldPrice;
        @BindView(R.id.tv_item_open_vip_day_price)
        TextView tvItemOpenVipDayPrice;
        @BindView(R.id.btn_open_vip_type)
        LinearLayout btnOpenVipType;
        @BindView(R.id.iv_open_vip_label)
        ImageView ivOpenVipLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
