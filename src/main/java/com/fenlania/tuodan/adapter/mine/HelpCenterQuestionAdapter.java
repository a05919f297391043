/*
 * Shows a list of help-center questions, one TextView per entry filled with that entry's question
 * title. Rows are inflated from the item layout in onCreateViewHolder and filled in
 * onBindViewHolder. A tap on the title goes to the listener set through setOnItemClickListener,
 * together with the row position.
 */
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

import java.util.List;

/**
 * @description 帮助中心问题列表适配器
 */
public class HelpCenterQuestionAdapter extends RecyclerView.Adapter<HelpCenterQuestionAdapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference, so getItemCount and binding follow whatever this list holds at the time
     * they run; an empty list shows no rows.
     */
    List<HelpListBean.DataBean.ListBeanX.ListBean> list;

    public HelpCenterQuestionAdapter(Context context, List<HelpListBean.DataBean.ListBeanX.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_center_question, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvItemHelpCenterQuestion.setText(list.get(position).getQ_title());
        holder.tvItemHelpCenterQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the row was bound, and needs
                // setOnItemClickListener to have run before the first tap.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //问题点击回调
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_help_center_question)
        TextView tvItemHelpCenterQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
