// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a scrolling
// one-column picker built on the platform NumberPicker, showing each adapter item's toString();
// written from this app's calls, not the library's code.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Items are indexed from 0 in adapter order. An empty adapter shows one blank row at index 0.
 */
public class WheelView extends NumberPicker {
    private boolean cyclic = true;
    private String label = "";

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items are picked by scrolling only, never typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Whether scrolling past the last item comes back to the first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /**
     * Shows the adapter's items and selects the first.
     */
    public void setAdapter(WheelAdapter adapter) {
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItem(i) + label;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(cyclic);
    }

    /**
     * Text shown after every item, e.g. "年"; applies to the next setAdapter.
     */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /**
     * Told the index the user scrolls to.
     */
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public int getCurrentItem() {
        return getValue();
    }

    /**
     * Selects the item at index, kept within the adapter's range.
     */
    public void setCurrentItem(int index) {
        setValue(index);
    }
}
