/*
 * Binds the six views of a search result row (avatar, name, two badge icons, label flexbox and
 * content text) onto a SearchAdapter.ViewHolder and releases them on unbind. Each lookup casts to
 * the declared widget type, so a view with that id but another type fails at bind time. unbind
 * nulls the holder reference first and then every view field, so the holder no longer keeps the
 * row's views.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;
import com.google.android.flexbox.FlexboxLayout;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchAdapter.ViewHolder target;

    @UiThread
    public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImgSearch = Utils.findRequiredViewAsType(source, R.id.iv_img_search, "field 'ivImgSearch'", ImageView.class);
        target.tvNameSearch = Utils.findRequiredViewAsType(source, R.id.tv_name_search, "field 'tvNameSearch'", TextView.class);
        target.ivRealSearch = Utils.findRequiredViewAsType(source, R.id.iv_real_search, "field 'ivRealSearch'", ImageView.class);
        target.ivIdSearch = Utils.findRequiredViewAsType(source, R.id.iv_id_search, "field 'ivIdSearch'", ImageView.class);
        target.flexLayout = Utils.findRequiredViewAsType(source, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
        target.tvContentSearch = Utils.findRequiredViewAsType(source, R.id.tv_content_search, "field 'tvContentSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, which makes a double release
        // visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImgSearch = null;
        target.tvNameSearch = null;
        target.ivRealSearch = null;
        target.ivIdSearch = null;
        target.flexLayout = null;
        target.tvContentSearch = null;
    }
}
