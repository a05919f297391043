/*
 * Connects the two views of OneBotItemAdapter.ViewHolder, its icon and title, to the holder's
 * fields by resource id, and clears them again on unbind(). Each lookup throws if its id is
 * missing from the layout or the view has a different type.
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

public class OneBotItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OneBotItemAdapter.ViewHolder target;

    @UiThread
    public OneBotItemAdapter$ViewHolder_ViewBinding(OneBotItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImtItem = Utils.findRequiredViewAsType(source, R.id.iv_imt_item, "field 'ivImtItem'", ImageView.class);
        target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneBotItemAdapter.ViewHolder target = this.target;
        // target becomes null after the first unbind(), so any later call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivImtItem = null;
        target.tvTitleItem = null;
    }
}
