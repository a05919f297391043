package com.fenlania.tuodan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RoundImageView with only the right corners rounded, for the right half of a pair.
 */
public class RoundImageViewR extends RoundImageView {

    public RoundImageViewR(Context context) {
        super(context);
    }

    public RoundImageViewR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii() {
        return new float[]{0, 0, radius, radius, radius, radius, 0, 0};
    }
}
