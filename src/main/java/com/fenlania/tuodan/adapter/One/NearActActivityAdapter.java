/*
 * Shows a list of activities in a RecyclerView, one card per entry. The card has a picture, a
 * title, a sign-up count, a detail area and a sign-up button. The button's text, background and
 * enabled state are derived from the entry's a_status and signup values. Taps on the detail area
 * or the button are passed, with the row position, to the one listener given through
 * setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.ActivityListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class NearActActivityAdapter extends RecyclerView.Adapter<NearActActivityAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, with no copy made. Edits to this list show on screen only after the
     * adapter is notified.
     */
    List<ActivityListBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public NearActActivityAdapter(Context context, List<ActivityListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView
        // itself attaches the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_act_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // There are three button states. a_status 2 with signup 0 gives the red, enabled sign-up
        // button. a_status 2 with any other signup gives a gray, disabled "已报名". Any other
        // a_status gives a gray, disabled "已结束". Every branch sets the text, background and
        // enabled flag, because a recycled holder would otherwise keep the previous row's button
        // state.
        if (list.get(position).getA_status() == 2) {
            if (list.get(position).getSignup() == 0) { //未报名
                holder.btnItemActActivityCommit.setText("立即报名");
                holder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_corner_max));
                holder.btnItemActActivityCommit.setEnabled(true);
            } else {
                //立即报名,已报名,已结束
                holder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_gray_corner_max));
                holder.btnItemActActivityCommit.setText("已报名");
                holder.btnItemActActivityCommit.setEnabled(false);
            }
        } else {
            holder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_gray_corner_max));
            holder.btnItemActActivityCommit.setText("已结束");
            holder.btnItemActActivityCommit.setEnabled(false);
        }


        // The image path is the entry's a_img appended to a fixed server prefix. The corner radius
        // is the dp_5 dimension, which getDimension returns in pixels and which is cut to an int
        // here.
        GlideUtil.ShowRoundImage(context, "http://www.app-host.example/files/" + list.get(position).getA_img(), holder.ivItemActActivityPic, (int) context.getResources().getDimension(R.dimen.dp_5));
        holder.tvItemActActivityTitle.setText(list.get(position).getA_name());
        // For example, a_partnumber 12 gives "已报名12人".
        holder.tvItemActActivityNum.setText("已报名" + list.get(position).getA_partnumber() + "人");

        // Both click handlers report to the same listener with the same position, so the listener
        // tells the detail area and the button apart by the view it receives. A disabled button
        // does not fire its click.
        holder.btnItemActActivityDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before the user can tap a row.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnItemActActivityCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list throws here.
        return list.size();
    }

    /**
     * ButterKnife.bind fills these annotated fields from the row view through the matching binding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_act_activity_pic)
        ImageView ivItemActActivityPic;
        @BindView(R.id.tv_item_act_activity_title)
        TextView tvItemActActivityTitle;
        @BindView(R.id.btn_item_act_activity_commit)
        TextView btnItemActActivityCommit;
        @BindView(R.id.tv_item_act_activity_num)
        TextView tvItemActActivityNum;
        @BindView(R.id.btn_item_act_activity_detail)
        LinearLayout btnItemActActivityDetail;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. All rows use the current one, since each handler reads the
     * field when the click happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
