/*
 * Attaches the image, title and content views of a zone row to ZoneAdapter.ViewHolder, each looked
 * up by id and cast, and detaches them in unbind. A second unbind throws, because the first one
 * clears the holder reference.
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

public class ZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZoneAdapter.ViewHolder target;

    @UiThread
    public ZoneAdapter$ViewHolder_ViewBinding(ZoneAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImgZone = Utils.findRequiredViewAsType(source, R.id.iv_img_zone, "field 'ivImgZone'", ImageView.class);
        target.tvTitleZone = Utils.findRequiredViewAsType(source, R.id.tv_title_zone, "field 'tvTitleZone'", TextView.class);
        target.tvContentZone = Utils.findRequiredViewAsType(source, R.id.tv_content_zone, "field 'tvContentZone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZoneAdapter.ViewHolder target = this.target;
        // Checking target before clearing keeps unbind one-shot, and the local copy lets the view
        // fields be nulled after the field itself is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImgZone = null;
        target.tvTitleZone = null;
        target.tvContentZone = null;
    }
}
