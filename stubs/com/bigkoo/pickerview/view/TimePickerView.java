// Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView): a
// wheel for each of year, month, day, hour, minute and second the builder's type turns on, kept
// within the builder's date range; written from this app's calls, not the library's code.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each wheel offers only values that keep the date within the range, given the fields above it:
 * in the range's last year the months stop at its month, and so on. Fields without a wheel keep
 * the value of the initial date, within the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    /** The value each wheel shows at its index 0. */
    private final int[] firstValues = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar picked;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dateOf(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dateOf(2100, 11, 31, 23, 59, 59);
        picked = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (picked.before(start)) {
            picked.setTimeInMillis(start.getTimeInMillis());
        } else if (picked.after(end)) {
            picked.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                wheels[i] = addWheel();
                wheels[i].setLabel(options.labels[i]);
                wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        pick(field, firstValues[field] + index);
                    }
                });
            }
        }
        keepInRange(0);
    }

    @Override
    protected void onSubmit(View submit) {
        options.timeSelectListener.onTimeSelect(picked.getTime(), submit);
    }

    private void pick(int field, int value) {
        set(field, value);
        keepInRange(field + 1);
    }

    /**
     * Moves the fields from index first on into their ranges and refills their wheels.
     */
    private void keepInRange(int first) {
        for (int i = first; i < FIELDS.length; i++) {
            int min = min(i);
            int max = max(i);
            set(i, Math.max(min, Math.min(max, picked.get(FIELDS[i]))));
            if (wheels[i] != null) {
                List<Integer> values = new ArrayList<>();
                // Months are counted from 0 by Calendar and shown from 1.
                int shown = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                for (int v = min; v <= max; v++) {
                    values.add(v + shown);
                }
                firstValues[i] = min;
                wheels[i].setAdapter(new ArrayWheelAdapter<>(values));
                wheels[i].setCurrentItem(picked.get(FIELDS[i]) - min);
            }
        }
    }

    /**
     * Sets one field without letting a short month carry the day into the next month.
     */
    private void set(int i, int value) {
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(FIELDS[i], value);
        if (FIELDS[i] != Calendar.DAY_OF_MONTH) {
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    private int min(int i) {
        int min = picked.getActualMinimum(FIELDS[i]);
        return sameAbove(start, i) ? Math.max(min, start.get(FIELDS[i])) : min;
    }

    private int max(int i) {
        int max = picked.getActualMaximum(FIELDS[i]);
        return sameAbove(end, i) ? Math.min(max, end.get(FIELDS[i])) : max;
    }

    /**
     * Whether the picked date agrees with bound in every field above index i.
     */
    private boolean sameAbove(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (picked.get(FIELDS[j]) != bound.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
