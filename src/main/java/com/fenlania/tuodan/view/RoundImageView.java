/*
 * Clips an ImageView's drawing to a rounded rectangle. onSizeChanged rebuilds the clip path from
 * getRadii at the view's new size, and onDraw applies that path around the normal image drawing,
 * so a subclass only chooses which corners get the radius.
 */
package com.fenlania.tuodan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageView drawn inside rounded corners (5dp). Subclasses pick which corners are rounded.
 */
public class RoundImageView extends ImageView {
    private final Path clipPath = new Path();
    protected float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp converted to pixels with the screen density; at xhdpi (density 2) this is 10px.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
    }

    /**
     * Radii in the order top-left, top-right, bottom-right, bottom-left, two values each.
     */
    protected float[] getRadii() {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first because addRoundRect appends; without it each resize would add another
        // rectangle to the path.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), getRadii(), Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
