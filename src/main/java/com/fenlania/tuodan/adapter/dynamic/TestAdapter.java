/*
 * Shows one image for each list entry, loading non-empty entries through GlideUtil. A tap is
 * reported to the listener given to setOnItemClickListener, together with the bound position. An
 * entry starting with "http" is used as it is, and any other entry is prefixed with
 * ApiService.baseImg.
 */
package com.fenlania.tuodan.adapter.dynamic;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.http.ApiService;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;

import java.util.List;

/**
 * Picture rows for TestActivity. An empty entry leaves its row on the placeholder.
 */
public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
    Context context;
    List<String> list;
    OnItemClickListener onItemClickListener;

    public TestAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String pic = list.get(position);
        if (TextUtils.isEmpty(pic)) {
            // The holder may be recycled from a row whose load is still running. Clearing it first
            // stops that request from later replacing the placeholder.
            Glide.with(context).clear(holder.ivItemTest);
            // Using a color resource as the image gives the row a plain translucent fill.
            holder.ivItemTest.setImageResource(R.color.translucent);
        } else {
            // For example, "b.png" loads ApiService.baseImg + "b.png", while an "https" address
            // passes through unchanged.
            GlideUtil.ShowImage(context, pic.startsWith("http") ? pic : ApiService.baseImg + pic, holder.ivItemTest);
        }
        holder.ivItemTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported here is the one from this bind.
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
        ImageView ivItemTest;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemTest = itemView.findViewById(R.id.iv_item_test);
        }
    }
}
