/*
 * Shows each hobby group as a row with a title and a wrap-around row of tappable tags, one tag per
 * entry in the group's inner list. Each bind rebuilds the tags from scratch and styles them by
 * each entry's selected flag. A tap flips that flag in the shared bean, restyles the tag at once
 * and reports the group's position to the listener set through setOnItemClickListener. The beans
 * hold all the selection state, so callers read the choices back from the list they passed in.
 */
package com.fenlania.tuodan.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.MyHobbyBean;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class MyHobbyAdapter extends RecyclerView.Adapter<MyHobbyAdapter.ViewHolder> {


    Context context;
    List<MyHobbyBean> list;
    /**
     * Called on each tag tap without a null check, so it has to be set before the user can tap a
     * tag.
     */
    OnItemClickListener onItemClickListener;

    public MyHobbyAdapter(Context context, List<MyHobbyBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_hobby, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.tvItemMyHobbyTitle.setText(list.get(position).getName());
        // Recycled holders still hold the previous group's tags, so they are cleared before new
        // ones are added; without this, tags would pile up on each rebind.
        viewHolder.rvMyHobbyItem.removeAllViews();
        for (int i = 0; i < list.get(position).getList().size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_hobby_title, viewHolder.rvMyHobbyItem, false);
            TextView textView = view.findViewById(R.id.tv_item_hobby_title);
            MyHobbyBean.HobbyData hobbyData = list.get(position).getList().get(i);
            textView.setText(hobbyData.getName());

            // Inflated against the FlexboxLayout, the tag carries its params, so it can grow.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams param = (FlexboxLayout.LayoutParams) params;
                param.setFlexGrow(1.0f);
            }
            // The starting style follows the stored flag, so a rebind after scrolling still shows
            // the selection made earlier.
            if (hobbyData.isSelect()) {
                textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_item_my_hobby_title));
                textView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_item_hobby_title_normal));
                textView.setTextColor(context.getResources().getColor(R.color.color3));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The style is chosen from the flag before it is flipped: a selected tag
                    // switches to the normal look and an unselected one to the selected look, then
                    // the flag is toggled to match.
                    if (hobbyData.isSelect()) {
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_item_hobby_title_normal));
                        textView.setTextColor(context.getResources().getColor(R.color.color3));
                    } else {
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_item_my_hobby_title));
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    hobbyData.setSelect(!hobbyData.isSelect());
                    // Reports the group row's position captured at bind time, not the index of the
                    // tapped tag.
                    onItemClickListener.onItemClick(view, position);
                }
            });
            viewHolder.rvMyHobbyItem.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_my_hobby_title)
        TextView tvItemMyHobbyTitle;
        @BindView(R.id.rv_my_hobby_item)
        FlexboxLayout rvMyHobbyItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
