// Stand-in for XPopup's popup options (com.lxj.xpopup.core.PopupInfo): what XPopup.Builder sets
// for one popup; written from this app's calls, not the library's code.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Anchor of an attach popup; null for the others. */
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
}
