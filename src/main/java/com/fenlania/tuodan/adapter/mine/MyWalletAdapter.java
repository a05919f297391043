/*
 * Lists wallet transactions, one row each, showing a signed coin amount, the creation time and a
 * title picked from the transaction type code. Status "1" marks incoming coins: it sets the plus
 * sign and its colour, and for the gift types it also chooses the received wording rather than the
 * sent wording.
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

public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.ViewHolder> {


    Context context;
    List<WalletDetailBean.DataBean.WalletDetailList> list;
    OnItemClickListener2 onItemClickListener;

    public MyWalletAdapter(Context context, List<WalletDetailBean.DataBean.WalletDetailList> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets layout params, but with attachToRoot false,
        // because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_wallet_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Comparing with the literal first means a null status falls to the else branch instead of
        // throwing; any status other than "1" shows as outgoing, so with coin 50, status "1" shows
        // +50 and status "2" shows -50.
        if ("1".equals(list.get(i).getU_status())) {
            // Both branches set the colour, because a recycled row keeps the colour from its
            // previous item.
            viewHolder.tvMyWalletNum.setTextColor(Color.parseColor("#FB4452"));
            viewHolder.tvMyWalletNum.setText("+"+list.get(i).getU_coin());
        } else {
            viewHolder.tvMyWalletNum.setText("-" + list.get(i).getU_coin());
            viewHolder.tvMyWalletNum.setTextColor(Color.parseColor("#666666"));
        }
        viewHolder.tvMyWalletTime.setText(list.get(i).getCreattime());
        // getU_type() must not be null, because a switch on a null String throws
        // NullPointerException. A type with no case clears the title text.
        switch (list.get(i).getU_type()) {
            case "11":
                viewHolder.tvMyWalletTitle.setText("充值");
                break;
            case "12":
                viewHolder.tvMyWalletTitle.setText("新用户注册");
                break;
            case "13":
                viewHolder.tvMyWalletTitle.setText("邀请好友");
                break;
            case "21":
                viewHolder.tvMyWalletTitle.setText("提现");
                break;
            // Types 33 and 77 share one case; like 44, their label depends on whether the coins
            // came in or went out.
            case "33":
            case "77":
                if ("1".equals(list.get(i).getU_status())) {
                    viewHolder.tvMyWalletTitle.setText("收到直播礼物");
                } else {
                    viewHolder.tvMyWalletTitle.setText("送出直播礼物");
                }
                break;
            case "55":
                viewHolder.tvMyWalletTitle.setText("推广提现");
                break;
            case "44":
                if ("1".equals(list.get(i).getU_status())) {
                    viewHolder.tvMyWalletTitle.setText("收到商城礼物");
                } else {
                    viewHolder.tvMyWalletTitle.setText("送出商城礼物");
                }
                break;
            default:
                viewHolder.tvMyWalletTitle.setText("");
                break;
        }


    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly, so changes to that list need a notify call
        // before the view reflects them.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
}
