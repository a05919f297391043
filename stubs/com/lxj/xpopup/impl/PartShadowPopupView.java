// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl.PartShadowPopupView): a popup
// spanning the window's width just below the view given to XPopup.Builder.atView, dimming only
// below it; written from this app's calls, not the library's code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context, true);
    }
}
