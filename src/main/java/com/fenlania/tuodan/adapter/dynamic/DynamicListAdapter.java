/*
 * Renders a feed of posts, one DynamicListBean.DataBean.ListBean per row. Each row shows the
 * author's avatar, name, info line and badges, the text, a picture grid or a video preview chosen
 * by post type, the counters and the like icon. Pictures go into a nested three-column grid driven
 * by DynamicPicAdapter. Each tap set up here goes to the single OnItemClickListener2 as the row
 * view, the position and an index. The index is the picture index for grid taps and -1 for
 * everything else. setMine and setOnItemClickListener are read during binding and clicks, so set
 * them before the list is shown.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.DynamicListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.OnItemClickListener2;
import com.fenlania.tuodan.utils.SharedPreferenceUtil;
import com.fenlania.tuodan.utils.UtilBox;
import com.fenlania.tuodan.view.RoundImageView;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.ViewHolder> {
    /**
     * The context is used for inflation, resources, image loading and the big-picture view.
     */
    Context context;
    /**
     * The caller's list object is kept, so positions and getItemCount follow that list's current
     * contents.
     */
    List<DynamicListBean.DataBean.ListBean> list;
    /**
     * When true, every row bound afterwards hides the follow button and shows the delete button.
     */
    private boolean isMine;
    private VideoPlayCallback callback;
    /**
     * Gets every tap from the rows and from their nested picture grids.
     */
    private OnItemClickListener2 onItemClickListener2;


    /**
     * Keeps the context and the backing list; nothing is bound until the RecyclerView asks for
     * rows.
     */
    public DynamicListAdapter(Context context, StandardVideoController controller, List<DynamicListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Only rows bound after this call change; rows already on screen keep their buttons until they
     * are rebound.
     */
    public void setMine(boolean mine) {
        isMine = mine;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row root gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position indexes the backing list directly.
        final DynamicListBean.DataBean.ListBean bean = list.get(position);

        //是否关注
        if (bean.getIsFollow() != 0) {
            holder.btnItemDynamicFocus.setText("已关注");
        } else {
            holder.btnItemDynamicFocus.setText("关注");
        }
        // The avatar path from the bean is appended to the fixed upload prefix before it is
        // loaded.
        GlideUtil.ShowImage(context, "http://media.example/uploads/" + bean.getU_headimg(), holder.ivItemDynamichead);
        // A null or empty name shows the placeholder text instead.
        holder.tvItemDynamicName.setText(TextUtils.isEmpty(bean.getU_name()) ? "未设置" : bean.getU_name());
        //用户信息
        String city = bean.getU_city();
        String age = bean.getU_age() + "";

        String xueli = bean.getU_education();
        // 工具类拼接用户信息
        String height = bean.getU_height() + "";
        // City, age, education and height are passed as strings to UtilBox.getPersonInfo, and its
        // result fills the single info line.
        String info1 = UtilBox.getPersonInfo(city, age, xueli, height);
        holder.tvInfoOne.setText(info1);

        //会员
        if (!"1".equals(bean.getU_vip_level()) && !"0".equals(bean.getU_vip_level())) {
            holder.ivItemDynamicVip.setVisibility(View.VISIBLE);
            switch (bean.getU_vip_level()) {
                case "2": //普通认证
                    holder.ivItemDynamicVip.setImageResource(R.mipmap.icon_rnzheng);
                    break;
                case "3":   //钻
                    holder.ivItemDynamicVip.setImageResource(R.mipmap.icon_haozuan2);
                    break;
                case "4":  //铂金
                    holder.ivItemDynamicVip.setImageResource(R.mipmap.icon_platinum);
                    break;
            }
        } else {
            holder.ivItemDynamicVip.setVisibility(View.GONE);
        }

        // Each verification flag hides its badge when 0 and shows it for any other value.
        holder.ivItemDynamicRealName.setVisibility(bean.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemDynamicEducation.setVisibility(bean.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemDynamicHeadAuth.setVisibility(bean.getU_face() == 0 ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getD_name())) {
            // The topic label is shown as "#", a tab, then the name.
            holder.tvItemDynamicLabel.setText("#\t" + bean.getD_name());
            holder.tvItemDynamicLabel.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemDynamicLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getD_location())) {
            holder.tvItemDynamicLocation.setText(bean.getD_location());
            holder.tvItemDynamicLocation.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemDynamicLocation.setVisibility(View.GONE);
        }
        // Both buttons get an explicit visibility on every path because holders are reused.
        // Otherwise a row could keep the buttons of the post it showed before.
        if (isMine) {
            //在自己的页面不显示关注，显示删除
            holder.btnItemDynamicFocus.setVisibility(View.GONE);
            holder.btnItemDynamicDelete.setVisibility(View.VISIBLE);
        } else {
            holder.btnItemDynamicDelete.setVisibility(View.GONE);
            //判断是否是自己的朋友圈，是不显示关注按钮
            if (bean.getD_uid().equals(SharedPreferenceUtil.getStringData("userId"))) {
                holder.btnItemDynamicFocus.setVisibility(View.GONE);
            } else {
                holder.btnItemDynamicFocus.setVisibility(View.VISIBLE);
            }
        }

        //内容
        String d_content = bean.getD_content();
        // The text goes into tvItemDynamicIntro inside lvBottomOne. Empty text hides the whole
        // block and leaves the old text in place, unseen.
        if (TextUtils.isEmpty(d_content)) {
            holder.lvBottomOne.setVisibility(View.GONE);
        } else {
            holder.lvBottomOne.setVisibility(View.VISIBLE);
            holder.tvItemDynamicIntro.setText(d_content);
        }
        //图片
        String d_type = bean.getD_type();
        // Type "2" or "3" shows the picture grid, "4" shows the video preview and "1" shows
        // neither. Any other value leaves both containers as the reused view had them.
        switch (d_type) {
            case "2":
                holder.rvItemDynamicPic.setVisibility(View.VISIBLE);
                holder.playerContainer.setVisibility(View.GONE);
                break;
            case "3":
                holder.rvItemDynamicPic.setVisibility(View.VISIBLE);
                holder.playerContainer.setVisibility(View.GONE);
                break;
            case "4": //视频
                holder.rvItemDynamicPic.setVisibility(View.GONE);
                holder.playerContainer.setVisibility(View.VISIBLE);
                // The preview view is made non-clickable, and its thumb image gets its own
                // listener reporting the row with -1. The thumb is loaded from the video path
                // under the same prefix.
                holder.playerItemDynamic.setClickable(false);
                ImageView thumb = holder.playerItemDynamic.findViewById(R.id.thumb);
                GlideUtil.ShowImage(context, "http://media.example/uploads/" + bean.getD_video(), thumb);
                thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener2.onItemClick(view, position, -1);
                    }
                });
                break;
            case "1": //无图
                holder.rvItemDynamicPic.setVisibility(View.GONE);
                holder.playerContainer.setVisibility(View.GONE);
                break;
        }
        // Each count is turned into a string and formatted by UtilBox.formatNumWan; only the
        // browse count gets a text prefix.
        holder.tvItemDynamicBrowser.setText("浏览" + UtilBox.formatNumWan(bean.getD_browsenum() + ""));
        holder.tvItemDynamicFabulous.setText("" + UtilBox.formatNumWan(bean.getD_likenum() + ""));
        holder.tvItemDynamicEvaluate.setText("" + UtilBox.formatNumWan(bean.getD_commentnum() + ""));
        holder.tvItemDynamicTime.setText(bean.getD_creattime());
        Drawable drawable = null;
        // Any positive isLike picks the filled like icon, otherwise the outline one.
        if (bean.getIsLike() > 0) {
            drawable = context.getResources().getDrawable(R.mipmap.icon_zan_s);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.icon_zan);
        }
        // setCompoundDrawables draws the drawable with the bounds it already has, so the bounds
        // are set to its minimum size first. Without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvItemDynamicFabulous.setCompoundDrawables(drawable, null, null, null);
        //图片
        final List<String> strings = new ArrayList<>();
        // d_img is a comma-separated list of paths. For example, "a.jpg,b.jpg" gives two grid
        // entries and "a.jpg" gives one. split drops trailing empty parts, so "a.jpg," also gives
        // one.
        String img = bean.getD_img();
        if (!TextUtils.isEmpty(img)) {
            if (img.contains(",")) {
                String[] split = img.split(",");
                for (String s : split) {
                    strings.add(s);
                }
            } else {
                strings.add(img);
            }
            // The nested grid neither takes focus nor joins nested scrolling, so the outer feed
            // handles scrolling.
            holder.rvItemDynamicPic.setFocusable(false);
            holder.rvItemDynamicPic.setNestedScrollingEnabled(false);
            // A fresh picture adapter and three-column layout manager are installed on every bind
            // of a row with pictures.
            DynamicPicAdapter picAdapter = new DynamicPicAdapter(context, strings);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            holder.rvItemDynamicPic.setLayoutManager(manager);
            holder.rvItemDynamicPic.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // A picture tap first opens the big-picture view at that index. It then
                    // reports the row together with the picture index, so the receiver can tell
                    // which picture was hit.
                    UtilBox.showBigPic(context, strings, pos);
                    onItemClickListener2.onItemClick(view, position, pos);
                }
            });
        }

        // The detail area, the follow, like, label and delete buttons and the video container all
        // report (view, position, -1). The receiver tells them apart by the view it is given.
        holder.llDynamicDetailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener2.onItemClick(view, position, -1);
            }
        });
        holder.btnItemDynamicFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener2.onItemClick(v, position, -1);
            }
        });

        holder.tvItemDynamicFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener2.onItemClick(v, position, -1);
            }
        });
        holder.tvItemDynamicLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener2.onItemClick(v, position, -1);
            }
        });

        holder.btnItemDynamicDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener2.onItemClick(v, position, -1);
            }
        });

        //添加点击视频
        holder.playerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener2.onItemClick(view, position, -1);
            }
        });
        //添加点击视频
        holder.playerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener2.onItemClick(view, position, -1);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per element of the backing list.
        return list.size();
    }

    /**
     * Stores the callback given here.
     */
    public void setCallback(VideoPlayCallback callback) {
        this.callback = callback;
    }

    /**
     * Holds one feed row's views; ButterKnife fills the annotated fields from the row in the
     * constructor. The player view and its container are public, so code outside the adapter can
     * reach them through the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_dynamichead)
        RoundImageView ivItemDynamichead;
        @BindView(R.id.tv_item_dynamic_name)
        TextView tvItemDynamicName;
        @BindView(R.id.iv_item_dynamic_vip)
        ImageView ivItemDynamicVip;
        @BindView(R.id.iv_item_dynamic_real_name)
        ImageView ivItemDynamicRealName;
        @BindView(R.id.iv_item_dynamic_head_auth)
        ImageView ivItemDynamicHeadAuth;
        @BindView(R.id.iv_item_dynamic_education)
        ImageView ivItemDynamicEducation;
        @BindView(R.id.tv_info_one)
        TextView tvInfoOne;
        @BindView(R.id.tv_item_dynamic_intro)
        TextView tvItemDynamicIntro;
        @BindView(R.id.lv_bottom_one)
        LinearLayout lvBottomOne;
        @BindView(R.id.tv_item_dynamic_content)
        TextView tvItemDynamicContent;
        @BindView(R.id.rv_item_dynamic_pic)
        RecyclerView rvItemDynamicPic;
        @BindView(R.id.player_item_dynamic)
        public PrepareView playerItemDynamic;
        @BindView(R.id.player_container)
        public FrameLayout playerContainer;
        @BindView(R.id.tv_item_dynamic_label)
        TextView tvItemDynamicLabel;
        @BindView(R.id.tv_item_dynamic_time)
        TextView tvItemDynamicTime;
        @BindView(R.id.tv_item_dynamic_browser)
        TextView tvItemDynamicBrowser;
        @BindView(R.id.tv_item_dynamic_fabulous)
        TextView tvItemDynamicFabulous;
        @BindView(R.id.tv_item_dynamic_evaluate)
        TextView tvItemDynamicEvaluate;
        @BindView(R.id.ll_dynamic_detail_ll)
        LinearLayout llDynamicDetailLl;
        @BindView(R.id.btn_item_dynamic_focus)
        TextView btnItemDynamicFocus;
        @BindView(R.id.btn_item_dynamic_delete)
        TextView btnItemDynamicDelete;
        @BindView(R.id.tv_item_dynamic_location)
        TextView tvItemDynamicLocation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is stored as the row's tag, so code holding only the row view can get its
            // holder back with getTag.
            itemView.setTag(this);
        }
    }

    /**
     * Callback type taking the VideoView whose playback starts.
     */
    public interface VideoPlayCallback {

        void onStart(VideoView player);
    }

    /**
     * Every click handler in onBindViewHolder calls this listener, so set it before rows can be
     * tapped.
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }
}
