/*
 * Shows phone contacts as rows with a name, a default head image, a fixed nickname line and a
 * fixed button text. Only the name comes from each ContactInfo. A tap on the button goes to the
 * listener set through setOnItemClickListener, with the row's position.
 */
package com.fenlania.tuodan.adapter.mine;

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
import com.fenlania.tuodan.bean.ContactInfo;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

/**
 * @description 通讯录适配器
 */
public class MailListAdapter extends RecyclerView.Adapter<MailListAdapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference. getItemCount reads its size on each call, and an empty list yields no
     * rows.
     */
    List<ContactInfo> list;

    public MailListAdapter(Context context, List<ContactInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mail_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MailListAdapter.ViewHolder holder, final int position) {
        holder.tvItemMailListName.setText(list.get(position).getName());
        // The head image, nickname text and button text are the same for every contact; nothing
        // from the entry except its name is shown.
        holder.ivItemMailListHead.setImageResource(R.mipmap.head_default);
        holder.tvItemMailListNick.setText("昵称：无");

        holder.btnItemMailList.setText("邀请好友脱单");
        holder.btnItemMailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position from bind time, and needs the listener to be set before any
                // button is tapped.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //按钮点击回调
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_mail_list_head)
        ImageView ivItemMailListHead;
        @BindView(R.id.tv_item_mail_list_name)
        TextView tvItemMailListName;
        @BindView(R.id.tv_item_mail_list_nick)
        TextView tvItemMailListNick;
        @BindView(R.id.btn_item_mail_list)
        TextView btnItemMailList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
