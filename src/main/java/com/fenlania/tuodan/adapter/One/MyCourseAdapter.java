/*
 * Shows a list of courses, one row per CourseListBean.DataBean.ListBean, with a rounded picture, a
 * name, an intro and a price. Each bind reads the entry once, fills the row and makes the whole
 * row clickable. The click passes the view and position to the listener set through
 * setOnItemClickListener, which must be set before the user taps a row.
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
import com.fenlania.tuodan.bean.CourseListBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;
import com.fenlania.tuodan.utils.OnItemClickListener;
import com.fenlania.tuodan.utils.UtilBox;

import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.ViewHolder> {
    Context context;
    List<CourseListBean.DataBean.ListBean> list;
    OnItemClickListener onItemClickListener;

    public MyCourseAdapter(Context context, List<CourseListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_course, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Fetched once and reused for every field of this row.
        CourseListBean.DataBean.ListBean listBean = list.get(i);
        GlideUtil.ShowRoundImage(context, "http://www.host.example/app/" + listBean.getC_img(), viewHolder.ivImgCourse, 10);
        viewHolder.tvTitleCourse.setText(listBean.getC_name());
        viewHolder.tvContentCourse.setText(listBean.getC_intro());
        // A price of exactly 0 shows "免费"; any other value, negative included, is formatted with
        // UtilBox.ddf2 after "¥ ".
        if (listBean.getC_price() != 0) {
            viewHolder.tvPriceCourse.setText("¥ " + UtilBox.ddf2.format(listBean.getC_price()));

        } else {
            viewHolder.tvPriceCourse.setText("免费");
        }
        // The listener goes on itemView, so a tap anywhere in the row counts, and it reports i as
        // it was at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, i);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the list given to the constructor.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img_course) ImageView ivImgCourse;
        @BindView(R.id.tv_title_course) TextView tvTitleCourse;
        @BindView(R.id.tv_content_course) TextView tvContentCourse;
        @BindView(R.id.tv_price_course) TextView tvPriceCourse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
