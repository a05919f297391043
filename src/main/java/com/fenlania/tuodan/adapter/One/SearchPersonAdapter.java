/*
 * Shows people found by a search, one HomeRcommendBean list entry per row. For each entry,
 * onBindViewHolder sets a last-active line (only when setShowLastTime(true) was called) and a
 * flexbox of short profile labels. It also loads an avatar through GlideUtil with a placeholder
 * picked by sex, fills in name and intro text with a fallback, and shows badge icons driven by
 * numeric flags. Every visibility is set in both branches because holders are recycled. Row taps
 * go to the listener from setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonAdapter extends RecyclerView.Adapter<SearchPersonAdapter.ViewHolder> {
    Context context;
    List<HomeRcommendBean.DataBean.ListBean> list;

    /**
     * Off by default, so last-active times stay hidden until the owner turns it on; rows already
     * bound keep their state until they are bound again.
     */
    private boolean isShowLastTime;

    public void setShowLastTime(boolean showLastTime) {
        isShowLastTime = showLastTime;
    }

    public SearchPersonAdapter(Context context, List<HomeRcommendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public SearchPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchPersonAdapter.ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_person, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchPersonAdapter.ViewHolder holder, int position) {
        HomeRcommendBean.DataBean.ListBean listBean = list.get(position);


        // The time is shown only when the flag is on and the entry has a non-empty time; every
        // other case sets GONE, so a recycled row does not keep an old time.
        if (isShowLastTime) {
            String lasttime = listBean.getLasttime();
            if (!TextUtils.isEmpty(lasttime)) {
                holder.tvItemPeopleLastTime.setVisibility(View.VISIBLE);
                holder.tvItemPeopleLastTime.setText(lasttime);
            } else {
                holder.tvItemPeopleLastTime.setVisibility(View.GONE);
            }
        } else {
            holder.tvItemPeopleLastTime.setVisibility(View.GONE);
        }


        // Clears the labels left by the previous entry this holder showed.
        holder.flexLayout.removeAllViews();

        listBean.getJibenziliao();


        List<String> lableList = new ArrayList<>();


        // Labels are collected first, so the flexbox can be hidden when none qualify.
        String u_city = listBean.getU_city();
        // The age arrives as a number and is turned into text, with 0 treated as unknown. For
        // example, age 28 gives the label "28" plus the age suffix, while age 0 gives no label.
        String u_age = listBean.getU_age() + "";
        String u_education = listBean.getU_education();
        String u_height = listBean.getU_height();

        if (!TextUtils.isEmpty(u_city)) {
            lableList.add(u_city);
        }
        if (!TextUtils.isEmpty(u_age) && !"0".equals(u_age)) {
            lableList.add(u_age + "岁");
        }
        if (!TextUtils.isEmpty(u_education)) {
            lableList.add(u_education);
        }
        // Height gets a cm suffix; for example, "170" becomes "170cm".
        if (!TextUtils.isEmpty(u_height)) {
            lableList.add(u_height + "cm");
        }

        // Each label is inflated with the flexbox as parent but not attached, so it carries
        // FlexboxLayout params that can be given flex grow before addView.
        for (String str : lableList) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_one_lable, holder.flexLayout, false);
            TextView tv_one_lable = inflate.findViewById(R.id.tv_one_lable);
            tv_one_lable.setText(str);
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                //此处由于父容器是FlexboxLayout，所以要用下面的
                ((FlexboxLayout.LayoutParams) layoutParams).setFlexGrow(1f);
            }

            holder.flexLayout.addView(inflate);
        }

        // With no labels (for example, empty city, education and height and an age of 0), the
        // flexbox is hidden so it takes no room.
        if (lableList.size() == 0) {
            holder.flexLayout.setVisibility(View.GONE);
        } else {
            holder.flexLayout.setVisibility(View.VISIBLE);
        }


        // The head image path is appended to a fixed base address; sex 1 selects one placeholder
        // and any other value selects the other.
        GlideUtil.ShowRoundImage(context, "http://images.example/app/" + listBean.getU_headimg(),
                holder.ivImgOne, 10, listBean.getU_sex() == 1 ? R.mipmap.nan_head :
                        R.mipmap.nv_head);


        // An empty or null name and an empty or null intro both fall back to the same text.
        holder.tvNameOne.setText(TextUtils.isEmpty(listBean.getU_name()) ? "未设置" : listBean.getU_name());
        holder.tvContentOne.setText(!TextUtils.isEmpty(listBean.getU_intro()) ? listBean.getU_intro() : "未设置");


        // Levels 0 and 1 hide the level badge; levels 2, 3 and 4 each choose an icon, and any
        // other level shows the badge with whatever image it already had.
        if (listBean.getU_vip_level() == 1 || listBean.getU_vip_level() == 0){
            holder.ivRealOne.setVisibility(View.GONE);
        }else {
            holder.ivRealOne.setVisibility(View.VISIBLE);

            switch (listBean.getU_vip_level()) {
                case 1:
                    break;
                case 2:
                    holder.ivRealOne.setImageResource(R.mipmap.icon_rnzheng);
                    break;
                case 3:
                    holder.ivRealOne.setImageResource(R.mipmap.icon_haozuan2);
                    break;
                case 4:
                    holder.ivRealOne.setImageResource(R.mipmap.icon_platinum);
                    break;
            }
        }





        // Each flag shows its badge for any nonzero value and hides it for 0.
        holder.ivIdOne.setVisibility(listBean.getU_shiming() == 0 ? View.GONE : View.VISIBLE);

        holder.ivItemNearPersonEducation.setVisibility(listBean.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonHeadAuth.setVisibility(listBean.getU_face() == 0 ? View.GONE : View.VISIBLE);

        // Replaced on each bind, so a recycled row reports the position of its current entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }


    OnItemClickListener onItemClickListener;

    /**
     * itemClick
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * One row per entry in the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_one)
        ImageView ivImgOne;
        @BindView(R.id.tv_name_one)
        TextView tvNameOne;
        @BindView(R.id.iv_real_one)
        ImageView ivRealOne;
        @BindView(R.id.iv_id_one)
        ImageView ivIdOne;
        @BindView(R.id.iv_item_near_person_head_auth)
        ImageView ivItemNearPersonHeadAuth;
        @BindView(R.id.iv_item_near_person_education)
        ImageView ivItemNearPersonEducation;
        @BindView(R.id.flexLayout)
        FlexboxLayout flexLayout;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.lv_bottom_one)
        LinearLayout lvBottomOne;
        @BindView(R.id.tv_item_people_last_time)
        TextView tvItemPeopleLastTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
