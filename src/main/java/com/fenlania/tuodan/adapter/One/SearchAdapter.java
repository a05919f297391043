/*
 * Fills search result rows in a RecyclerView. Only the list's size is used: getItemCount returns
 * it and onBindViewHolder never reads an element, so every row gets the same four labels, avatar
 * image and content text set in code. The label row is rebuilt on each bind inside the holder's
 * FlexboxLayout. A tap on the whole row goes to the listener from setOnItemClickListener, with its
 * position.
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    Context context;
    List<String> list;

    public SearchAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchAdapter.ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_search, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SearchAdapter.ViewHolder holder, int position) {
        // Clearing first is needed because holders are recycled; without it, each rebind would
        // append four more labels to the ones already there.
        holder.flexLayout.removeAllViews();
        // Four labels per row, each inflated from adapter_saarch_lable and given the same text.
        for (int i = 0; i < 4; i++) {
            // Passing the flexbox as parent with attachToRoot false gives the label layout params
            // from that parent without adding it yet; addView below attaches it.
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_saarch_lable, holder.flexLayout, false);
            TextView tv_search_lable = inflate.findViewById(R.id.tv_search_lable);
            tv_search_lable.setText("石家庄");
            ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
            // Inflated against the FlexboxLayout, the label carries its params, so it can grow.
            if (layoutParams instanceof FlexboxLayout.LayoutParams) {
                //此处由于父容器是FlexboxLayout，所以要用下面的
                ((FlexboxLayout.LayoutParams) layoutParams).setFlexGrow(1f);
            }

            // Labels are added in loop order, so they appear in the order they were created.
            holder.flexLayout.addView(inflate);
        }


        GlideUtil.ShowRoundImage(context, "http://img3.imgtn.bdimg.com/it/u=1201911243,1442415258&fm=26&gp=0.jpg", holder.ivImgSearch, 10);


        holder.tvContentSearch.setText("遇到最美的你");


        // The whole row is the tap target; the listener is replaced on each bind so a recycled
        // holder reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });


    }


    /**
     * Receiver of row taps; onClick calls it without a null check, so set it before the list can
     * be tapped.
     */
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
     * The row count follows the list, even though the rows show no element data.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_search)
        ImageView ivImgSearch;
        @BindView(R.id.tv_name_search)
        TextView tvNameSearch;
        @BindView(R.id.iv_real_search)
        ImageView ivRealSearch;
        @BindView(R.id.iv_id_search)
        ImageView ivIdSearch;
        @BindView(R.id.flexLayout)
        FlexboxLayout flexLayout;
        @BindView(R.id.tv_content_search)
        TextView tvContentSearch;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
