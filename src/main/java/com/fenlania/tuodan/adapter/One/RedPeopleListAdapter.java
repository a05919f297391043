/*
 * Shows a list of people in a RecyclerView, one item_red_line row per list bean. Each bind loads
 * the head image through GlideUtil from the uploads path plus the bean's image name. It fills the
 * text views from getName, getTime, getAnli, getHaoping, getZhugong and getIntro, and makes the
 * whole row clickable through the listener set with setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.One;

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
import com.fenlania.tuodan.bean.RedPeopleListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class RedPeopleListAdapter extends RecyclerView.Adapter<RedPeopleListAdapter.ViewHolder> {
    Context context;
    List<RedPeopleListBean.DataBean.ListBean> list;

    public RedPeopleListAdapter(Context context, List<RedPeopleListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_line, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The bean is fetched once and reused for every field of this row.
        RedPeopleListBean.DataBean.ListBean listBean = list.get(position);
        GlideUtil.ShowImage(context, "http://www.app-host.example/uploads/" + listBean.getHeadimg(), viewHolder.ivItemRedPeopleHead);

        viewHolder.tvItemRedPeopleName.setText(listBean.getName());
        // getTime is concatenated with a years-of-experience suffix, so a time of 5 shows as
        // "5年经验" and a null shows as "null" with the suffix.
        viewHolder.tvItemRedPeopleTime.setText(listBean.getTime() + "年经验");
        viewHolder.tvItemRedPeopleNum.setText(listBean.getAnli());
        viewHolder.tvItemRedPeopleGood.setText(listBean.getHaoping());
        // Only the main-target line has a fixed prefix; the other text views show the bean value
        // as it is.
        viewHolder.tvItemRedPeopleTo.setText("主攻对象：" + listBean.getZhugong());;
        viewHolder.tvItemRedPeopleDes.setText(listBean.getIntro());
        // The whole row view takes the click, unlike the other adapters here that attach it to an
        // inner layout. The listener is read when the row is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_red_people_head)
        ImageView ivItemRedPeopleHead;
        @BindView(R.id.tv_item_red_people_name)
        TextView tvItemRedPeopleName;
        @BindView(R.id.tv_item_red_people_time)
        TextView tvItemRedPeopleTime;
        @BindView(R.id.tv_item_red_people_num)
        TextView tvItemRedPeopleNum;
        @BindView(R.id.tv_item_red_people_good)
        TextView tvItemRedPeopleGood;
        @BindView(R.id.tv_item_red_people_to)
        TextView tvItemRedPeopleTo;
        @BindView(R.id.tv_item_red_people_des)
        TextView tvItemRedPeopleDes;

        /**
         * ButterKnife.bind finds RedPeopleListAdapter$ViewHolder_ViewBinding by name and fills the
         * seven annotated fields from itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
