/*
 * Shows the pictures of one post as square-grid tiles inside a feed row. Each path in the list is
 * loaded under the fixed upload prefix into one tile. Each tile's width is set to a third of the
 * screen width minus a fixed margin. A tile tap reports the tile's index to the
 * OnItemClickListener. The feed adapter creates one of these per bind and registers that listener
 * on it.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.List;

public class DynamicPicAdapter extends RecyclerView.Adapter<DynamicPicAdapter.ViewHolder> {
    OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Picture paths relative to the upload prefix, one per tile; the caller's list object is kept
     * as given.
     */
    List<String> list;
    /**
     * Read once when the adapter is built, so each bind uses the same width.
     */
    private final int screenWidth;

    public DynamicPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Tile width is the screen width minus the dp_36 margin, divided by three with integer
        // division. For example, a 1080 px screen with a 100 px margin gives 980 / 3 = 326 px, and
        // the remainder is dropped.
        int widthPixels = screenWidth - context.getResources().getDimensionPixelSize(R.dimen.dp_36);
        UtilBox.setViewWidth(holder.ivItemDynamicPic, widthPixels / 3);
        GlideUtil.ShowImage(context, "http://media.example/uploads/" + list.get(position), holder.ivItemDynamicPic);
        holder.ivItemDynamicPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tile's position goes to the listener, so setOnItemClickListener must
                // be called before any tile is tapped.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one tile's image view, filled by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_dynamic_pic)
        ImageView ivItemDynamicPic;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The feed adapter sets this right after creating the grid, so that a picture tap both
     * enlarges the picture and reaches its own listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
