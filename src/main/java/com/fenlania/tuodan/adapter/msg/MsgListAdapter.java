/*
 * Fills a RecyclerView of recommended-person cards, one row per entry of a list the caller
 * supplies. For each row it sets the avatar, the name, the badge icons, the summary info line and
 * the optional intro text. It also rebuilds up to three tag chips from a comma-separated string.
 * Clicks on the call, chat and detail buttons go to one shared OnItemClickListener together with
 * the row position. That listener must be set through setOnItemClickListener before any click
 * arrives.
 */
package com.fenlania.tuodan.adapter.msg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.RoundImageView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ViewHolder> {

    Context context;
    /**
     * Stored as the caller's reference, so the caller's later edits to this list become the
     * adapter's data. getItemCount reads its size on every call.
     */
    List<HomeRcommendBean.DataBean.ListBean> list;


    /**
     * Stays null until setOnItemClickListener is called, and every click handler dereferences it
     * without a check.
     */
    OnItemClickListener onItemClickListener;

    public MsgListAdapter(Context context, List<HomeRcommendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView, while leaving the attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeRcommendBean.DataBean.ListBean listBean = list.get(position);
        // The avatar URL is a fixed host prefix followed by the stored image path.
        GlideUtil.ShowImage(context, "http://www.media-host.example/files/" + listBean.getU_headimg(), holder.ivItemNearPersonHead);
        holder.tvItemNearPersonTitle.setText(listBean.getU_name());
        // Levels 0 and 1 hide the badge. Levels 2, 3 and 4 show it with their own icon. Any other
        // level makes it visible but sets no image, so the view keeps whatever image it last had.
        if (listBean.getU_vip_level() == 1 || listBean.getU_vip_level() == 0) {
            holder.ivItemNearPersonVip.setVisibility(View.GONE);
        } else {
            holder.ivItemNearPersonVip.setVisibility(View.VISIBLE);
            switch (listBean.getU_vip_level()) {
                case 2:
                    holder.ivItemNearPersonVip.setImageResource(R.mipmap.icon_rnzheng);
                    break;
                case 3:
                    holder.ivItemNearPersonVip.setImageResource(R.mipmap.icon_haozuan2);
                    break;
                case 4:
                    holder.ivItemNearPersonVip.setImageResource(R.mipmap.icon_platinum);
                    break;
            }
        }
        // Each of these three flags hides its icon when it is 0 and shows it for any other value.
        // Both branches are always written, so a recycled row never keeps a previous row's state.
        holder.ivItemNearPersonRealName.setVisibility(listBean.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonEducation.setVisibility(listBean.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonHeadAuth.setVisibility(listBean.getU_face() == 0 ? View.GONE : View.VISIBLE);
        // The age is passed as text, for example 25 becomes "25".
        holder.tvInfoOne.setText(UtilBox.getPersonInfo(listBean.getU_city(), listBean.getU_age() + "", listBean.getU_education(), listBean.getU_height()));
        String content = listBean.getU_intro();
        // A null or empty intro hides the whole bottom block, so the stale text left in
        // tvContentOne is never seen.
        if (TextUtils.isEmpty(content)) {
            holder.lvBottomOne.setVisibility(View.GONE);
        } else {
            holder.lvBottomOne.setVisibility(View.VISIBLE);
            holder.tvContentOne.setText(content);
        }

        // Holders are reused, so the chips of the previous row must be removed before new ones are
        // added. Without this step, chips would pile up on every rebind.
        holder.flexLayout.removeAllViews();
        String jibenziliao = list.get(position).getJibenziliao();

        // Show at most the first three comma-separated labels
        if (!TextUtils.isEmpty(jibenziliao)) {
            // Example: "a,,b,c,d" splits into a, "", b, c, d. Only the first three parts are
            // examined, so just a and b become chips. String.split drops trailing empty parts, so
            // "a,b," yields only a and b.
            if (jibenziliao.contains(",")) {
                String[] split = jibenziliao.split(",");
                if (split.length >= 3) {
                    for (int i = 0; i < 3; i++) {
                        if (!TextUtils.isEmpty(split[i])) {
                            setLabel(split[i], holder.flexLayout);
                        }
                    }
                } else {
                    // With fewer than three parts, every non-empty part becomes a chip.
                    int length = split.length;
                    for (int i = 0; i < length; i++) {
                        if (!TextUtils.isEmpty(split[i])) {
                            setLabel(split[i], holder.flexLayout);
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(jibenziliao)) {
                    setLabel(jibenziliao, holder.flexLayout);
                }
            }

        }

        // All three buttons report the same position. The listener tells them apart by the view v
        // it receives. The position is captured when the row is bound, so it can become stale if
        // items move without a rebind.
        holder.btnPersonListCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnPersonListChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.btnPersonListDetail.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_near_person_head)
        RoundImageView ivItemNearPersonHead;
        @BindView(R.id.tv_item_near_person_title)
        TextView tvItemNearPersonTitle;
        @BindView(R.id.iv_item_near_person_vip)
        ImageView ivItemNearPersonVip;
        @BindView(R.id.iv_item_near_person_realName)
        ImageView ivItemNearPersonRealName;
        @BindView(R.id.iv_item_near_person_head_auth)
        ImageView ivItemNearPersonHeadAuth;
        @BindView(R.id.iv_item_near_person_education)
        ImageView ivItemNearPersonEducation;
        @BindView(R.id.tv_info_one)
        TextView tvInfoOne;
        @BindView(R.id.flexLayout)
        FlexboxLayout flexLayout;
        @BindView(R.id.btn_item_act_activity_detail)
        RelativeLayout btnItemActActivityDetail;
        @BindView(R.id.iv_chat_one)
        ImageView ivChatOne;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.lv_bottom_one)
        LinearLayout lvBottomOne;
        @BindView(R.id.btn_person_list_call)
        TextView btnPersonListCall;
        @BindView(R.id.btn_person_list_chat)
        TextView btnPersonListChat;
        @BindView(R.id.btn_person_list_detail)
        LinearLayout btnPersonListDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // Creates the generated binding, which assigns all the @BindView fields above from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds one tag chip from the adapter_one_lable layout and appends it to flowLayout.
     */
    private void setLabel(String meg, FlexboxLayout flowLayout) {
        // Inflating with the parent but not attaching it produces FlexboxLayout.LayoutParams,
        // which the instanceof check below relies on.
        final View lableView = LayoutInflater.from(context).inflate(R.layout.adapter_one_lable, flowLayout, false);
        //文本填充
        TextView tv_lable = lableView.findViewById(R.id.tv_one_lable);
        tv_lable.setText(meg);//文本内容
        //添加控件
        ViewGroup.LayoutParams layoutParams = lableView.getLayoutParams();
        // A flex-grow of 1 lets the chips in one line share out the spare width rather than stay
        // at their natural size.
        if (layoutParams instanceof FlexboxLayout.LayoutParams) {
            ((FlexboxLayout.LayoutParams) layoutParams).setFlexGrow(1.0f);
        }
        flowLayout.addView(lableView);
    }
}
