/*
 * Fills a RecyclerView with happiness-moment cards, one per entry in a string list whose values
 * are never read, so only the list's size matters. Every row is inflated from the same layout and
 * loads one fixed image URL. Its position's parity chooses between a picture card and a text card.
 * Clicks on a row's detail area are passed, with the row's position, to the listener given through
 * setOnItemClickListener, which has to be set before any row is clicked.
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
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

/**
 * 幸福时刻界面，幸福时刻列表适配器
 */
public class HappinessMomentListAdapter extends RecyclerView.Adapter<HappinessMomentListAdapter.ViewHolder> {
    Context context;
    /**
     * Only the size is used, as the row count, so the list must not be null when getItemCount
     * runs.
     */
    List<String> list;
    OnItemClickListener onItemClickListener;

    public HappinessMomentListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving it to the RecyclerView to attach the view.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_happiness_moment_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        // The image URL is the same for all rows, and no list entry is consulted.
        GlideUtil.ShowImage(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", viewHolder.ivItemHappinessCommentPic);
        //偶数行显示图片，奇数行显示文字
        if (i % 2 == 0) {
            // Both branches set the picture, the content and the bottom bar, because a recycled
            // holder keeps what its previous row set. For example, a holder moving from row 1 to
            // row 4 must show the picture again and restore the MATCH_PARENT height.
            viewHolder.ivItemHappinessCommentPic.setVisibility(View.VISIBLE);
            viewHolder.tvItemHappinessCommentContent.setVisibility(View.GONE);
            viewHolder.llItemHappinessMomentBottom.getLayoutParams().height=ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            viewHolder.llItemHappinessMomentBottom.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.tvItemHappinessCommentContent.setVisibility(View.VISIBLE);
            viewHolder.ivItemHappinessCommentPic.setVisibility(View.GONE);
        }


        // A new listener replaces the one from the holder's previous binding; it reports i, the
        // position at bind time.
        viewHolder.llItemHappinessCommentDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, i);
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
     * Its seven fields are filled by ButterKnife.bind in the constructor and are read by
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_happiness_comment_title) TextView tvItemHappinessCommentTitle;
        @BindView(R.id.tv_item_happiness_comment_content) TextView tvItemHappinessCommentContent;
        @BindView(R.id.tv_item_happiness_comment_see_num) TextView tvItemHappinessCommentSeeNum;
        @BindView(R.id.tv_item_happiness_comment_chat_num) TextView tvItemHappinessCommentChatNum;
        @BindView(R.id.iv_item_happiness_comment_pic) ImageView ivItemHappinessCommentPic;
        @BindView(R.id.ll_item_happiness_comment_detail) LinearLayout llItemHappinessCommentDetail;
        @BindView(R.id.ll_item_happiness_moment_bottom) LinearLayout llItemHappinessMomentBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
