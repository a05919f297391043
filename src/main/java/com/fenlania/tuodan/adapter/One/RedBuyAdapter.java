/*
 * Lists purchasable plans in a RecyclerView, one item_red_buy row per product bean. The
 * constructor reads the screen width once, and each bind reuses it to give the two row containers
 * a third of the space left after the dp_145 margin. Each bind writes the months, price,
 * original-price label and a per-day average. It also shows the bean's selection on the inner
 * button and routes taps on the outer layout to the listener set through setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.BuyRedBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class RedBuyAdapter extends RecyclerView.Adapter<RedBuyAdapter.ViewHolder> {
    Context context;
    List<BuyRedBean.DataBean.PoductBean> list;
    /**
     * Read once at construction and used by every bind.
     */
    private final int screenWidth;

    public RedBuyAdapter(Context context, List<BuyRedBean.DataBean.PoductBean> list) {
        this.context = context;
        this.list = list;
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_buy, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        BuyRedBean.DataBean.PoductBean bean = list.get(position);
        // The raw time string is shown even when it is empty; the "0" fallback further down only
        // feeds the division.
        viewHolder.tvItemBuyRedTime.setText(bean.getTime() + "月");
        viewHolder.btnItemBuyRed.setSelected(bean.isSelect());
        String price = bean.getPrice();
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        viewHolder.tvItemBuyRedPrice.setText("¥" + UtilBox.ddf2.format(Double.valueOf(price)));
        String oldprice = bean.getOldprice();
        if (TextUtils.isEmpty(oldprice)) {
            oldprice = "0";
        }
        viewHolder.tvItemBuyRedOld.setText("原价：¥" + UtilBox.ddf2.format(Double.valueOf(oldprice)));
        String dayprice = bean.getPrice();
        if (TextUtils.isEmpty(dayprice)) {
            dayprice = "0";
        }
        String time = bean.getTime();
        if (TextUtils.isEmpty(time)) {
            time = "0";
        }
        // This is integer division of the remaining width. For example, on a 1080 px screen where
        // dp_145 resolves to 435 px, each container gets (1080 - 435) / 3 = 215 px.
        UtilBox.setViewWidth2(viewHolder.btnItemBuyRed, (screenWidth - context.getResources().getDimensionPixelSize(R.dimen.dp_145)) / 3);
        UtilBox.setViewWidth2(viewHolder.llItemBuyRed, (screenWidth - context.getResources().getDimensionPixelSize(R.dimen.dp_145)) / 3);
        // Evaluated left to right as price / months / 30 before formatting: price "90" and time
        // "3" give 90 / 3 / 30 = 1.0. Integer.valueOf rejects a decimal month such as "1.5" with a
        // NumberFormatException.
        viewHolder.tvItemBuyRedDay.setText("日均：¥" + UtilBox.ddf2.format(Double.valueOf(dayprice)
                / Integer.valueOf(time)/30));
        // Clicks are taken on the outer layout, while selection is shown on the inner button. The
        // listener is looked up when the row is tapped and gets the position from this bind.
        viewHolder.llItemBuyRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view,position);
            }
        });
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
        @BindView(R.id.tv_item_buy_red_time)
        TextView tvItemBuyRedTime;
        @BindView(R.id.tv_item_buy_red_price)
        TextView tvItemBuyRedPrice;
        @BindView(R.id.tv_item_buy_red_old)
        TextView tvItemBuyRedOld;
        @BindView(R.id.tv_item_buy_red_day)
        TextView tvItemBuyRedDay;
        @BindView(R.id.ll_item_buy_red)
        LinearLayout llItemBuyRed;
        @BindView(R.id.btn_item_buy_red)
        LinearLayout btnItemBuyRed;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
