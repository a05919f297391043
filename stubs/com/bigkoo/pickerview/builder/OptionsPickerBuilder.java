// Stand-in for Android-PickerView's options builder (com.bigkoo.pickerview.builder.OptionsPickerBuilder);
// written from this app's calls, not the library's code.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.textContentConfirm = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.textContentCancel = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    /**
     * Text size of the confirm and cancel buttons, in sp.
     */
    public OptionsPickerBuilder setSubCalSize(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    public OptionsPickerBuilder setTitleSize(int size) {
        options.textSizeTitle = size;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.colorTitle = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.colorCancel = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.colorConfirm = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.bgColorTitle = color;
        return this;
    }

    /**
     * Text size of the wheels' items, in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int size) {
        options.textSizeContent = size;
        return this;
    }

    /**
     * Whether a tap outside the picker closes it without picking.
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
