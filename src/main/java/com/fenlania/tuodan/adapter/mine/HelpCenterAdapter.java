package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HelpListBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnItemClickListener2;

import java.util.List;

/**
 * Shows help topics in two levels: each outer row holds a ListBeanX heading from getCname and a
 * nested RecyclerView listing that entry's questions through HelpCenterQuestionAdapter. A tap on a
 * question goes first to the inner adapter's OnItemClickListener, and this adapter then passes it
 * on to its own OnItemClickListener2 with both the outer row and the inner question positions. The
 * outer listener must be set before any question is tapped, because the forwarding code calls it
 * without a null check.
 */
public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.ViewHolder> {
    Context context;
    List<HelpListBean.DataBean.ListBeanX> list;
    OnItemClickListener2 onItemClickListener;

    public HelpCenterAdapter(Context context, List<HelpListBean.DataBean.ListBeanX> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HelpListBean.DataBean.ListBeanX listBeanX = list.get(position);
        holder.tvHelpCenterTitle.setText(listBeanX.getCname());
        // A new inner adapter is built on every bind, so a recycled row drops the previous row's
        // questions and shows only those of listBeanX.
        HelpCenterQuestionAdapter adapter = new HelpCenterQuestionAdapter(context, listBeanX.getList());
        holder.rvHelpCenterQuestion.setAdapter(adapter);
        // The listener is set after setAdapter, which is fine because the inner adapter reads it
        // only when a question is tapped, not when it is created.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position1) {
                // Combines the two indexes: for example, a tap on the third question of the second
                // topic reports position 1 and position1 2.
                onItemClickListener.onItemClick(v, position, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_help_center_title)
        TextView tvHelpCenterTitle;
        @BindView(R.id.rv_help_center_question)
        RecyclerView rvHelpCenterQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
