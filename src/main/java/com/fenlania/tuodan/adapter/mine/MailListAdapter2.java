/*
 * Shows contact entries with a phone name, a user name, a head image loaded by GlideUtil and a
 * button. The button is hidden on any row whose u_id matches the id saved under "userId".
 * Otherwise the button takes one of two looks from the entry's attend value. Taps on the button
 * go, with the row position, to the listener set through setOnItemClickListener.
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
import com.fenlania.tuodan.bean.ContactListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;

import java.util.List;

/**
 * @description 通讯录适配器
 */
public class MailListAdapter2 extends RecyclerView.Adapter<MailListAdapter2.ViewHolder> {

    Context context;
    List<ContactListBean.DataBean.ListBean> list;

    public MailListAdapter2(Context context, List<ContactListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

        // Read once here, so a value saved under "userId" after the adapter is built is not seen
        // by later binds.
        userId = SharedPreferenceUtil.getStringData("userId");
    }

    @Override
    public MailListAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mail_list, parent, false);
        return new ViewHolder(view);
    }

    private final String userId;

    @Override
    public void onBindViewHolder(MailListAdapter2.ViewHolder holder, final int position) {
        holder.tvItemMailListName.setText(list.get(position).getPhone_name());
        holder.tvItemMailListNick.setText(list.get(position).getU_name());

        // The id is turned into text before comparing. A u_id of 42 gives "42", which equals a
        // stored "42" and hides the button. If the stored value is null, the comparison is false
        // and the row shows the button.
        if (("" + list.get(position).getU_id()).equals(userId)) {
            holder.btnItemMailList.setVisibility(View.GONE);
        } else {
            holder.btnItemMailList.setVisibility(View.VISIBLE);
            // An attend of 0 gives the red-background label. Any other value, not just 1, gives
            // the gray one. Text and background are set in both branches, so a recycled holder
            // keeps neither from its last row.
            if (list.get(position).getAttend() == 0) {
                holder.btnItemMailList.setText("+ 关注");
                holder.btnItemMailList.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_corner_max));
            } else {
                holder.btnItemMailList.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_gray_corner_max));
                holder.btnItemMailList.setText("已关注");
            }
        }

        // The head image is loaded for every row, including one whose button is hidden, by putting
        // the fixed host path before the stored head-image value.
        GlideUtil.ShowImage(context, "http://img.example/files/" + list.get(position).getU_headimg(), holder.ivItemMailListHead);

        holder.btnItemMailList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
