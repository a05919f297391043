/*
 * Lists the user's activities, one row per ActivityListBean.DataBean.ListBean, with a picture, a
 * name, a sign-up count and an action button. The button's text, background and enabled state are
 * chosen from the entry's status and sign-up flag before the rest of the row is filled. Both the
 * detail area and the action button report the row's position to the same listener, so the
 * listener must tell the two apart by the view it receives. It has to be set through
 * setOnItemClickListener before any click.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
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

/**
 * 我的活动界面的活动适配器
 */
public class MyActActivityAdapter extends RecyclerView.Adapter<MyActActivityAdapter.ViewHolder> {
    Context context;
    List<ActivityListBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public MyActActivityAdapter(Context context, List<ActivityListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_act_activity, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // There are four cases. Status 2 with signup 0 gives "立即报名", and status 2 with any other
        // signup gives "查看审核码". Any other status with signup 0 gives a gray, disabled "已结束", and
        // any other status with a non-zero signup again gives "查看审核码". A non-zero signup therefore
        // always shows the review-code button.
        if (list.get(i).getA_status() == 2) {//进行中
            if (list.get(i).getSignup() == 0) {
                viewHolder.btnItemActActivityCommit.setText("立即报名");
                viewHolder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_corner_max));
                // Re-enabling here matters because a recycled holder may have been disabled by an
                // ended row.
                viewHolder.btnItemActActivityCommit.setEnabled(true);
            } else {
                viewHolder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_corner_max));
                viewHolder.btnItemActActivityCommit.setText("查看审核码");
                viewHolder.btnItemActActivityCommit.setEnabled(true);
            }
        } else {
            if (list.get(i).getSignup() == 0) {
                //已结束
                viewHolder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_gray_corner_max));
                viewHolder.btnItemActActivityCommit.setText("已结束");
                // This is the only case that disables the button, so its click listener does not
                // fire for ended activities the user did not join.
                viewHolder.btnItemActActivityCommit.setEnabled(false);
            } else {
                //已报名
                viewHolder.btnItemActActivityCommit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_red_corner_max));
                viewHolder.btnItemActActivityCommit.setText("查看审核码");
                viewHolder.btnItemActActivityCommit.setEnabled(true);
            }
        }
        // The last argument is the dp_5 dimension converted to pixels.
        GlideUtil.ShowRoundImage(context, "http://www.host.example/app/" + list.get(i).getA_img(), viewHolder.ivItemActActivityPic, (int) context.getResources().getDimension(R.dimen.dp_5));
        viewHolder.tvItemActActivityTitle.setText(list.get(i).getA_name());
        // For an a_partnumber of 12, the text reads "已报名12人".
        viewHolder.tvItemActActivityNum.setText("已报名" + list.get(i).getA_partnumber() + "人");
        viewHolder.btnItemActActivityDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, i);
            }
        });
        // This uses the same callback and position as the detail area; only the view argument
        // differs.
        viewHolder.btnItemActActivityCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the list given to the constructor.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Its five fields are filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_act_activity_pic) ImageView ivItemActActivityPic;
        @BindView(R.id.tv_item_act_activity_title) TextView tvItemActActivityTitle;
        @BindView(R.id.btn_item_act_activity_commit) TextView btnItemActActivityCommit;
        @BindView(R.id.tv_item_act_activity_num) TextView tvItemActActivityNum;
        @BindView(R.id.btn_item_act_activity_detail) LinearLayout btnItemActActivityDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
