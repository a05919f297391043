package com.fenlania.tuodan.utils;

/**
 * Hands one string back from a dialog, such as the typed text or the chosen pay type.
 */
public interface OnStringResultCallback {
    void onResult(String result);
}
