/*
 * Shows a list of recharge options as rows, each with an amount and a coin count, and highlights
 * the options whose select flag is set. The adapter reads the shared list on every bind, so
 * whoever owns the list changes the flags and then notifies the adapter to redraw. A tap on a row
 * is passed with its position to the listener set through setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.fenlania.tuodan.bean.WalletBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder> {
    Context context;
    List<WalletBean.DataBean.CzBean> list;

    public RechargeAdapter(Context context, List<WalletBean.DataBean.CzBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recharge, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Both branches set the background and both text colors, because recycled rows keep
        // whatever colors their previous item left.
        if (!list.get(i).isSelect()) {
            viewHolder.llItemRecharge.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_stroke_gray_5));
            viewHolder.tvItemRechargeMoney.setTextColor(Color.parseColor("#6C6C6C"));
            viewHolder.tvItemRechargeType.setTextColor(Color.parseColor("#6C6C6C"));
        } else {
            viewHolder.tvItemRechargeMoney.setTextColor(Color.parseColor("#FE3F66"));
            viewHolder.tvItemRechargeType.setTextColor(Color.parseColor("#FE3F66"));
            viewHolder.llItemRecharge.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red2_stroke_5));
        }
        // getDimension returns pixels as a float; the cast drops the fraction before that size and
        // the 0.33 factor go to the helper.
        UtilBox.setViewWidth(context, viewHolder.llItemRecharge, (int) context.getResources().getDimension(R.dimen.dp_42), 0.33f);
        String money = list.get(i).getMoney();
        // An empty or null amount shows as zero instead of failing to parse; any other text that
        // is not a number makes Double.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        viewHolder.tvItemRechargeMoney.setText(UtilBox.ddf2.format(Double.valueOf(money)) + "元");
        viewHolder.tvItemRechargeType.setText(list.get(i).getCoin() + "个脱单币");
        // The click reports the position captured at bind time, and the listener is called without
        // a check, so it must be set before the first tap.
        viewHolder.llItemRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_recharge_money)
        TextView tvItemRechargeMoney;
        @BindView(R.id.tv_item_recharge_type)
        TextView tvItemRechargeType;
        @BindView(R.id.ll_item_recharge)
        LinearLayout llItemRecharge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
