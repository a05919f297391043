/*
 * Inflates one image item for each picture name and loads it with GlideUtil from the address that
 * address() builds. A tap is passed to the listener given to setOnItemClickListener, together with
 * the bound position. The list is the caller's own reference and is not copied, so a caller that
 * changes it must notify the adapter. A subclass such as OneImgAdapter changes only where pictures
 * are loaded from, by overriding address().
 */
package com.fenlania.tuodan.adapter.One;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

/**
 * Horizontal strip of a profile's photos. Each entry is a picture name from the profile's image
 * list; a bare name is loaded from ApiService.baseImg, as UtilBox.showBigPic does on a tap.
 */
public class PeopleImgAdapter extends RecyclerView.Adapter<PeopleImgAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public PeopleImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_people_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The loading address comes from the overridable address(), so subclasses change the
        // source without touching binding.
        GlideUtil.ShowImage(context, address(list.get(position)), holder.ivItemPeopleImg);
        holder.ivItemPeopleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position this row was bound at.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /** Where a picture of the list is loaded from. */
    protected String address(String pic) {
        // A name such as "a.jpg" becomes ApiService.baseImg + "a.jpg". Anything starting with
        // "http", including "https" addresses, is used unchanged.
        return pic.startsWith("http") ? pic : ApiService.baseImg + pic;
    }

    @Override
    public int getItemCount() {
        // Every entry counts, so an empty name still gets a row.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivItemPeopleImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemPeopleImg = itemView.findViewById(R.id.iv_item_people_img);
        }
    }
}
