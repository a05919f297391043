// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core.AttachPopupView): a popup placed at
// the view given to XPopup.Builder.atView; written from this app's calls, not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

/**
 * The layout goes just below the anchor, left edges aligned, or above it when there is no room
 * below. The part-shadow form spans the window's width below the anchor and dims only there.
 */
public abstract class AttachPopupView extends BasePopupView {
    private final boolean fullWidthBelow;

    public AttachPopupView(@NonNull Context context) {
        this(context, false);
    }

    protected AttachPopupView(@NonNull Context context, boolean fullWidthBelow) {
        super(context);
        this.fullWidthBelow = fullWidthBelow;
        implHolder.setLayoutParams(new LayoutParams(
                fullWidthBelow ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] anchor = anchorBounds();
        if (anchor == null) {
            return;
        }
        int width = implHolder.getMeasuredWidth();
        int height = implHolder.getMeasuredHeight();
        int x = 0;
        int y = anchor[3];
        if (!fullWidthBelow) {
            x = Math.max(0, Math.min(anchor[0], getWidth() - width));
            if (anchor[3] + height > getHeight() && anchor[1] >= height) {
                y = anchor[1] - height;
            }
        }
        implHolder.layout(x, y, x + width, y + height);
    }

    @Override
    int getShadowTop() {
        int[] anchor = anchorBounds();
        return fullWidthBelow && anchor != null ? anchor[3] : 0;
    }

    /**
     * The anchor's left, top, right and bottom in this view's coordinates; null without one.
     */
    private int[] anchorBounds() {
        View atView = popupInfo.atView;
        if (atView == null) {
            return null;
        }
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        atView.getLocationInWindow(at);
        int left = at[0] - own[0];
        int top = at[1] - own[1];
        return new int[]{left, top, left + atView.getWidth(), top + atView.getHeight()};
    }
}
