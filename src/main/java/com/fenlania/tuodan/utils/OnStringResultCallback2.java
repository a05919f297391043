package com.fenlania.tuodan.utils;

import android.view.View;

/**
 * Hands back a chosen product: its number, its price and the button that was tapped.
 */
public interface OnStringResultCallback2 {
    void onResult(String number, String price, View view);
}
