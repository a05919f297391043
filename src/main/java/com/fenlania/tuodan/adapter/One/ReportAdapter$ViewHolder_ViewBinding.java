/*
 * Wires the three image views of a report row into a ReportAdapter.ViewHolder and clears them
 * again later. The constructor resolves each id against the row view and casts it to the field's
 * type. unbind is meant to be called once, after construction.
 */
package com.fenlania.tuodan.adapter.One;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.tuodan.R;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportAdapter.ViewHolder target;

    @UiThread
    public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
        target.ivDefultImg = Utils.findRequiredViewAsType(source, R.id.iv_defult_img, "field 'ivDefultImg'", ImageView.class);
        target.ivDeleteImg = Utils.findRequiredViewAsType(source, R.id.iv_delete_img, "field 'ivDeleteImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportAdapter.ViewHolder target = this.target;
        // Reading target into a local and nulling the field before clearing the views makes a
        // second unbind throw here instead of passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShowImg = null;
        target.ivDefultImg = null;
        target.ivDeleteImg = null;
    }
}
