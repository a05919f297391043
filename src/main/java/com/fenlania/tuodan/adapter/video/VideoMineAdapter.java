/*
 * Fills rows from VideoMineListBean items with a name, an avatar and a status button. The button's
 * text, enabled state and background depend on r_isopen, and a second line shows either the viewer
 * count or the intro. The detail area and the status button both report clicks to the same
 * listener with the row position, so the listener must tell them apart by the view it receives.
 * The list is kept by reference, so the count and data follow the caller's list.
 */
package com.fenlania.tuodan.adapter.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.VideoMineListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.tencent.qcloud.tim.uikit.RoundImageView;

import java.util.List;

public class VideoMineAdapter extends RecyclerView.Adapter<VideoMineAdapter.ViewHolder> {
    /**
     * This listener is invoked with no null check, so it must be set before any row is tapped.
     */
    OnItemClickListener onItemClickListener;
    Context context;
    List<VideoMineListBean.DataBean.ListBean> list;

    public VideoMineAdapter(Context context, List<VideoMineListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_mine, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        VideoMineListBean.DataBean.ListBean data = list.get(position);
        holder.tvItemVideoMineName.setText(TextUtils.isEmpty(data.getU_name()) ? "未设置" : data.getU_name());
        // Only r_isopen 0 takes the live branch; for example, r_num 12 shows "12人在看". Any other
        // value is treated as offline.
        if (data.getR_isopen() == 0) {
            holder.btnItemVideoMine.setEnabled(true);
            holder.btnItemVideoMine.setText("直播中...");
            holder.tvItemVideoMineNum.setText(data.getR_num() + "人在看");
            holder.btnItemVideoMine.setBackgroundResource(R.drawable.bg_video_mine_btn);
        } else {
            holder.btnItemVideoMine.setText("已离线");
            // A disabled view does not fire click events from touch, so in this state only the
            // detail area reaches the listener.
            holder.btnItemVideoMine.setEnabled(false);
            // The intro replaces the count, and "未设置" is shown when the intro is null or empty.
            holder.tvItemVideoMineNum.setText(TextUtils.isEmpty(data.getU_intro()) ? "未设置" : data.getU_intro());
            holder.btnItemVideoMine.setBackgroundResource(R.drawable.bg_video_mine_btn_un);
        }

        // The avatar URL is the upload base path followed by the stored file name.
        GlideUtil.ShowImage(context, "http://www.app-host.example/uploads/" + data.getU_headimg(), holder.ivItemVideoMineHead);

        holder.llItemVideoMineDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // This uses the same listener and position as the detail area; the clicked view v is the
        // only way to tell the two apart.
        holder.btnItemVideoMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list at call time.
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_video_mine_head)
        RoundImageView ivItemVideoMineHead;
        @BindView(R.id.tv_item_video_mine_name)
        TextView tvItemVideoMineName;
        @BindView(R.id.tv_item_video_mine_num)
        TextView tvItemVideoMineNum;
        @BindView(R.id.btn_item_video_mine)
        TextView btnItemVideoMine;
        @BindView(R.id.ll_item_video_mine_detail)
        LinearLayout llItemVideoMineDetail;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
