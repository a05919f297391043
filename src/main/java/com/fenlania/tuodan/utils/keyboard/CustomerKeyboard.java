/*
 * Builds a number pad in code as four horizontal rows of three TextView keys, inside a vertical
 * layout. Each key takes an equal share of its row's width. The grey background shows through the
 * 1dp margins between keys and rows, which draws the grid lines. Key presses go to the listener
 * set through setOnCustomerKeyboardClickListener, and presses made before a listener is set do
 * nothing.
 */
package com.fenlania.tuodan.utils.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number pad: rows 1-2-3, 4-5-6, 7-8-9 and an empty key, 0 and delete. It only reports key
 * presses; the listener decides what they do.
 */
public class CustomerKeyboard extends LinearLayout {
    /**
     * Keys are read as row * 3 + col, so the order here is the on-screen order. For example, row
     * 2, col 1 gives index 7, which is "8".
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    /**
     * Must remain the index of "删除" in KEYS: row 3, col 2 gives 3 * 3 + 2 = 11.
     */
    private static final int DELETE_INDEX = 11;

    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#e0e0e0"));
        // Used as each row's top margin and as the left margin of every key after the first
        // column.
        int gap = dip2px(1);
        int keyHeight = dip2px(50);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
            lineParams.topMargin = gap;
            addView(line, lineParams);
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                // Zero width with weight 1 splits each row into three equal keys.
                LayoutParams keyParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                if (col > 0) {
                    keyParams.leftMargin = gap;
                }
                line.addView(createKey(context, index), keyParams);
            }
        }
    }

    private TextView createKey(Context context, int index) {
        TextView key = new TextView(context);
        key.setText(KEYS[index]);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.parseColor("#333333"));
        // The delete key's label has two characters, so it gets a smaller text size than the
        // digits.
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == DELETE_INDEX ? 16 : 22);
        // The empty key keeps the grid shape and does nothing.
        if (KEYS[index].isEmpty()) {
            key.setBackgroundColor(Color.parseColor("#e0e0e0"));
            return key;
        }
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after construction still takes
                // effect.
                if (listener == null) {
                    return;
                }
                if (index == DELETE_INDEX) {
                    listener.delete();
                } else {
                    listener.click(KEYS[index]);
                }
            }
        });
        return key;
    }

    private int dip2px(int dipValue) {
        // The result is truncated toward zero. For example, 50dp at density 2.0 gives 100px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    /**
     * click receives the key's digit text, "0" to "9". delete is called only for the delete key.
     */
    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
