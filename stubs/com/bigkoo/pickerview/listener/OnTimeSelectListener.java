// Stand-in for Android-PickerView's time callback (com.bigkoo.pickerview.listener.OnTimeSelectListener);
// written from this app's calls, not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * The picked date and the confirm button.
     */
    void onTimeSelect(Date date, View v);
}
