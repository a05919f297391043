// Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner.holder.Holder): a
// RecyclerView holder that finds its views once and is then filled per page; not the library's
// code.
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * Called once from the constructor, before any subclass field is assigned.
     */
    protected abstract void initView(View itemView);

    /**
     * Shows one page's data.
     */
    public abstract void updateUI(T data);
}
