// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core.CenterPopupView): a popup whose
// layout sits in the middle of the window; written from this app's calls, not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
