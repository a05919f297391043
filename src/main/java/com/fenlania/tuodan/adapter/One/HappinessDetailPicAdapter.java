/*
 * Shows pictures in a RecyclerView, one image per string in the caller's list, and reports a tap
 * on an image, with its position, to the listener from setOnItemClickListener. Each bind first
 * sizes the image through UtilBox and then loads it with GlideUtil.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class HappinessDetailPicAdapter extends RecyclerView.Adapter<HappinessDetailPicAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public HappinessDetailPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HappinessDetailPicAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HappinessDetailPicAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_happiness_detail_pic, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final HappinessDetailPicAdapter.ViewHolder viewHolder, final int i) {
        // The dp_56 dimension comes back in pixels as a float and is truncated to an int, then
        // passed with 0.33f to UtilBox.setViewWidthHeight. This sizing runs on every bind, not
        // once per holder.
        UtilBox.setViewWidthHeight(context, viewHolder.ivItemHappinessDetailPic, (int) context.getResources().getDimension(R.dimen.dp_56), 0.33f);
        // The same fixed image is loaded for every position; the strings in the list are not read
        // here.
        GlideUtil.ShowImage(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", viewHolder.ivItemHappinessDetailPic);
        viewHolder.ivItemHappinessDetailPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must already be set. i is the position this holder was bound for.
                onItemClickListener.onItemClick(v, i);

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
        @BindView(R.id.iv_item_happiness_detail_pic)
        ImageView ivItemHappinessDetailPic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
