/*
 * Binds one BannerBean to a banner page: initView looks up the image view once, and updateUI hands
 * the bean's image URL to GlideUtil to load into that view.
 */
package com.fenlania.tuodan.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fenlania.tuodan.R;
import com.fenlania.tuodan.bean.BannerBean;
import com.fenlania.tuodan.utils.Glide.GlideUtil;

/**
 * One banner page (R.layout.layout_img): shows the bean's picture URL.
 */
public class LocalImageHolderView extends Holder<BannerBean> {
    private Context context;
    private ImageView imageView;

    public LocalImageHolderView(Context context, View itemView) {
        super(itemView);
        // Assigned only after super(itemView) returns, so context is ready for updateUI but not
        // for anything run inside the superclass constructor.
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_banner_img);
    }

    @Override
    public void updateUI(BannerBean data) {
        GlideUtil.ShowImage(context, data.getImgUrl(), imageView);
    }
}
