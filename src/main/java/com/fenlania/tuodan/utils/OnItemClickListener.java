package com.fenlania.tuodan.utils;

import android.view.View;

/**
 * Click on one row of a list; position is the row's index in the adapter's data.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
