package com.fenlania.tuodan.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RoundImageView with only the left corners rounded, for the left half of a pair.
 */
public class RoundImageViewL extends RoundImageView {

    public RoundImageViewL(Context context) {
        super(context);
    }

    public RoundImageViewL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getRadii() {
        return new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    }
}
