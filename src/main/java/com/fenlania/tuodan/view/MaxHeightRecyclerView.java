package com.fenlania.tuodan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * RecyclerView that grows with its content up to a maximum height and scrolls beyond it. The
 * maximum is android:maxHeight, 200dp when the layout does not set it.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        maxHeight = typedArray.getDimensionPixelSize(0, defaultHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else if (MeasureSpec.getSize(heightSpec) > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
