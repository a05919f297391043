package com.fenlania.tuodan.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts the "get code" button down, for example "59s", and keeps it disabled meanwhile. At the
 * end the button gets back the text it had when the timer was built, and is enabled again.
 */
public class TimeCount extends CountDownTimer {
    private TextView button;
    private CharSequence originText;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.originText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText(originText);
        button.setEnabled(true);
    }
}
