/*
 * Lists the comments of a dynamic post in a RecyclerView, one row per bean with avatar, name,
 * time, content and a like button. onCreateViewHolder inflates a row, and the ViewHolder fills its
 * view fields through ButterKnife. onBindViewHolder copies the bean at that position into those
 * views. Taps on the like button and on the row both go to the single listener given to
 * setOnItemClickListener, which must be set before the first tap. The listener gets the tapped
 * view and the position, so it can tell the two apart.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.DynamicDetailBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, so getItemCount and binding always reflect the caller's current list.
     */
    List<DynamicDetailBean.DataBean.ListBeanX.ListBean> list;

    public DynamicCommentAdapter(Context context, List<DynamicDetailBean.DataBean.ListBeanX.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DynamicDetailBean.DataBean.ListBeanX.ListBean bean = list.get(position);
        // The avatar path from the bean is appended to a fixed base URL and drawn as a circle.
        GlideUtil.ShowCircleImg(context, "http://www.app-host.example/app/" + bean.getU_headimg(), holder.ivItemDynamicCommentHead);
        holder.tvItemDynamicCommentName.setText(bean.getD_username());
        holder.tvItemDynamicCommentTime.setText(bean.getD_creattime());

        // A reply shows "回复" + replied name + "：" + comment, with only the name colored.
        if (bean.getD_isreply() == 1) {
            SpannableString spanStr = new SpannableString("回复" + bean.getD_reply_mname() + "：" + bean.getD_comment());
            ForegroundColorSpan span_red = new ForegroundColorSpan(context.getResources().getColor(R.color.themeColor));
            // The span starts at 2 to skip the two-character prefix. For the name "Li", it covers
            // indices 2 to 4, which is exactly "Li".
            spanStr.setSpan(span_red, 2, bean.getD_reply_mname().length() + 2,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvItemDynamicCommentContent.setText(spanStr);
        } else {
            holder.tvItemDynamicCommentContent.setText(bean.getD_comment());
        }

        // Concatenating with "" makes this the text overload; setText with a bare int would look
        // up a string resource id.
        holder.btnItemDynamicCommentZan.setText("" + bean.getD_likenum());
        // A like count above zero selects the filled icon here and the theme text color below;
        // otherwise the plain icon and color6 are used.
        Drawable drawable = context.getResources().getDrawable(bean.getIslike() > 0 ? R.mipmap.icon_zan_s : R.mipmap.icon_zan);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示  
        holder.btnItemDynamicCommentZan.setCompoundDrawables(drawable, null, null, null);
        if (bean.getIslike() > 0) {
            holder.btnItemDynamicCommentZan.setTextColor(context.getResources().getColor(R.color.themeColor));
        } else {
            holder.btnItemDynamicCommentZan.setTextColor(context.getResources().getColor(R.color.color6));
        }
        // Position is captured as final at bind time, so a tap reports the position the row was
        // bound with.
        holder.btnItemDynamicCommentZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.llItemDynamicComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shared by every row's click handlers; it stays null until setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_dynamic_comment_head)
        ImageView ivItemDynamicCommentHead;
        @BindView(R.id.tv_item_dynamic_comment_name)
        TextView tvItemDynamicCommentName;
        @BindView(R.id.btn_item_dynamic_comment_zan)
        TextView btnItemDynamicCommentZan;
        @BindView(R.id.tv_item_dynamic_comment_time)
        TextView tvItemDynamicCommentTime;
        @BindView(R.id.tv_item_dynamic_comment_content)
        TextView tvItemDynamicCommentContent;
        @BindView(R.id.ll_item_dynamic_comment)
        LinearLayout llItemDynamicComment;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above by id from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
