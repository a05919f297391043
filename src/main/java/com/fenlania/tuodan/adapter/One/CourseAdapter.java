/*
 * Feeds a RecyclerView with course rows from a list of CourseListBean entries. onCreateViewHolder
 * inflates adapter_course, and the holder binds its views through ButterKnife. onBindViewHolder
 * then fills the image, title, description and price from the row's list entry. A click on a row
 * is passed, with its position, to the listener set through setOnItemClickListener. The adapter
 * keeps the caller's list reference rather than a copy, so getItemCount follows changes made to
 * that list.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 课程
 */
public class CourseAdapter  extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    Context context;
    List<CourseListBean.DataBean.ListBean> list;
    /**
     * Must be set before any row is clicked, since the row click handler calls it directly.
     */
    OnItemClickListener onItemClickListener;

    public CourseAdapter(Context context, List<CourseListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CourseAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_course, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final CourseAdapter.ViewHolder viewHolder, final int position) {
        CourseListBean.DataBean.ListBean listBean = list.get(position);
        // The entry's image path is appended to a fixed base address and loaded into the image
        // view by GlideUtil.ShowRoundImage with an argument of 10.
        GlideUtil.ShowRoundImage(context,"http://www.app.example/app/"+listBean.getC_img(), viewHolder.ivImgCourse,10);
        viewHolder.tvTitleCourse.setText(listBean.getC_name());
        String c_intro = listBean.getC_intro();

        // A null intro is shown as an empty description.
        viewHolder.tvContentCourse.setText(c_intro != null ? c_intro : "");
        // A price of exactly 0 shows the free text. Any other value, negatives included, is
        // formatted by UtilBox.ddf2 after a yuan sign and a space, so a price of 5 shows the sign,
        // a space and ddf2's text for 5.
        if(listBean.getC_price()!=0){
            viewHolder.tvPriceCourse.setText("¥ "+ UtilBox.ddf2.format(listBean.getC_price()));
        }else {
            viewHolder.tvPriceCourse.setText("免费");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    private void getHtmlText() {
        String content = "你的内容";
        String patternContent = "(.+?)";
        Pattern pContent = Pattern.compile(patternContent);
        Matcher mContent = pContent.matcher(content);
        if (mContent.find()) {
            System.out.println(mContent.group(1));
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
        @BindView(R.id.iv_img_course)
        ImageView ivImgCourse;
        @BindView(R.id.tv_title_course)
        TextView tvTitleCourse;
        @BindView(R.id.tv_content_course)
        TextView tvContentCourse;
        @BindView(R.id.tv_price_course)
        TextView tvPriceCourse;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
