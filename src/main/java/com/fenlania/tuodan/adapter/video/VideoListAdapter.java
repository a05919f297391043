/*
 * Fills the rows of a live video list from LiveListBean items: a name, a personal info line, an
 * avatar, a level badge, verification icons, a viewer count or private marker, and a second avatar
 * or connect button. The adapter keeps the caller's list by reference, so the item count and the
 * bound data follow that list's current contents. On each bind of a public row, the viewer count
 * is fetched asynchronously from the Tencent IM group manager. A tag on the count view stops a
 * late result from landing on a holder that has since been rebound. Clicks on the detail area are
 * passed to the listener set through setOnItemClickListener.
 */
package com.fenlania.tuodan.adapter.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.LiveListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    /**
     * This listener is invoked on every detail-area click with no null check, so it must be set
     * before rows can be tapped.
     */
    OnItemClickListener onItemClickListener;
    Context context;
    /**
     * The list is stored as passed, not copied.
     */
    List<LiveListBean.DataBean.ListBean> list;

    public VideoListAdapter(Context context, List<LiveListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        LiveListBean.DataBean.ListBean data = list.get(position);
        // TextUtils.isEmpty is true for both null and "", so either case shows "未设置" (not set).
        holder.tvItemLiveName.setText(TextUtils.isEmpty(data.getU_name()) ? "未设置" : data.getU_name());
        String u_city = data.getU_city();
        // The age is turned into text by concatenation; for example, 25 becomes "25".
        String s = data.getU_age() + "";
        String u_education = data.getU_education();
        String u_height = data.getU_height();
        holder.tvItemLiveInfo.setText(UtilBox.getPersonInfo(u_city, s, u_education, u_height));
        // The avatar URL is the upload base path followed by the stored file name.
        GlideUtil.ShowImage(context, "http://www.app-host.example/uploads/" + data.getU_headimg(), holder.ivItemVideoHead);
        // Levels 0 and 1 hide the badge, and levels 2, 3 and 4 each select their own icon.
        if (data.getU_vip_level() == 1 || data.getU_vip_level() == 0) {
            holder.ivRealOne.setVisibility(View.GONE);
        } else {
            holder.ivRealOne.setVisibility(View.VISIBLE);
            switch (data.getU_vip_level()) {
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

        // Only r_type 3 and 4 take the private branch; every other value, including 0, requests a
        // viewer count.
        if (data.getR_type() != 3 && data.getR_type() != 4) {
            //公开
            List<String> list = new ArrayList<>();
            // The group id is "room_" followed by the user id; for example, user 42 gives
            // "room_42".
            final String groupId = "room_" + data.getUserId();
            list.add(groupId);
            // The tag records which group this holder is waiting for. Rebinding the holder to
            // another public row replaces the tag, so an older callback no longer matches.
            holder.tvItemVideoPersonNum.setTag(groupId);
            // The text is cleared so the previous row's count does not show while the request is
            // pending.
            holder.tvItemVideoPersonNum.setText("");
            V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    // This check skips empty results, and also skips results whose group id no
                    // longer matches the holder's current tag.
                    if (v2TIMGroupInfoResults.size() > 0 && groupId.equals(holder.tvItemVideoPersonNum.getTag())) {
                        int liveCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                        Log.e("群聊人数", "onSuccess: " + liveCount);
                        if (liveCount > 0) {
                            // One is subtracted from a positive member count, so 5 members shows
                            // "4人在看". A count of 0 shows "0人在看", so the text never goes negative.
                            holder.tvItemVideoPersonNum.setText((liveCount - 1) + "人在看");
                        } else {
                            holder.tvItemVideoPersonNum.setText(liveCount + "人在看");
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {
                }
            });
            // These visibility changes run right after the request is issued, not inside the
            // callback.
            holder.tvItemVideoPersonNum.setVisibility(View.VISIBLE);
            holder.tvItemVideoPersonPrivate.setVisibility(View.GONE);

        } else {
            //私密
            holder.tvItemVideoPersonNum.setVisibility(View.GONE);
            holder.tvItemVideoPersonPrivate.setVisibility(View.VISIBLE);
        }
        // When connectNum is positive, the second avatar comes from u_headimg2 and the connect
        // button is hidden. Otherwise the bg_video placeholder is shown with the button. The
        // second head is made visible in both branches.
        if (data.getConnectNum() > 0) {
            holder.ivItemVideoHead2.setVisibility(View.VISIBLE);
            holder.btnItemVideoConnect.setVisibility(View.GONE);
            GlideUtil.ShowImage(context, "http://www.app-host.example/uploads/" + data.getU_headimg2(), holder.ivItemVideoHead2);

        } else {
            GlideUtil.ShowImage(context, R.mipmap.bg_video, holder.ivItemVideoHead2);
            holder.ivItemVideoHead2.setVisibility(View.VISIBLE);
            holder.btnItemVideoConnect.setVisibility(View.VISIBLE);
        }
        // Each of u_shiming, u_xueli and u_face hides its icon only when it equals 0; any other
        // value shows the icon.
        holder.ivIdOne.setVisibility(data.getU_shiming() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonEducation.setVisibility(data.getU_xueli() == 0 ? View.GONE : View.VISIBLE);
        holder.ivItemNearPersonHeadAuth.setVisibility(data.getU_face() == 0 ? View.GONE : View.VISIBLE);

        // A new listener is attached on every bind and reports the position captured at bind time.
        holder.btnLiveDetail.setOnClickListener(new View.OnClickListener() {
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

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.btn_item_video_play)
        ImageView btnItemVideoPlay;
        @BindView(R.id.tv_item_live_name)
        TextView tvItemLiveName;
        @BindView(R.id.iv_real_one)
        ImageView ivRealOne;
        @BindView(R.id.iv_id_one)
        ImageView ivIdOne;
        @BindView(R.id.iv_item_near_person_head_auth)
        ImageView ivItemNearPersonHeadAuth;
        @BindView(R.id.iv_item_near_person_education)
        ImageView ivItemNearPersonEducation;
        @BindView(R.id.tv_item_live_info)
        TextView tvItemLiveInfo;
        @BindView(R.id.btn_live_detail)
        RelativeLayout btnLiveDetail;
        @BindView(R.id.tv_item_video_person_num)
        TextView tvItemVideoPersonNum;
        @BindView(R.id.iv_item_video_head)
        ImageView ivItemVideoHead;
        @BindView(R.id.iv_item_video_head2)
        ImageView ivItemVideoHead2;
        @BindView(R.id.tv_item_video_person_private)
        TextView tvItemVideoPersonPrivate;
        @BindView(R.id.btn_item_video_connect)
        TextView btnItemVideoConnect;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all the @BindView fields from itemView before the holder is returned to
            // onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
