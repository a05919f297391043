// Stand-in for XPopup (com.lxj.xpopup.XPopup): the Builder chain the app calls to show its own popup
// views; written from this app's calls, not the library's code.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options, then hands them to the popup in asCustom; the popup shows itself.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /**
         * The popup is built with its own context, so this one is not kept.
         */
        public Builder(Context context) {
        }

        /**
         * The view an attach popup is placed at.
         */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /**
         * Whether the window behind the popup is dimmed; it is by default.
         */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * Whether a tap outside the popup's layout closes it; it does by default.
         */
        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
