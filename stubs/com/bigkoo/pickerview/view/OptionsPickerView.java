// Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view.OptionsPickerView):
// one to three linked wheels over the lists given to setPicker; written from this app's calls, not
// the library's code.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Level two shows options2Items.get(level-one index), level three
 * options3Items.get(level-one index).get(level-two index); picking in a level puts the levels
 * after it back to their first item.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillLevel2(index);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillLevel3(wheel1.getCurrentItem(), index);
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillLevel2(0);
    }

    @Override
    protected void onSubmit(View submit) {
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                options2Items == null ? 0 : wheel2.getCurrentItem(),
                options3Items == null ? 0 : wheel3.getCurrentItem(), submit);
    }

    private void fillLevel2(int index1) {
        if (options2Items != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(childrenOf(options2Items, index1)));
        }
        fillLevel3(index1, 0);
    }

    private void fillLevel3(int index1, int index2) {
        if (options3Items != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(
                    childrenOf(childrenOf(options3Items, index1), index2)));
        }
    }

    /**
     * The list at index, or an empty one where the data has none.
     */
    private static <E> List<E> childrenOf(List<List<E>> lists, int index) {
        List<E> children = index < lists.size() ? lists.get(index) : null;
        return children == null ? Collections.<E>emptyList() : children;
    }
}
