/*
 * Lists system notices, each row showing a title, a creation time and the content text. Only
 * notices of type "2" or "3" get a visible, enabled detail area. For any other type that area is
 * hidden and disabled. A click on it reports the view and the row position to the
 * OnItemClickListener, which must be set beforehand.
 */
package com.fenlania.tuodan.adapter.msg;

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
import com.fenlania.tuodan.bean.SystemMsgBean;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.ViewHolder> {

    Context context;
    /**
     * Kept as the caller's reference, so the caller's later edits to this list become the
     * adapter's data.
     */
    List<SystemMsgBean.DataBean.MsgListBean> list;


    OnItemClickListener onItemClickListener;

    public SystemMsgAdapter(Context context, List<SystemMsgBean.DataBean.MsgListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String title = list.get(position).getTitle();
        // A null or empty title falls back to a fixed default label, so the title line is never
        // blank.
        holder.tvItemSystemMsgTitle.setText(TextUtils.isEmpty(title) ? "通知" : title);
        holder.tvItemSystemMsgTime.setText(list.get(position).getCreattime());
        holder.tvItemSystemMsgContent.setText(list.get(position).getContent());
        // Calling equals on the literal handles a null type safely, sending it to the final
        // branch. Every branch sets both the enabled state and the visibility, which matters
        // because holders are reused across rows.
        if ("2".equals(list.get(position).getType())) {
            holder.btnItemSystemMsgDetail.setEnabled(true);
            holder.btnSystemMsg.setVisibility(View.VISIBLE);
        } else if ("3".equals(list.get(position).getType())) {
            holder.btnItemSystemMsgDetail.setEnabled(true);
            holder.btnSystemMsg.setVisibility(View.VISIBLE);
        } else {
            holder.btnItemSystemMsgDetail.setEnabled(false);
            holder.btnSystemMsg.setVisibility(View.GONE);
        }
        // The listener is attached on every bind, even for rows where the view was disabled above.
        // A disabled view does not deliver clicks, so only type "2" and "3" rows reach
        // onItemClick.
        holder.btnItemSystemMsgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it throws if
                // setOnItemClickListener was never called.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Non-static inner class whose fields are assigned by the generated binding when
     * ButterKnife.bind runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_system_msg_time)
        TextView tvItemSystemMsgTime;
        @BindView(R.id.tv_item_system_msg_title)
        TextView tvItemSystemMsgTitle;
        @BindView(R.id.tv_item_system_msg_content)
        TextView tvItemSystemMsgContent;
        @BindView(R.id.btn_system_msg)
        LinearLayout btnSystemMsg;
        @BindView(R.id.btn_item_system_msg_detail)
        LinearLayout btnItemSystemMsgDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
