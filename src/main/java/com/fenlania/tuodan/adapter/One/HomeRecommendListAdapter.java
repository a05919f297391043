/*
 * Shows recommended users as rows with a head picture and an age-and-height line, driven by a list
 * of HomeRcommendBean.DataBean.ListBean. For each position it sizes the frame and the head image
 * through UtilBox. It then loads the head image as a rounded picture from the server path plus the
 * user's head image name, builds the info text, and shows a selector mark when the entry is
 * selected. Taps on the head picture go, with the position, to the listener set through
 * setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class HomeRecommendListAdapter extends RecyclerView.Adapter<HomeRecommendListAdapter.ViewHolder> {
    Context context;
    List<HomeRcommendBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public HomeRecommendListAdapter(Context context, List<HomeRcommendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pw_home_recommend, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The frame and the head image get the same sizing arguments: the dp_109 dimension in
        // pixels and 0.33f.
        UtilBox.setViewWidthHeight(context, viewHolder.flItemPwHomeRecommend, (int) context.getResources().getDimension(R.dimen.dp_109), 0.33f);
        UtilBox.setViewWidthHeight(context, viewHolder.ivItemPwHomeRecommendHead, (int) context.getResources().getDimension(R.dimen.dp_109), 0.33f);
        //用户头像
        GlideUtil.ShowRoundImage(context, "http://www.host.example/app/" + list.get(i).getU_headimg(), viewHolder.ivItemPwHomeRecommendHead, (int) context.getResources().getDimension(R.dimen.dp_5));
        String height = list.get(i).getU_height();
        // Turning the age into a string lets the same empty and "0" test apply to both values.
        String age ="" +  list.get(i).getU_age();
        // An empty or "0" value counts as missing and contributes nothing.
        String mHeight = !TextUtils.isEmpty(height) && !"0".equals(height) ? height + "cm" : "";
        String mAge = !TextUtils.isEmpty(age) && !"0".equals(age) ? age + "岁\t\t" : "";
        // With age 25 and height "170", the text is "25岁", two tabs, then "170cm". With age 0 and
        // height "0" it is empty, which also clears text left by a recycled row.
        viewHolder.tvItemPwHomeRecommendInfo.setText(mAge+ mHeight);
        viewHolder.ivItemPwHomeRecommendHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, i);
            }
        });
        // Both branches set visibility, so a recycled holder shows only this entry's select flag.
        if (list.get(i).isSelect()) {
            viewHolder.ivItemPwHomeRecommendSelector.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivItemPwHomeRecommendSelector.setVisibility(View.GONE);
        }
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
     * Its four fields are filled by ButterKnife.bind in the constructor before onBindViewHolder
     * uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_pw_home_recommend_head) ImageView ivItemPwHomeRecommendHead;
        @BindView(R.id.tv_item_pw_home_recommend_info) TextView tvItemPwHomeRecommendInfo;
        @BindView(R.id.iv_item_pw_home_recommend_selector) ImageView ivItemPwHomeRecommendSelector;
        @BindView(R.id.fl_item_pw_home_recommend) FrameLayout flItemPwHomeRecommend;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
