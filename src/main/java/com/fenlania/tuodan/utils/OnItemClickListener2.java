package com.fenlania.tuodan.utils;

import android.view.View;

/**
 * Click inside a row that has parts of its own: sub is the part's index, or -1 for the row
 * itself.
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position, int sub);
}
