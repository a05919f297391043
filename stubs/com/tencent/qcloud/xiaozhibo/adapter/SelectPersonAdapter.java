// Stand-in for the Tencent "xiaozhibo" live module (com.tencent.qcloud.xiaozhibo): the list of
// people in the room a gift can go to, rows built in code; written from this app's calls, not the
// module's code.
package com.tencent.qcloud.xiaozhibo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;

import java.util.List;

public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.ViewHolder> {

    private final Context context;
    private final List<HttpResponse.CreateRoomData.ConnectlistData> list;
    private OnItemClickListener onItemClickListener;

    public SelectPersonAdapter(Context context, List<HttpResponse.CreateRoomData.ConnectlistData> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The popup that shows this list gives its RecyclerView no layout manager: use a vertical one. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView row = new TextView(context);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        HttpResponse.CreateRoomData.ConnectlistData person = list.get(position);
        // Falls back to the user ID when no name is set.
        ((TextView) holder.itemView).setText(TextUtils.isEmpty(person.getU_name()) ? person.getU_id() : person.getU_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
