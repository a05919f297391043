/*
 * Shows a full-screen, dimmed confirmation popup for clearing the cache. The popup displays itself
 * from inside its constructor, so creating it is enough to open it. The confirm button passes its
 * click to the caller's listener and then closes the popup. The cancel button only closes it.
 * Clicks on the inner panel do nothing.
 */
package com.fenlania.tuodan.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.tuodan.R;

public class PwClearCache extends PopupWindow {
    @BindView(R.id.btn_pw_clear_cache_cancel)
    TextView btnPwClearCacheCancel;
    @BindView(R.id.btn_pw_clear_cache_sure)
    TextView btnPwClearCacheSure;
    @BindView(R.id.ll_pw_clear_cache)
    LinearLayout llPwClearCache;
    /**
     * The listener is called only for the confirm button, and it receives that button as its view;
     * it runs before dismiss(), so the popup is still showing while the caller reacts.
     */
    public PwClearCache(final Context context, final View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.pw_clear_cache, null);
        // Binding must come before the listener setup below, because the annotated fields stay
        // null until ButterKnife fills them from conentView.
        ButterKnife.bind(this, conentView);

        btnPwClearCacheSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });

        // Swallow clicks on the content so they don't reach the background
        llPwClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnPwClearCacheCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(conentView);
        // Width and height are both MATCH_PARENT, so the popup covers the screen and the dim
        // background sits behind the centred panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key input, so the back key can close it.
        setFocusable(true);
        // The ARGB value has alpha 0x50 (80 of 255, roughly 31 percent) over black, which gives a
        // translucent dark overlay.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);

        // The animation style is set before showAtLocation so that the opening uses it.
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(conentView, Gravity.CENTER, 0, 0);
    }

}
