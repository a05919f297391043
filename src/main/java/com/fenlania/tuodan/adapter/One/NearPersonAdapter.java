/*
 * Shows nearby people in a RecyclerView, one row per list entry. Each row shows a rounded head
 * image, a name shortened to ten characters, a distance in km, a signature line, a VIP icon and
 * three verification badges. A flow of labels is built from the entry's city, age, education and
 * height. Rows are recycled, so every bind resets each view it touches. A tap on the row's detail
 * area reaches the listener set through setOnItemClickListener, together with the position.
 */
package com.fenlania.tuodan.adapter.One;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * --------------附近人适配器---------------
 * */
public class NearPersonAdapter extends RecyclerView.Adapter<NearPersonAdapter.ViewHolder> {
    Context context;
    /**
     * Kept by reference. Changes appear only after the adapter is notified.
     */
    List<HomeRcommendBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public NearPersonAdapter(Context context, List<HomeRcommendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_near_person, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The entry is read once and reused for every field below.
        HomeRcommendBean.DataBean.ListBean listBean = list.get(position);
        GlideUtil.ShowRoundImage(context, "http://www.app-host.example/files/" + listBean.getU_headimg(), holder.ivItemNearPersonHead, (int) context.getResources().getDimension(R.dimen.dp_5));

        if (!TextUtils.isEmpty(listBean.getU_name())) {
            // Names longer than ten characters are cut. For example, a 12-character name shows its
            // first 10 characters plus "...", while a name of exactly 10 characters is shown
            // whole. An empty or null name shows "未设置".
            if (listBean.getU_name().length() > 10) {
                holder.tvItemNearPersonTitle.setText(listBean.getU_name().substring(0, 10) + "...");
            } else {
                holder.tvItemNearPersonTitle.setText(listBean.getU_name());
            }
        } else {
            holder.tvItemNearPersonTitle.setText("未设置");
        }

        String s = listBean.getJuli();
        // An empty or null distance is treated as "0" before parsing. Text that is not a number
        // makes Double.valueOf throw a NumberFormatException.
        if (TextUtils.isEmpty(s)) {
            s = "0";
        }
        s = UtilBox.ddf2.format(Double.valueOf(s)) + "km";
        holder.tvItemNearPersonDistance.setText(s);

        String sign = listBean.getU_intro();
        holder.tvItemNearPersonSignName.setText("个性签名：" + (TextUtils.isEmpty(sign) ? "暂无签名" : sign));

        // Levels 0 and 1 hide the VIP icon. Only levels 2, 3 and 4 choose an image; any other
        // level makes the icon visible without setting a new image.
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
        // Each badge is hidden only when its flag is exactly 0. Any other value shows it.
        holder.ivItemNearPersonRealName.setVisibility(listBean.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonEducation.setVisibility(listBean.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonHeadAuth.setVisibility(listBean.getU_face() == 0 ? View.GONE : View.VISIBLE);

        //标签
        holder.flItemNearPersonLabel.removeAllViews();
        // The container was emptied just above because a recycled holder still carries the
        // previous row's labels. A single margin object with 3dp right and top margins is passed
        // for every label.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_3);
        params.topMargin = (int) context.getResources().getDimension(R.dimen.dp_3);

        String jbzl = listBean.getJibenziliao();
        List<String> arrayList = new ArrayList<>();
        String dingwei = listBean.getU_city();
        // The age is turned into text, and an age of 0 gives "0", which is left out below.
        String nianling = "" + listBean.getU_age();
        String xueli = listBean.getU_education();
        String shengao = listBean.getU_height();
        // The labels are added in this order: city, age, education, then height with "cm"
        // appended. For example, an age of 0 and an empty education leave only the city and height
        // labels.
        if (!TextUtils.isEmpty(dingwei)) {
            arrayList.add(dingwei);
        }
        if (!TextUtils.isEmpty(nianling) && !"0".equals(nianling)) {
            arrayList.add(nianling);
        }
        if (!TextUtils.isEmpty(xueli)) {
            arrayList.add(xueli);
        }
        if (!TextUtils.isEmpty(shengao)) {
            arrayList.add(shengao + "cm");
        }

        for (int i = 0; i < arrayList.size(); i++) {
            // The label is inflated with no parent, so its layout comes from the params passed to
            // addView.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_one_lable, null);
            TextView textView = view.findViewById(R.id.tv_one_lable);
            textView.setText(arrayList.get(i));
            holder.flItemNearPersonLabel.addView(view, params);
        }

        // The listener is called without a null check, so it must be set before rows can be
        // tapped.
        holder.btnItemActActivityDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows. A null list throws here.
        return list.size();
    }

    /**
     * ButterKnife.bind fills these annotated fields from the row view through the matching binding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_near_person_head)
        ImageView ivItemNearPersonHead;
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
        @BindView(R.id.tv_item_near_person_distance)
        TextView tvItemNearPersonDistance;
        @BindView(R.id.fl_item_near_person_label)
        XCFlowLayout flItemNearPersonLabel;
        @BindView(R.id.tv_item_near_person_signName)
        TextView tvItemNearPersonSignName;
        @BindView(R.id.btn_item_act_activity_detail)
        RelativeLayout btnItemActActivityDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. Existing rows pick it up because their handlers read the
     * field when the click happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
