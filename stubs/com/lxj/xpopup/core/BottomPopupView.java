// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core.BottomPopupView): a popup whose
// layout spans the width of the window at its bottom; written from this app's calls, not the
// library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
        implHolder.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
