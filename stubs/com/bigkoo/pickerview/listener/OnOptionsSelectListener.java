// Stand-in for Android-PickerView's options callback
// (com.bigkoo.pickerview.listener.OnOptionsSelectListener); written from this app's calls, not the
// library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * The picked index of each level (0 for a level the picker does not have) and the confirm
     * button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
