/*
 * Lists wallet entries as rows, each with a title, a time and a signed amount whose colour depends
 * on the entry's type code. onBindViewHolder reads the caller's list at the given position. It
 * sets the time first, then picks the title, sign and colour from the string type. Holders come
 * from the item_my_wallet_detail layout.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.WalletDetailBean;
import com.fenlania.tuodan.utils.OnItemClickListener2;

import java.util.List;

public class MyExtensionAdapter extends RecyclerView.Adapter<MyExtensionAdapter.ViewHolder> {
    Context context;
    List<WalletDetailBean.DataBean.WalletDetailList> list;
    OnItemClickListener2 onItemClickListener;//回调监听

    public MyExtensionAdapter(Context context, List<WalletDetailBean.DataBean.WalletDetailList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params but not attached, as
        // RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_wallet_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The time is set for every entry, before the type is examined.
        viewHolder.tvMyWalletTime.setText(list.get(i).getCreattime());
        // A string switch compares by value. For example, coin 10 shows as "-10" under "55" and as
        // "+10" in a different colour under "66". Only these two codes change the title, amount
        // and colour.
        switch (list.get(i).getU_type()) {//类型（55：提现；66：购买会员消费返现）
            case "55":
                viewHolder.tvMyWalletTitle.setText("推广提现");
                // The sign is joined to the coin value by string concatenation, so the value
                // appears in its own text form.
                viewHolder.tvMyWalletNum.setText("-" + list.get(i).getU_coin());
                viewHolder.tvMyWalletNum.setTextColor(Color.parseColor("#666666"));
                break;
            case "66":
                viewHolder.tvMyWalletNum.setText("+" + list.get(i).getU_coin());
                viewHolder.tvMyWalletNum.setTextColor(Color.parseColor("#FB4452"));
                viewHolder.tvMyWalletTitle.setText("购买会员消费返现");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size at the moment RecyclerView asks.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_my_wallet_title)
        TextView tvMyWalletTitle;
        @BindView(R.id.tv_my_wallet_time)
        TextView tvMyWalletTime;
        @BindView(R.id.tv_my_wallet_num)
        TextView tvMyWalletNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
