/*
 * Adapts a list of recommended-person records into RecyclerView rows that show a rounded avatar,
 * name, a short info line, up to three profile labels, badge icons, an optional intro, an optional
 * last-active time and a horizontal strip of album photos. onBindViewHolder sets every view's
 * state on each bind, because rows are reused. Tapping a photo builds full image addresses and
 * opens a big-picture viewer at that index. Taps on the chat icon and on the whole row go to the
 * listener set with setOnItemClickListener, which must be set before the user can tap.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.UtilBox;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class OneAdapter extends RecyclerView.Adapter<OneAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list is kept as given, so getItemCount and binding read it live; changes must
     * be followed by a notify call on this adapter.
     */
    List<HomeRcommendBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    /**
     * False unless setShowLastTime(true) is called; changing it affects only rows bound
     * afterwards.
     */
    private boolean isShowLastTime;

    public void setShowLastTime(boolean showLastTime) {
        isShowLastTime = showLastTime;
    }

    public OneAdapter(Context context, List<HomeRcommendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeRcommendBean.DataBean.ListBean listBean = list.get(position);

        // The time view is hidden both when the flag is off and when the time is empty, so a
        // reused row never keeps an earlier person's time.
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

        // Reused rows still hold the previous person's labels, and without this the new labels
        // would be added after them.
        holder.flexLayout.removeAllViews();

        String jibenziliao = listBean.getJibenziliao();
        if (!TextUtils.isEmpty(jibenziliao)) {
            // With "a,b,c,d" the split gives 4 parts and only a, b and c become labels. With
            // "a,,b" the length is 3, but the empty middle part is skipped, so two labels appear.
            if (jibenziliao.contains(",")) {
                String[] splits = jibenziliao.split(",");
                if (splits.length >= 3) {
                    for (int i = 0; i < 3; i++) {
                        if (!TextUtils.isEmpty(splits[i])) {
                            setLabel(splits[i], holder.flexLayout);
                        }
                    }
                } else {
                    // Fewer than three parts: every non-empty part becomes a label, so "a,b"
                    // yields two. Trailing empty parts are already dropped by split.
                    for (String split : splits) {
                        if (!TextUtils.isEmpty(split)) {
                            setLabel(split, holder.flexLayout);
                        }
                    }
                }
            } else {
                // No comma means the whole non-empty string becomes one label.
                setLabel(jibenziliao, holder.flexLayout);
            }
        }

        // The avatar gets a corner value of 10. Sex code 1 picks one placeholder image and any
        // other value picks the other.
        GlideUtil.ShowRoundImage(context, "http://www.media-host.example/files/" + listBean.getU_headimg(), holder.ivImgOne, 10, listBean.getU_sex() == 1 ? R.mipmap.nan_head : R.mipmap.nv_head);
        // An empty or null name shows fixed placeholder text.
        holder.tvNameOne.setText(TextUtils.isEmpty(listBean.getU_name()) ? "未设置" : listBean.getU_name());
        // String concatenation turns the age into text before it is passed with city, education
        // and height.
        holder.tvInfoOne.setText(UtilBox.getPersonInfo(listBean.getU_city(), "" + listBean.getU_age(), listBean.getU_education(), listBean.getU_height()));
        // Declared final so the photo-click listener below can read it after this method returns.
        final String u_imgs = listBean.getU_imgs();

        String u_intro = listBean.getU_intro();
        if (TextUtils.isEmpty(u_intro)) {
            // Without an intro the whole bottom block is hidden, not just the text view.
            holder.lvBottomOne.setVisibility(View.GONE);
        } else {
            holder.lvBottomOne.setVisibility(View.VISIBLE);
            holder.tvContentOne.setText(u_intro);
        }


        // Levels 0 and 1 show no badge. Levels 2, 3 and 4 each make the badge visible and pick
        // their own icon.
        if (listBean.getU_vip_level() == 1 || listBean.getU_vip_level() == 0) {
            holder.ivRealOne.setVisibility(View.GONE);
        } else {
            holder.ivRealOne.setVisibility(View.VISIBLE);
            switch (listBean.getU_vip_level()) {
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
        // Each of these three flags hides its icon only when it is exactly 0. Any non-zero value
        // shows it.
        holder.ivIdOne.setVisibility(listBean.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonEducation.setVisibility(listBean.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonHeadAuth.setVisibility(listBean.getU_face() == 0 ? View.GONE : View.VISIBLE);

        //判断是否设置了展示相册//
        if (TextUtils.isEmpty(u_imgs)) {
            // With no album the strip is hidden and the text follows the same sex-code rule as the
            // avatar: 1 gives one wording, anything else the other.
            holder.rvImgOne.setVisibility(View.GONE);
            holder.tvNoOne.setVisibility(View.VISIBLE);
            if (listBean.getU_sex() == 1) {
                holder.tvNoOne.setText("他没有更多照片了");
            } else {
                holder.tvNoOne.setText("她没有更多照片了");
            }
        } else {
            holder.rvImgOne.setVisibility(View.VISIBLE);
            holder.tvNoOne.setVisibility(View.GONE);
            //给相册赋值调用图片浏览//
            final List<String> imgList = new ArrayList<>();
            // "a.jpg,b.jpg" gives two entries. A value with no comma becomes a single entry. An
            // empty part between commas is kept as an empty entry.
            String[] split = null;
            if (u_imgs.contains(",")) {
                split = u_imgs.split(",");
                for (String s : split) {
                    imgList.add(s);
                }
            } else {
                imgList.add(u_imgs);
            }
            // A new adapter and layout manager replace the ones from the previous bind each time
            // the row is bound.
            OneImgAdapter adapter = new OneImgAdapter(context, imgList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rvImgOne.setLayoutManager(layoutManager);
            holder.rvImgOne.setAdapter(adapter);
            // The list is split again here with the same separator, so each index lines up with
            // imgList. For example, tapping the second thumbnail of "a.jpg,b.jpg" opens the viewer
            // at index 1 over both full addresses.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View item, int itemPosition) {
                    List<String> bigList = new ArrayList<>();
                    if (u_imgs.contains(",")) {
                        String[] imgs = u_imgs.split(",");
                        for (String u_img : imgs) {
                            bigList.add("http://www.media-host.example/files/" + u_img);
                        }
                    } else {
                        bigList.add("http://www.media-host.example/files/" + u_imgs);
                    }
                    UtilBox.showBigPic(context, bigList, itemPosition);
                }
            });
        }

        // position is captured when the row is bound. The listener is called directly, so
        // setOnItemClickListener has to run before any tap.
        holder.ivChatOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // The whole row reports to the same listener as the chat icon. The receiver can tell them
        // apart only by the View it is passed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Inflated against the FlexboxLayout, so the label carries its params and grows to fill the
     * row.
     */
    private void setLabel(String s, FlexboxLayout flexLayout) {
        // Each call appends one label after the existing ones, so labels appear in the order the
        // split produced them.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_one_lable, flexLayout, false);
        TextView tv = inflate.findViewById(R.id.tv_one_lable);
        tv.setText(s);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams instanceof FlexboxLayout.LayoutParams) {
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) layoutParams;
            params.setFlexGrow(1);
        }
        flexLayout.addView(inflate);
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the caller's list.
        return list.size();
    }

    /**
     * Field names and ids must match OneAdapter$ViewHolder_ViewBinding, which fills these fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_one)
        ImageView ivImgOne;
        @BindView(R.id.iv_item_near_person_head_auth)
        ImageView ivItemNearPersonHeadAuth;
        @BindView(R.id.tv_name_one)
        TextView tvNameOne;
        @BindView(R.id.iv_real_one)
        ImageView ivRealOne;
        @BindView(R.id.iv_id_one)
        ImageView ivIdOne;
        @BindView(R.id.tv_info_one)
        TextView tvInfoOne;
        @BindView(R.id.flexLayout)
        FlexboxLayout flexLayout;
        @BindView(R.id.rv_img_one)
        RecyclerView rvImgOne;
        @BindView(R.id.iv_item_near_person_education)
        ImageView ivItemNearPersonEducation;
        @BindView(R.id.tv_no_one)
        TextView tvNoOne;
        @BindView(R.id.iv_chat_one)
        ImageView ivChatOne;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.lv_bottom_one)
        LinearLayout lvBottomOne;
        @BindView(R.id.tv_item_people_last_time)
        TextView tvItemPeopleLastTime;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view through the matching _ViewBinding class. Any
            // missing id throws here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }
}
