/*
 * Shows a row of avatars for a list of person entries, one item per entry. Each avatar is loaded
 * from a fixed host prefix plus the stored image path, and it is drawn in circular form. Tapping
 * an avatar passes the tapped view and the row position to the shared OnItemClickListener. That
 * listener must be set before any tap, because the click handler does not check it for null.
 */
package com.fenlania.tuodan.adapter.msg;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.HomeRcommendBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

public class MsgSeeListAdapter extends RecyclerView.Adapter<MsgSeeListAdapter.ViewHolder> {

    Context context;
    List<HomeRcommendBean.DataBean.ListBean> list;


    OnItemClickListener onItemClickListener;

    public MsgSeeListAdapter(Context context, List<HomeRcommendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent without attaching, so the RecyclerView gets correct layout
        // params and does the attaching itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_msg_see_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomeRcommendBean.DataBean.ListBean listBean = list.get(position);
        GlideUtil.ShowCircleImg(context, "http://www.media-host.example/files/" + listBean.getU_headimg(), holder.ivItemMsgSeeHead);
        // The position is captured at bind time, and the listener field is read only when the
        // click happens.
        holder.ivItemMsgSeeHead.setOnClickListener(new View.OnClickListener() {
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
     * Its single field is filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_msg_see_head)
        ImageView ivItemMsgSeeHead;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
